package server;

/** The stand-in server's health endpoints (prescriptions, lab tests) of {@code studentrest/api/v2/…} (see {@link StandInServer}). */
class HealthRest {

    private final StandInServer server;

    HealthRest(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
