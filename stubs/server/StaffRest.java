package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * The stand-in server's staff endpoints (pay slip, staff information, leave) of {@code studentrest/api/v2/…}
 * (see {@link StandInServer}). Records live under the {@code Staff} key of data.json: {@code Employees} (by
 * IdNo: PaySlip, Information rows, LeaveTypes with their credit and path, the Leaves applied) and the
 * yearly {@code Holidays} ("MM-dd"). Balances are worked out from the credit and the leaves applied.
 */
class StaffRest {

    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private final StandInServer server;

    StaffRest(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on(StandInServer.NITSR + "hrms/slip", this::paySlip);
        server.on(StandInServer.NITSR + "information/staff", this::information);
        server.on(StandInServer.NITSR + "leave/get", this::leaves);
        server.on(StandInServer.NITSR + "leave/checkHoliday", this::checkHoliday);
        server.on(StandInServer.NITSR + "leave/apply", this::apply);
    }

    /** hrms/slip (id = IdNo): the three sections, with the gross, the deductions' total and the net pay worked out. */
    private Object paySlip(StandInServer.Request request) {
        server.signedIn(request);
        JsonObject slip = employee(request.field("id")).getAsJsonObject("PaySlip").deepCopy();
        double gross = total(slip.getAsJsonArray("Earnings"));
        double deductions = total(slip.getAsJsonArray("Deductions"));
        slip.getAsJsonArray("Earnings").add(row("Gross Earnings", number(gross)));
        slip.getAsJsonArray("Deductions").add(row("Total Deductions", number(deductions)));
        slip.getAsJsonArray("BasicDetail").add(row("Net Pay", number(gross - deductions)));
        JsonObject answer = StandInServer.status("1", "Pay slip", false);
        answer.add("PaySlip", slip);
        return answer;
    }

    /** information/staff (id = UaNo): the information rows of the employee signed in under that UaNo. */
    private Object information(StandInServer.Request request) {
        server.signedIn(request);
        String idNo = null;
        for (JsonElement user : server.data().getAsJsonArray("Users")) {
            JsonObject info = user.getAsJsonObject().getAsJsonObject("UserInfo");
            if (info.get("UaNo").getAsString().equals(request.field("id"))) {
                idNo = info.get("IdNo").getAsString();
            }
        }
        JsonObject answer = StandInServer.status("1", "Staff information", false);
        answer.add("EmployeeInfo", employee(idNo).getAsJsonArray("Information").deepCopy());
        return answer;
    }

    /** leave/get (id = IdNo): each leave type with what is taken and left, and the leaves applied. */
    private Object leaves(StandInServer.Request request) {
        server.signedIn(request);
        JsonObject employee = employee(request.field("id"));
        String fullName = fullName(employee);
        JsonArray types = new JsonArray();
        for (JsonElement element : employee.getAsJsonArray("LeaveTypes")) {
            JsonObject type = element.getAsJsonObject().deepCopy();
            double taken = taken(employee, type.get("LeaveNo").getAsString());
            type.addProperty("LeaveTaken", number(taken));
            type.addProperty("BalanceLeave", number(type.get("CreditLeave").getAsDouble() - taken));
            type.addProperty("IdNo", employee.get("IdNo").getAsString());
            type.addProperty("FullName", fullName);
            types.add(type);
        }
        JsonArray applied = new JsonArray();
        for (JsonElement element : employee.getAsJsonArray("Leaves")) {
            JsonObject leave = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("SrNo", leave.get("SrNo").getAsString());
            row.addProperty("LeaveType", leaveType(employee, leave.get("LeaveNo").getAsString()).get("LeaveName").getAsString());
            row.addProperty("DaysCount", leave.get("DaysCount").getAsString());
            row.addProperty("Status", leave.get("Status").getAsString());
            applied.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("LeaveInfoList", types);
        answer.add("SactionLeavesList", applied);
        return answer;
    }

    /**
     * leave/checkHoliday (FromDate, ToDate yyyy-MM-dd; LeaveType 1 full day, 0 half day; FnAn 0 forenoon,
     * 1 afternoon; Idno): the working days in the span (Sundays and holidays left out; a half day is 0.5)
     * and the joining date (dd-MM-yyyy, as the form shows it): the same day after a forenoon half day,
     * else the first working day after the leave.
     */
    private Object checkHoliday(StandInServer.Request request) {
        server.signedIn(request);
        employee(request.field("Idno"));
        LocalDate from = date(request.field("FromDate"));
        // The form asks as soon as its from date is filled, before the to date: a one-day span.
        LocalDate to = request.field("ToDate").isEmpty() ? from : date(request.field("ToDate"));
        if (to.isBefore(from)) {
            throw new StandInServer.Reply(400, "To Date must not be before From Date");
        }
        boolean halfDay = "0".equals(request.field("LeaveType"));
        LocalDate joining;
        String days;
        if (halfDay) {
            days = "0.5";
            joining = "0".equals(request.field("FnAn")) ? from : nextWorkingDay(from);
        } else {
            int count = 0;
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                if (working(day)) {
                    count++;
                }
            }
            days = String.valueOf(count);
            joining = nextWorkingDay(to);
        }
        JsonObject answer = StandInServer.status("1", "Holidays checked", false);
        answer.addProperty("JoiningDate", joining.format(SHOWN));
        answer.addProperty("TotalDays", days);
        return answer;
    }

    /** leave/apply (JSON LeaveSubmit): checks the application against the dates, the balance and the leaves already applied, then stores it as pending. */
    private Object apply(StandInServer.Request request) {
        JsonObject user = server.signedIn(request);
        String empId = request.field("EmpId");
        if (!user.getAsJsonObject("UserInfo").get("IdNo").getAsString().equals(empId)) {
            throw new StandInServer.Reply(403, "Leave can be applied only for yourself");
        }
        JsonObject employee = employee(empId);
        String leaveNo = request.field("LeaveNo");
        JsonObject type = leaveType(employee, leaveNo);
        LocalDate from = date(request.field("FromDate"));
        LocalDate to = date(request.field("ToDate"));
        if (to.isBefore(from)) {
            throw new StandInServer.Reply(400, "To Date must not be before From Date");
        }
        if (request.field("LeaveReason").trim().isEmpty()) {
            throw new StandInServer.Reply(400, "Please enter leave Reason");
        }
        double days;
        try {
            days = "0".equals(request.field("IsFullDayLeave")) ? 0.5 : Double.parseDouble(request.field("LeaveDays"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Reply(400, "Invalid number of leave days");
        }
        if (days <= 0) {
            throw new StandInServer.Reply(400, "Invalid number of leave days");
        }
        double balance = type.get("CreditLeave").getAsDouble() - taken(employee, leaveNo);
        if (days > balance) {
            throw new StandInServer.Reply(400, "Leaves not available: " + number(balance) + " " + type.get("LeaveName").getAsString() + " left");
        }
        JsonArray leaves = employee.getAsJsonArray("Leaves");
        int srNo = 0;
        for (JsonElement element : leaves) {
            JsonObject leave = element.getAsJsonObject();
            srNo = Math.max(srNo, leave.get("SrNo").getAsInt());
            if (!"Rejected".equals(leave.get("Status").getAsString())
                    && !from.isAfter(date(leave.get("ToDate").getAsString()))
                    && !to.isBefore(date(leave.get("FromDate").getAsString()))) {
                throw new StandInServer.Reply(409, "Leave already applied from " + date(leave.get("FromDate").getAsString()).format(SHOWN)
                        + " to " + date(leave.get("ToDate").getAsString()).format(SHOWN));
            }
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("SrNo", String.valueOf(srNo + 1));
        leave.addProperty("LeaveNo", leaveNo);
        leave.addProperty("FromDate", from.format(SENT));
        leave.addProperty("ToDate", to.format(SENT));
        leave.addProperty("JoinDate", request.field("JoinDate"));
        leave.addProperty("DaysCount", number(days));
        leave.addProperty("Status", "Pending");
        leave.addProperty("IsAN", request.field("IsAN"));
        leave.addProperty("PathId", request.field("PathId"));
        leave.addProperty("LeaveReason", request.field("LeaveReason"));
        leave.addProperty("Address", request.field("Address"));
        leave.addProperty("ChargeHanded", request.field("ChargeHanded"));
        leaves.add(leave);
        return StandInServer.status("1", "Leave applied successfully", false);
    }

    private JsonObject employee(String idNo) {
        for (JsonElement element : server.data().getAsJsonObject("Staff").getAsJsonArray("Employees")) {
            if (element.getAsJsonObject().get("IdNo").getAsString().equals(idNo)) {
                return element.getAsJsonObject();
            }
        }
        throw new StandInServer.Reply(404, "No employee records for " + idNo);
    }

    private static JsonObject leaveType(JsonObject employee, String leaveNo) {
        for (JsonElement element : employee.getAsJsonArray("LeaveTypes")) {
            if (element.getAsJsonObject().get("LeaveNo").getAsString().equals(leaveNo)) {
                return element.getAsJsonObject();
            }
        }
        throw new StandInServer.Reply(404, "Leave type not allotted");
    }

    /** Days of the type applied for and not rejected. */
    private static double taken(JsonObject employee, String leaveNo) {
        double taken = 0;
        for (JsonElement element : employee.getAsJsonArray("Leaves")) {
            JsonObject leave = element.getAsJsonObject();
            if (leave.get("LeaveNo").getAsString().equals(leaveNo) && !"Rejected".equals(leave.get("Status").getAsString())) {
                taken += leave.get("DaysCount").getAsDouble();
            }
        }
        return taken;
    }

    private String fullName(JsonObject employee) {
        for (JsonElement element : employee.getAsJsonArray("Information")) {
            if ("Name".equals(element.getAsJsonObject().get("Key").getAsString())) {
                return element.getAsJsonObject().get("Value").getAsString();
            }
        }
        return "";
    }

    private boolean working(LocalDate day) {
        if (day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return false;
        }
        String monthDay = day.format(DateTimeFormatter.ofPattern("MM-dd"));
        for (JsonElement holiday : server.data().getAsJsonObject("Staff").getAsJsonArray("Holidays")) {
            if (holiday.getAsJsonObject().get("Day").getAsString().equals(monthDay)) {
                return false;
            }
        }
        return true;
    }

    private LocalDate nextWorkingDay(LocalDate day) {
        LocalDate next = day.plusDays(1);
        while (!working(next)) {
            next = next.plusDays(1);
        }
        return next;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, SENT);
        } catch (DateTimeParseException e) {
            throw new StandInServer.Reply(400, "Invalid date: " + text);
        }
    }

    private static double total(JsonArray rows) {
        double total = 0;
        for (JsonElement row : rows) {
            total += row.getAsJsonObject().get("Value").getAsDouble();
        }
        return total;
    }

    private static JsonObject row(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("Key", key);
        row.addProperty("Value", value);
        return row;
    }

    /** 3.0 as "3", 7.5 as "7.5". */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
