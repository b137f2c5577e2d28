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
        server.on(StandInServer.NITSR + "initial/get", this::recoverPassword);
        server.on(StandInServer.NITSR + "initial/change", this::changePassword);
        server.on(StandInServer.NITSR + "information/img", this::photo);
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
                response.remove("Dob");
                response.remove("Photo");
                return response;
            }
        }
        throw new StandInServer.Reply(401, "Invalid username or password");
    }

    /**
     * initial/get: a forgotten password. When the username and date of birth (yyyy-MM-dd) match a
     * user, the password goes to that user's registered contact; the reply says so.
     */
    private Object recoverPassword(StandInServer.Request request) {
        if (request.field("id").isEmpty() || request.field("dob").isEmpty()) {
            throw new StandInServer.Reply(400, "Username and date of birth are required");
        }
        for (JsonElement element : server.data().getAsJsonArray("Users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("Username").getAsString().equals(request.field("id"))
                    && user.get("Dob").getAsString().equals(request.field("dob"))) {
                return StandInServer.status("1", "Your password has been sent to your registered mobile number", false);
            }
        }
        throw new StandInServer.Reply(404, "No user matches this username and date of birth");
    }

    /**
     * initial/change: the signed-in user changes their own password (id is their UaNo). A wrong
     * current password answers Id "0"; otherwise the new password is stored for the next login.
     */
    private Object changePassword(StandInServer.Request request) {
        JsonObject user = server.signedIn(request);
        if (!user.getAsJsonObject("UserInfo").get("UaNo").getAsString().equals(request.field("id"))) {
            throw new StandInServer.Reply(403, "You can change only your own password");
        }
        if (request.field("new").isEmpty()) {
            throw new StandInServer.Reply(400, "The new password must not be empty");
        }
        if (!user.get("Password").getAsString().equals(request.field("current"))) {
            return StandInServer.status("0", "Current password is incorrect", false);
        }
        user.addProperty("Password", request.field("new"));
        return StandInServer.status("1", "Password changed successfully, please log in again", false);
    }

    /** information/img: the photo (base64 PNG) of the user whose UaNo is asked for. */
    private Object photo(StandInServer.Request request) {
        server.signedIn(request);
        for (JsonElement element : server.data().getAsJsonArray("Users")) {
            JsonObject user = element.getAsJsonObject();
            String uaNo = user.getAsJsonObject("UserInfo").get("UaNo").getAsString();
            if (uaNo.equals(request.field("id"))) {
                JsonObject photo = StandInServer.status("1", "", false);
                photo.addProperty("Photo", user.get("Photo").getAsString());
                photo.addProperty("UaNo", uaNo);
                return photo;
            }
        }
        throw new StandInServer.Reply(404, "No photo for " + request.field("id"));
    }
}
