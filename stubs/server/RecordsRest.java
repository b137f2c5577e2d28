package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The stand-in server's student records endpoints of {@code studentrest/api/v2/…} (see {@link StandInServer}):
 * student information, fees paid, exam sessions, external results, internal marks and attendance by
 * subject. Records live under the data's {@code Records} key, one per student, keyed by registration
 * number; a student is found by that number or by the enrollment number the app sends for its own
 * user. Students and parents see only their own student's records; faculty look anyone up.
 */
class RecordsRest {

    private final StandInServer server;

    RecordsRest(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on(StandInServer.NITSR + "information/stud", this::studentInformation);
        server.on(StandInServer.NITSR + "fees/paid", this::feesPaid);
        server.on(StandInServer.NITSR + "exam/session", this::examSessions);
        server.on(StandInServer.NITSR + "exam/ext", request -> marks(request, "ExternalResults"));
        server.on(StandInServer.NITSR + "exam/int", request -> marks(request, "InternalResults"));
        server.on(StandInServer.NITSR + "attendance/attsub", this::attendanceBySubject);
    }

    /** The record of the student the request's {@code id} names, if the signed-in user may see it. */
    private Map.Entry<String, JsonElement> student(StandInServer.Request request) {
        JsonObject user = server.signedIn(request).getAsJsonObject("UserInfo");
        String id = request.field("id").trim();
        for (Map.Entry<String, JsonElement> entry : server.data().getAsJsonObject("Records").entrySet()) {
            JsonObject record = entry.getValue().getAsJsonObject();
            if (entry.getKey().equalsIgnoreCase(id) || record.get("EnrollmentNo").getAsString().equalsIgnoreCase(id)) {
                int uaType = user.get("UaType").getAsInt();
                if ((uaType == 2 || uaType == 9) && !entry.getKey().equals(user.get("RegNo").getAsString())) {
                    throw new StandInServer.Reply(403, "You may see only your own records");
                }
                return entry;
            }
        }
        throw new StandInServer.Reply(404, "No student with registration no " + id);
    }

    /** information/stud: the personal, contact and postal rows of the student. */
    private Object studentInformation(StandInServer.Request request) {
        JsonObject record = student(request).getValue().getAsJsonObject();
        JsonObject answer = new JsonObject();
        for (String list : new String[]{"StudentInfo", "ContactInfo", "PostalInfo"}) {
            answer.add(list, record.get(list));
        }
        return answer;
    }

    /** fees/paid: one detail per fees receipt of the student. */
    private Object feesPaid(StandInServer.Request request) {
        JsonArray fees = student(request).getValue().getAsJsonObject().getAsJsonArray("FeesDetails");
        if (fees.size() == 0) {
            throw new StandInServer.Reply(404, "No fees paid yet");
        }
        JsonObject answer = new JsonObject();
        answer.add("FeesDetails", fees);
        return answer;
    }

    /** exam/session: the student's sessions of one type, "1" internal or "2" external. */
    private Object examSessions(StandInServer.Request request) {
        JsonObject sessions = student(request).getValue().getAsJsonObject().getAsJsonObject("Sessions");
        String type = request.field("type");
        if (!sessions.has(type)) {
            throw new StandInServer.Reply(400, "Unknown exam type " + type);
        }
        if (sessions.getAsJsonArray(type).size() == 0) {
            throw new StandInServer.Reply(404, "No sessions for this student");
        }
        JsonObject answer = new JsonObject();
        answer.add("Sessions", sessions.getAsJsonArray(type));
        return answer;
    }

    /**
     * exam/ext and exam/int: the student's name and the result held for session {@code no} and
     * semester {@code sem} (its summary and marks lists, under the app's names).
     */
    private Object marks(StandInServer.Request request, String results) {
        JsonObject record = student(request).getValue().getAsJsonObject();
        for (JsonElement element : record.getAsJsonArray(results)) {
            JsonObject result = element.getAsJsonObject();
            if (result.get("SessionNo").getAsString().equals(request.field("no"))
                    && result.get("SemesterNo").getAsString().equals(request.field("sem"))) {
                JsonObject answer = result.deepCopy();
                answer.remove("SessionNo");
                answer.remove("SemesterNo");
                answer.add("StudentInfo", record.get("Student"));
                return answer;
            }
        }
        throw new StandInServer.Reply(404, "No marks for the selected session and semester");
    }

    /** attendance/attsub: the student's classes of course {@code sub}, present or absent. */
    private Object attendanceBySubject(StandInServer.Request request) {
        JsonObject record = student(request).getValue().getAsJsonObject();
        JsonObject attendance = record.getAsJsonObject("Attendance");
        String course = request.field("sub");
        if (!attendance.has(course)) {
            throw new StandInServer.Reply(404, "The student does not take course " + course);
        }
        JsonObject answer = new JsonObject();
        answer.add("StudInfo", record.get("Student"));
        answer.add("AttendanceBySubject", attendance.get(course));
        return answer;
    }
}
