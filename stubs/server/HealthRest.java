package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The stand-in server's health endpoints (prescriptions, lab tests) of {@code studentrest/api/v2/…} (see {@link StandInServer}). */
class HealthRest {

    private final StandInServer server;

    HealthRest(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on(StandInServer.NITSR + "health/prescriptionList", this::prescriptionList);
        server.on(StandInServer.NITSR + "health/doctorPrescription", this::doctorPrescription);
        server.on(StandInServer.NITSR + "health/labTestList", this::labTestList);
        server.on(StandInServer.NITSR + "health/labTestDescription", this::labTestDescription);
    }

    /** health/prescriptionList (id = IdNo): one row per visit of that patient; none gives a null list. */
    private Object prescriptionList(StandInServer.Request request) {
        String idNo = ownId(request, request.field("id"));
        JsonArray rows = new JsonArray();
        for (JsonObject visit : records("Prescriptions", idNo)) {
            JsonObject patient = visit.getAsJsonObject("PatientDetail");
            JsonObject row = new JsonObject();
            for (String key : new String[] {"OpdId", "OpdDate", "Complaint", "Finding"}) {
                row.add(key, patient.get(key));
            }
            rows.add(row);
        }
        return answer("ResponseData", rows.size() == 0 ? JsonNull.INSTANCE : rows);
    }

    /** health/doctorPrescription (opdId): that visit of the signed-in patient, with medicines and lab lines. */
    private Object doctorPrescription(StandInServer.Request request) {
        String idNo = ownId(request, null);
        for (JsonObject visit : records("Prescriptions", idNo)) {
            if (visit.getAsJsonObject("PatientDetail").get("OpdId").getAsString().equals(request.field("opdId"))) {
                JsonObject data = visit.deepCopy();
                data.remove("IdNo");
                return answer("ResponseData", data);
            }
        }
        throw new StandInServer.Reply(404, "Prescription not found");
    }

    /** health/labTestList (id = IdNo): the patient's tests and the distinct dates they were taken on. */
    private Object labTestList(StandInServer.Request request) {
        String idNo = ownId(request, request.field("id"));
        JsonArray tests = new JsonArray();
        JsonArray dates = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject test : records("LabTests", idNo)) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"ObserNo", "Title", "DoctorName", "OpdDate", "CommonRemark"}) {
                row.add(key, test.get(key));
            }
            tests.add(row);
            if (seen.add(test.get("OpdDate").getAsString())) {
                JsonObject date = new JsonObject();
                date.add("OpdDate", test.get("OpdDate"));
                dates.add(date);
            }
        }
        if (tests.size() == 0) {
            return answer("LabTestData", JsonNull.INSTANCE);
        }
        JsonObject desc = new JsonObject();
        desc.add("LabTestDates", dates);
        desc.add("LabTestList", tests);
        JsonObject data = new JsonObject();
        data.add("LabTestDesc", desc);
        return answer("LabTestData", data);
    }

    /** health/labTestDescription (ObserNo): the report of that test of the signed-in patient. */
    private Object labTestDescription(StandInServer.Request request) {
        String idNo = ownId(request, null);
        for (JsonObject test : records("LabTests", idNo)) {
            if (test.get("ObserNo").getAsString().equals(request.field("ObserNo"))) {
                JsonObject report = test.deepCopy();
                report.remove("IdNo");
                report.remove("ObserNo");
                report.remove("OpdDate");
                JsonObject data = new JsonObject();
                data.add("LabTestReport", report);
                return answer("LabTestData", data);
            }
        }
        throw new StandInServer.Reply(404, "Lab test not found");
    }

    /** The signed-in user's IdNo; a request for another patient's records is refused. */
    private String ownId(StandInServer.Request request, String asked) {
        String idNo = server.signedIn(request).getAsJsonObject("UserInfo").get("IdNo").getAsString();
        if (asked != null && !asked.equals(idNo)) {
            throw new StandInServer.Reply(403, "You may see only your own health records");
        }
        return idNo;
    }

    private List<JsonObject> records(String kind, String idNo) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = server.data().getAsJsonObject("Health").getAsJsonArray(kind);
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get("IdNo").getAsString().equals(idNo)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject answer = StandInServer.status("1", "Success", false);
        answer.add(key, value);
        return answer;
    }
}
