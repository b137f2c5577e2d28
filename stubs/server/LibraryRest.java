package server;

/** The stand-in server's OPAC and librarian endpoints of {@code sdnitsgrrest/api/v2/Library/…} (see {@link StandInServer}). */
class LibraryRest {

    private final StandInServer server;

    LibraryRest(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
