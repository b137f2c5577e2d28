package server;

/** The stand-in server's student records endpoints of {@code studentrest/api/v2/…} (see {@link StandInServer}). */
class RecordsRest {

    private final StandInServer server;

    RecordsRest(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
