/*
 * Each handler reads the JSON body through small null-tolerant helpers and works on the shared
 * lists that LibraryRest returns for this server. It either answers with an ok status object or
 * stops by throwing a StandInServer.Reply that carries a 404 or 400 message. Every handler scans
 * one Issues list, and a record there is open while Returned is false. The copy's StatusName is
 * changed by open() and by the return path to match. Dates stored in the records created here are
 * yyyy-MM-dd. register() must run before any of these endpoints answers.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * The stand-in server's circulation endpoints of {@code sdnitsgrrest/api/v2/Library/…} (see
 * {@link StandInServer}): the librarian's borrower lookup, book lookup by accession number, issue,
 * return and re-issue. They work on the {@code Library} records that {@link LibraryRest} describes:
 * an issue adds an open {@code Issues} record and marks the copy ISSUED, a return closes it and
 * makes the copy AVAILABLE again, a re-issue closes it and opens the next one with the new dates and
 * CountIssue one higher. A borrower's IssueLimit caps the open issues; NoOfRenewal caps CountIssue
 * (as the app's own check: renewal only while CountIssue is below it).
 */
class CirculationRest {

    /**
     * Used by isoDate only for dates that contain a slash, so a slash date in any other field
     * order is refused.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /**
     * All circulation state is reached through this server, via the LibraryRest helpers, so the
     * handlers here keep no records of their own.
     */
    private final StandInServer server;

    CirculationRest(StandInServer server) {
        this.server = server;
    }

    /**
     * Binds each endpoint path, prefixed with StandInServer.LIBRARY, to its handler. Until this
     * runs, none of these endpoints is served.
     */
    void register() {
        server.on(StandInServer.LIBRARY + "Library/getBorrower", this::borrower);
        server.on(StandInServer.LIBRARY + "Library/getBookByAccNo", this::bookByAccNo);
        server.on(StandInServer.LIBRARY + "Library/issue", this::issue);
        server.on(StandInServer.LIBRARY + "Library/return", this::returnBooks);
        server.on(StandInServer.LIBRARY + "Library/reissue", this::reissue);
    }

    /**
     * Returns rather than throws, so callers write "throw refuse(...)". The thrown Reply ends the
     * handler with status 400 and this message.
     */
    private static StandInServer.Reply refuse(String message) {
        return new StandInServer.Reply(400, message);
    }

    /**
     * A success status with code "0" plus an Id, which each handler fills with the borrower, the
     * first new issue, the renewed issue or 0.
     */
    private static JsonObject ok(int id, String message) {
        JsonObject status = StandInServer.status("0", message, false);
        status.addProperty("Id", id);
        return status;
    }

    /**
     * A missing body, a missing key or a JSON null all give 0. For example, a request without
     * borrowerId looks up borrower 0.
     */
    private static int number(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /**
     * A missing body, key or null gives the empty string, which isoDate reads as today and dueDate
     * reads as "compute it". Present values are trimmed.
     */
    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** A date as the app sends it (yyyy-MM-dd, or dd/MM/yyyy) in yyyy-MM-dd; today when absent. */
    private static String isoDate(String date) {
        // The empty string stands for "no date sent" and becomes the system clock's current date.
        if (date.isEmpty()) {
            return LocalDate.now().toString();
        }
        try {
            // A slash date is read as day, month, year and reprinted as yyyy-MM-dd. Any other text
            // must already be yyyy-MM-dd and is reprinted unchanged.
            return date.contains("/") ? LocalDate.parse(date, DMY).toString() : LocalDate.parse(date).toString();
        } catch (DateTimeParseException e) {
            // A bad date ends the whole request with 400 from inside this helper; callers do not
            // catch it.
            throw refuse("Invalid date: " + date);
        }
    }

    /** The request's due date in yyyy-MM-dd; when absent, the borrower's DurationDays after issueDate. */
    private static String dueDate(StandInServer.Request request, JsonObject borrower, String issueDate) {
        // With no dueDate in the body, the borrower's DurationDays is added to the issue date. For
        // example, 14 days after an issue on the 1st of a month gives the 15th.
        String dueDate = text(request.json, "dueDate");
        return dueDate.isEmpty()
                ? LocalDate.parse(issueDate).plusDays(borrower.get("DurationDays").getAsInt()).toString()
                : isoDate(dueDate);
    }

    /**
     * The borrower comes from the body's borrowerId. An unknown id, including the 0 an absent
     * field gives, ends the request with 404.
     */
    private JsonObject borrowerOf(StandInServer.Request request) {
        int borrowerId = number(request.json, "borrowerId");
        JsonObject borrower = LibraryRest.borrowerById(server, borrowerId);
        if (borrower == null) {
            throw new StandInServer.Reply(404, "No borrower with id " + borrowerId);
        }
        return borrower;
    }

    /**
     * bookOperations must be a non-empty JSON array. A missing field, a non-array or an empty
     * array is refused before anything changes.
     */
    private JsonArray operations(StandInServer.Request request) {
        JsonElement operations = request.json == null ? null : request.json.get("bookOperations");
        if (operations == null || !operations.isJsonArray() || operations.getAsJsonArray().size() == 0) {
            throw refuse("Please select book before proceeding");
        }
        return operations.getAsJsonArray();
    }

    /**
     * Scans every Issues record each time. A record counts only while Returned is false and
     * BorrowerId matches, and the number found is what IssueLimit is checked against.
     */
    private JsonArray openIssues(int borrowerId) {
        JsonArray open = new JsonArray();
        for (JsonElement element : LibraryRest.list(server, "Issues")) {
            JsonObject issue = element.getAsJsonObject();
            if (!issue.get("Returned").getAsBoolean() && issue.get("BorrowerId").getAsInt() == borrowerId) {
                open.add(issue);
            }
        }
        return open;
    }

    /**
     * The next id is the largest existing id plus one, so an empty list gives 1 and ids only grow.
     */
    private int nextIssueId() {
        int max = 0;
        for (JsonElement element : LibraryRest.list(server, "Issues")) {
            max = Math.max(max, element.getAsJsonObject().get("CirculationIssueReturnId").getAsInt());
        }
        return max + 1;
    }

    /** An open Issues record: the copy is ISSUED to the borrower from issueDate till dueDate. */
    private JsonObject open(JsonObject copy, int borrowerId, String type, String issueDate, String dueDate, String remark, int count) {
        JsonObject issue = new JsonObject();
        issue.addProperty("CirculationIssueReturnId", nextIssueId());
        issue.add("AccessionRegId", copy.get("AccessionRegId"));
        issue.addProperty("BorrowerId", borrowerId);
        issue.add("BookCatId", copy.get("BookCatId"));
        issue.addProperty("IssueType", type);
        issue.addProperty("IssueDate", issueDate);
        issue.addProperty("DueDate", dueDate);
        issue.addProperty("IssueRemark", remark);
        issue.addProperty("CountIssue", String.valueOf(count));
        issue.addProperty("Fine", "0");
        issue.addProperty("Returned", false);
        issue.addProperty("ReturnDate", "");
        issue.addProperty("ReturnRemark", "");
        // The record is added before the next call to nextIssueId. That is why several copies
        // opened in one request get consecutive ids; without it they would all get the same id.
        LibraryRest.list(server, "Issues").add(issue);
        copy.addProperty("StatusName", "ISSUED");
        return issue;
    }

    /**
     * Only marks the record returned. Callers set the copy's status themselves: the return path
     * sets AVAILABLE, and reissue opens a new record.
     */
    private static void close(JsonObject issue, String date, String remark) {
        issue.addProperty("Returned", true);
        issue.addProperty("ReturnDate", date);
        issue.addProperty("ReturnRemark", remark);
    }

    /** Library/getBorrower (BookTransaction): the borrower of the ticket, with their open issues. */
    private Object borrower(StandInServer.Request request) {
        // The ticket is trimmed before the empty check, so a blank ticket is refused with 400
        // rather than searched.
        String ticket = request.field("BorrowerTicketNo").trim();
        if (ticket.isEmpty()) {
            throw refuse("Please provide BT number");
        }
        JsonObject borrower = LibraryRest.borrowerByTicket(server, ticket);
        if (borrower == null) {
            throw new StandInServer.Reply(404, "No borrower found with BT number " + ticket);
        }
        JsonArray open = openIssues(borrower.get("BorrowerId").getAsInt());
        // Gson's deepCopy keeps the IssueLeft added below out of the stored borrower record.
        JsonObject detail = borrower.deepCopy();
        // IssueLeft is IssueLimit minus the open issues, floored at 0 and sent as a string. For
        // example, a limit of 3 with 2 open gives "1".
        detail.addProperty("IssueLeft", String.valueOf(Math.max(0, borrower.get("IssueLimit").getAsInt() - open.size())));
        JsonArray books = new JsonArray();
        for (JsonElement element : open) {
            JsonObject issue = element.getAsJsonObject();
            // Each open issue is joined back to its title and copy through AccessionRegId, to
            // report the book's name, accession number and category.
            int regId = issue.get("AccessionRegId").getAsInt();
            JsonObject title = LibraryRest.titleOfCopy(server, regId);
            JsonObject copy = LibraryRest.copyIn(title, regId);
            JsonObject book = new JsonObject();
            book.add("CirculationIssueReturnId", issue.get("CirculationIssueReturnId"));
            book.add("TitleName", title.get("TitleName"));
            book.add("AccessionNumber", copy.get("AccessionNo"));
            book.addProperty("AccessionRegisterId", regId);
            book.addProperty("accessionRegId", regId);
            book.add("SeriesCode", copy.get("SeriesCode"));
            book.add("BookCatId", copy.get("BookCatId"));
            book.add("BookCat", copy.get("BookCat"));
            book.add("IssueType", issue.get("IssueType"));
            book.add("type", issue.get("IssueType"));
            book.add("IssueRemark", issue.get("IssueRemark"));
            // The stored yyyy-MM-dd dates are passed through LibraryRest.date with the dd/MM/yyyy
            // pattern for the reply.
            book.addProperty("IssueDate", LibraryRest.date(issue.get("IssueDate").getAsString(), "dd/MM/yyyy"));
            book.addProperty("DueDate", LibraryRest.date(issue.get("DueDate").getAsString(), "dd/MM/yyyy"));
            book.add("CountIssue", issue.get("CountIssue"));
            book.add("Fine", issue.get("Fine"));
            books.add(book);
        }
        // The reply's Id is the borrower's id. The library session and the full accession series
        // list are sent along with the borrower.
        JsonObject answer = ok(borrower.get("BorrowerId").getAsInt(), "");
        answer.add("BorrowerDetail", detail);
        answer.add("LibrarySession", LibraryRest.library(server).get("LibrarySession"));
        answer.add("AccessionSeries", LibraryRest.list(server, "AccessionSeries"));
        answer.add("IssuedBooks", books);
        return answer;
    }

    /** Library/getBookByAccNo (BookTransaction): the copy of the series and number, as BookDetail. */
    private Object bookByAccNo(StandInServer.Request request) {
        String series = request.field("SeriesCode").trim();
        String accNo = request.field("AccessionNo").trim();
        // An absent BookCatId gives 0, and a requested category of 3 is matched as 2. For example,
        // asking with 3 for an AVAILABLE copy of category 2 yields status 2.
        int category = number(request.json, "BookCatId") == 3 ? 2 : number(request.json, "BookCatId");
        for (JsonElement t : LibraryRest.list(server, "Titles")) {
            JsonObject title = t.getAsJsonObject();
            for (JsonElement c : title.getAsJsonArray("Copies")) {
                JsonObject copy = c.getAsJsonObject();
                // The series code matches ignoring case. The accession number must match exactly,
                // and only the request side was trimmed.
                if (!copy.get("SeriesCode").getAsString().equalsIgnoreCase(series) || !copy.get("AccessionNo").getAsString().equals(accNo)) {
                    continue;
                }
                String status = copy.get("StatusName").getAsString();
                int statusId;
                String description;
                // Checks run in this order: ISSUED gives 1; any other status except AVAILABLE
                // gives 3 with the status itself as the description; an AVAILABLE copy of a
                // different category gives 4; otherwise 2.
                if ("ISSUED".equals(status)) {
                    statusId = 1;
                    description = "Issued";
                } else if (!"AVAILABLE".equals(status)) {
                    statusId = 3;
                    description = status;
                } else if (copy.get("BookCatId").getAsInt() != category) {
                    statusId = 4;
                    description = "Belongs to category " + copy.get("BookCat").getAsString();
                } else {
                    statusId = 2;
                    description = "Available";
                }
                JsonObject book = new JsonObject();
                book.add("TitleName", title.get("TitleName"));
                book.add("AuthorName", title.get("AuthorName"));
                book.add("PublisherName", title.get("PublisherName"));
                book.add("SubjectName", title.get("SubjectName"));
                book.add("Edition", title.get("Edition"));
                book.add("BookTypeName", title.get("BookType"));
                book.add("AccessionNumber", copy.get("AccessionNo"));
                book.add("AccessionNoSeriesCode", copy.get("SeriesCode"));
                book.add("AccessionRegisterId", copy.get("AccessionRegId"));
                book.add("PrintPrice", copy.get("PrintPrice"));
                book.addProperty("BookStatusId", statusId);
                book.addProperty("StatusDescription", description);
                // Every series whose code matches, ignoring case, writes SeriesId, so the last one
                // wins. With none, SeriesId is left out.
                for (JsonElement s : LibraryRest.list(server, "AccessionSeries")) {
                    if (s.getAsJsonObject().get("SeriesCode").getAsString().equalsIgnoreCase(series)) {
                        book.add("SeriesId", s.getAsJsonObject().get("AccessionSeriesId"));
                    }
                }
                // A claimed copy reports the claiming BorrowerId as a string in IsClaimed,
                // whatever its status.
                if (copy.has("Claim")) {
                    book.addProperty("IsClaimed", copy.getAsJsonObject("Claim").get("BorrowerId").getAsString());
                }
                // The first matching copy in title order is answered. If none matches, the request
                // falls through to the 404 below.
                JsonObject answer = ok(0, "");
                answer.add("BookDetail", book);
                return answer;
            }
        }
        throw new StandInServer.Reply(404, "No book with accession number " + series + " " + accNo);
    }

    /** Library/issue (IssueRequest): opens an issue of each copy for the borrower. */
    private Object issue(StandInServer.Request request) {
        JsonObject borrower = borrowerOf(request);
        int borrowerId = borrower.get("BorrowerId").getAsInt();
        JsonArray operations = operations(request);
        // Both conditions are needed: an ACTIVE borrower who is not issuable is refused the same
        // way.
        if (!"ACTIVE".equals(borrower.get("BTStatusName").getAsString()) || !borrower.get("IsIssuable").getAsBoolean()) {
            throw refuse("BT user is not active");
        }
        // The whole batch counts against the limit. For example, with IssueLimit 3 and 2 open
        // issues, a request for two books is refused but one is allowed.
        if (openIssues(borrowerId).size() + operations.size() > borrower.get("IssueLimit").getAsInt()) {
            throw refuse("Cannot issue more books, limit reached");
        }
        // All copies are checked in this first loop, and the dates are parsed after it, before any
        // record changes. A refusal for any copy or date therefore issues none of the batch.
        JsonObject[] copies = new JsonObject[operations.size()];
        for (int i = 0; i < copies.length; i++) {
            int regId = number(operations.get(i).getAsJsonObject(), "accessionRegId");
            JsonObject title = LibraryRest.titleOfCopy(server, regId);
            if (title == null) {
                throw new StandInServer.Reply(404, "No book with accession register id " + regId);
            }
            copies[i] = LibraryRest.copyIn(title, regId);
            String accNo = copies[i].get("AccessionNo").getAsString();
            if (!"AVAILABLE".equals(copies[i].get("StatusName").getAsString())) {
                throw refuse("Book " + accNo + " cannot be issued: " + copies[i].get("StatusName").getAsString());
            }
            // A claim by this same borrower passes; the claim is then removed once the copy is
            // issued.
            if (copies[i].has("Claim") && copies[i].getAsJsonObject("Claim").get("BorrowerId").getAsInt() != borrowerId) {
                throw refuse("Book " + accNo + " is claimed by another borrower");
            }
        }
        // One issue date and one due date apply to every copy in the batch.
        String issueDate = isoDate(text(request.json, "issueDate"));
        String dueDate = dueDate(request, borrower, issueDate);
        int firstId = 0;
        for (int i = 0; i < copies.length; i++) {
            // A first issue has type "I" and CountIssue 1; only the remark comes from each
            // operation.
            JsonObject issue = open(copies[i], borrowerId, "I", issueDate, dueDate, text(operations.get(i).getAsJsonObject(), "remark"), 1);
            copies[i].remove("Claim");
            // Ids start at 1, so 0 means no id has been kept yet. The first new record's id
            // becomes the reply's Id.
            firstId = firstId == 0 ? issue.get("CirculationIssueReturnId").getAsInt() : firstId;
        }
        return ok(firstId, copies.length + " book(s) issued to " + borrower.get("Name").getAsString());
    }

    /** Library/return (IssueRequest): closes the borrower's issues whose operation type is R or RR. */
    private Object returnBooks(StandInServer.Request request) {
        // Operations of other types are skipped. The copies are found by accession register id,
        // not checked against the borrower's ticket.
        int borrowerId = borrowerOf(request).get("BorrowerId").getAsInt();
        int returned = 0;
        for (JsonElement element : operations(request)) {
            JsonObject operation = element.getAsJsonObject();
            String type = text(operation, "type");
            if (!"R".equals(type) && !"RR".equals(type)) {
                continue;
            }
            int regId = number(operation, "accessionRegId");
            JsonObject issue = LibraryRest.openIssueOf(server, regId);
            // A refusal here stops the loop, but copies returned by earlier operations in the same
            // request stay returned.
            if (issue == null || issue.get("BorrowerId").getAsInt() != borrowerId) {
                throw refuse("Book with accession register id " + regId + " is not issued to this borrower");
            }
            // Each operation has its own return date, today when transactionDate is absent, and
            // its own remark.
            close(issue, isoDate(text(operation, "transactionDate")), text(operation, "remark"));
            // The copy becomes AVAILABLE again. A Claim removed at issue time is not restored.
            LibraryRest.copyIn(LibraryRest.titleOfCopy(server, regId), regId).addProperty("StatusName", "AVAILABLE");
            returned++;
        }
        // When every operation was of another type, nothing changed, and the request is refused
        // with the empty-selection message.
        if (returned == 0) {
            throw refuse("Please select book before proceeding");
        }
        return ok(0, returned + " book(s) returned successfully");
    }

    /** Library/reissue (IssueRequest): renews the borrower's issue of the copy with new dates. */
    private Object reissue(StandInServer.Request request) {
        JsonObject borrower = borrowerOf(request);
        // Unlike issue and return, a re-issue handles one copy, named by the top-level
        // accessionRegId rather than bookOperations.
        int regId = number(request.json, "accessionRegId");
        JsonObject issue = LibraryRest.openIssueOf(server, regId);
        if (issue == null || issue.get("BorrowerId").getAsInt() != borrower.get("BorrowerId").getAsInt()) {
            throw refuse("Book with accession register id " + regId + " is not issued to this borrower");
        }
        // CountIssue is stored as a string and starts at 1. With NoOfRenewal 2, a count of 1
        // renews to 2, and the next attempt is refused.
        int count = Integer.parseInt(issue.get("CountIssue").getAsString());
        if (count >= borrower.get("NoOfRenewal").getAsInt()) {
            throw refuse("Cannot Renew book: renewal limit reached");
        }
        String issueDate = isoDate(text(request.json, "issueDate"));
        String dueDate = dueDate(request, borrower, issueDate);
        // The old record stays in Issues as a closed record whose ReturnDate is the new issue
        // date.
        close(issue, issueDate, "Re-issued");
        JsonObject copy = LibraryRest.copyIn(LibraryRest.titleOfCopy(server, regId), regId);
        // The borrower id comes from the old record. The remark is taken from returnRemark, and
        // the type becomes "RI".
        JsonObject renewed = open(copy, issue.get("BorrowerId").getAsInt(), "RI", issueDate, dueDate, text(request.json, "returnRemark"), count + 1);
        // The old record's fine replaces the "0" that open() set, so a fine carries across
        // renewals.
        renewed.add("Fine", issue.get("Fine"));
        // The reply's Id is the new record's id, and the message shows the new due date in
        // dd/MM/yyyy.
        return ok(renewed.get("CirculationIssueReturnId").getAsInt(),
                "Book re-issued till " + LibraryRest.date(dueDate, "dd/MM/yyyy"));
    }
}
