package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in server's account endpoints of {@code studentrest/api/v2/…} (see {@link StandInServer}). */
class StudentRest {

    private final StandInServer server;

    StudentRest(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on(StandInServer.NITSR + "initial/auth", this::authenticate);
    }

    /** initial/auth: checks the username and password, and answers that user's records. */
    private Object authenticate(StandInServer.Request request) {
        for (JsonElement element : server.data().getAsJsonArray("Users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("Username").getAsString().equals(request.field("username"))
                    && user.get("Password").getAsString().equals(request.field("password"))) {
                JsonObject response = user.deepCopy();
                response.remove("Username");
                response.remove("Password");
                return response;
            }
        }
        throw new StandInServer.Reply(401, "Invalid username or password");
    }
}
