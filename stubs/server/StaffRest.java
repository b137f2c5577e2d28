package server;

/** The stand-in server's staff endpoints (pay slip, staff information, leave) of {@code studentrest/api/v2/…} (see {@link StandInServer}). */
class StaffRest {

    private final StandInServer server;

    StaffRest(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
