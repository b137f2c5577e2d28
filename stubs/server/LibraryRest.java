package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The stand-in server's OPAC and librarian endpoints of {@code sdnitsgrrest/api/v2/Library/…} (see
 * {@link StandInServer}), from the {@code Library} records:
 * <ul>
 * <li>{@code Librarians}: UserName, password and the LibraryInfo the auth answer carries;</li>
 * <li>{@code Borrowers}: one per ticket (BTNo, which for an OPAC user is the nitsr IdNo), keyed
 * as BorrowerDetail, plus IssueLimit;</li>
 * <li>{@code Titles}: keyed as model2.BookDetail, each with its {@code Copies} (keyed as
 * BookCopyInfo, plus BookCat/BookCatId, PrintPrice and an optional {@code Claim}: the BorrowerId
 * and date of a claim on the copy). A copy's StatusName is AVAILABLE, ISSUED, WRITE OFF or NOT TO
 * ISSUE; issuing and returning set it, beside the Issues record;</li>
 * <li>{@code Issues}: the circulation records (CirculationIssueReturnId, AccessionRegId,
 * BorrowerId, dates as yyyy-MM-dd, CountIssue, Fine, Returned);</li>
 * <li>{@code AccessionSeries}, {@code LibrarySession}.</li>
 * </ul>
 * The library module sends no headers. The lookups below are there for the other Library areas.
 */
class LibraryRest {

    private final StandInServer server;

    LibraryRest(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on(StandInServer.LIBRARY + "Library/auth", this::auth);
        server.on(StandInServer.LIBRARY + "Library/issueReturnTransactions", this::issuedBooks);
        server.on(StandInServer.LIBRARY + "Library/bookdetails", this::search);
        server.on(StandInServer.LIBRARY + "Library/moreBookDetails", this::moreDetails);
        server.on(StandInServer.LIBRARY + "Library/investment", this::investment);
    }

    static JsonObject library(StandInServer server) {
        return server.data().getAsJsonObject("Library");
    }

    static JsonArray list(StandInServer server, String name) {
        return library(server).getAsJsonArray(name);
    }

    /** The borrower with this ticket number, or null. */
    static JsonObject borrowerByTicket(StandInServer server, String btNo) {
        for (JsonElement element : list(server, "Borrowers")) {
            if (element.getAsJsonObject().get("BTNo").getAsString().equalsIgnoreCase(btNo.trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject borrowerById(StandInServer server, int borrowerId) {
        for (JsonElement element : list(server, "Borrowers")) {
            if (element.getAsJsonObject().get("BorrowerId").getAsInt() == borrowerId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The title holding the copy with this AccessionRegId, or null. */
    static JsonObject titleOfCopy(StandInServer server, int accessionRegId) {
        for (JsonElement title : list(server, "Titles")) {
            if (copyIn(title.getAsJsonObject(), accessionRegId) != null) {
                return title.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject copyIn(JsonObject title, int accessionRegId) {
        for (JsonElement copy : title.getAsJsonArray("Copies")) {
            if (copy.getAsJsonObject().get("AccessionRegId").getAsInt() == accessionRegId) {
                return copy.getAsJsonObject();
            }
        }
        return null;
    }

    /** The open (not returned) Issues record of this copy, or null. */
    static JsonObject openIssueOf(StandInServer server, int accessionRegId) {
        for (JsonElement element : list(server, "Issues")) {
            JsonObject issue = element.getAsJsonObject();
            if (!issue.get("Returned").getAsBoolean() && issue.get("AccessionRegId").getAsInt() == accessionRegId) {
                return issue;
            }
        }
        return null;
    }

    /** yyyy-MM-dd as another order of its parts, e.g. "MM/dd/yyyy" → 02/09/2025. */
    static String date(String iso, String pattern) {
        if (iso == null || iso.length() != 10) {
            return "";
        }
        return pattern.replace("yyyy", iso.substring(0, 4)).replace("MM", iso.substring(5, 7)).replace("dd", iso.substring(8, 10));
    }

    private static JsonObject ok(String message) {
        return StandInServer.status("0", message, false);
    }

    private static String required(StandInServer.Request request, String field) {
        String value = request.field(field).trim();
        if (value.isEmpty()) {
            throw new StandInServer.Reply(400, field + " is required");
        }
        return value;
    }

    /** Library/auth (UserName, password): the librarian's LibraryInfo. */
    private Object auth(StandInServer.Request request) {
        for (JsonElement element : list(server, "Librarians")) {
            JsonObject librarian = element.getAsJsonObject();
            if (librarian.get("UserName").getAsString().equalsIgnoreCase(request.field("UserName").trim())
                    && librarian.get("password").getAsString().equals(request.field("password"))) {
                return librarian.get("LibraryInfo").deepCopy();
            }
        }
        throw new StandInServer.Reply(401, "Invalid username or password");
    }

    /** The title's fields as model2.BookDetail keys, without its copies. */
    private static JsonObject titleFields(JsonObject title) {
        JsonObject book = title.deepCopy();
        book.remove("Copies");
        return book;
    }

    /** Library/issueReturnTransactions (btno): the borrower's open issues, each with its title. */
    private Object issuedBooks(StandInServer.Request request) {
        String btNo = required(request, "btno");
        JsonObject borrower = borrowerByTicket(server, btNo);
        if (borrower == null) {
            throw new StandInServer.Reply(404, "No borrower with ticket " + btNo);
        }
        JsonArray books = new JsonArray();
        for (JsonElement element : list(server, "Issues")) {
            JsonObject issue = element.getAsJsonObject();
            if (issue.get("Returned").getAsBoolean() || issue.get("BorrowerId").getAsInt() != borrower.get("BorrowerId").getAsInt()) {
                continue;
            }
            int regId = issue.get("AccessionRegId").getAsInt();
            JsonObject title = titleOfCopy(server, regId);
            JsonObject copy = copyIn(title, regId);
            JsonObject book = titleFields(title);
            book.add("CirculationIssueReturnId", issue.get("CirculationIssueReturnId"));
            book.add("AccessionNumber", copy.get("AccessionNo"));
            book.addProperty("AccessionRegisterId", regId);
            book.add("BookCatId", copy.get("BookCatId"));
            book.add("BookCat", copy.get("BookCat"));
            book.add("IssueType", issue.get("IssueType"));
            book.add("IssueRemark", issue.get("IssueRemark"));
            book.addProperty("IssueDate", date(issue.get("IssueDate").getAsString(), "MM/dd/yyyy"));
            book.addProperty("DueDate", date(issue.get("DueDate").getAsString(), "MM/dd/yyyy"));
            book.add("Fine", issue.get("Fine"));
            books.add(book);
        }
        JsonObject answer = ok(books.size() + " book(s) issued");
        answer.add("IssuedBooks", books);
        return answer;
    }

    /** Library/bookdetails (OptionType, OptionText, SearchBy): the titles whose field matches. */
    private Object search(StandInServer.Request request) {
        String option = required(request, "OptionType").toUpperCase(Locale.ROOT);
        String text = required(request, "OptionText").toLowerCase(Locale.ROOT);
        String[] fields;
        switch (option) {
            case "TITLE": fields = new String[]{"TitleName"}; break;
            case "AUTHOR": fields = new String[]{"AuthorName"}; break;
            case "PUBLISHER": fields = new String[]{"PublisherName"}; break;
            case "SUBJECT": fields = new String[]{"SubjectName"}; break;
            case "KEYWORD": fields = new String[]{"TitleName", "AuthorName", "PublisherName", "SubjectName", "Summary"}; break;
            default: throw new StandInServer.Reply(400, "Unknown OptionType: " + option);
        }
        JsonArray books = new JsonArray();
        for (JsonElement element : list(server, "Titles")) {
            JsonObject title = element.getAsJsonObject();
            for (String field : fields) {
                if (title.get(field).getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                    JsonObject book = titleFields(title);
                    int available = 0;
                    for (JsonElement copy : title.getAsJsonArray("Copies")) {
                        if ("AVAILABLE".equals(copy.getAsJsonObject().get("StatusName").getAsString())) {
                            available++;
                        }
                    }
                    book.addProperty("Copies", title.getAsJsonArray("Copies").size());
                    book.addProperty("StatusName", available > 0 ? "AVAILABLE" : "NOT AVAILABLE");
                    books.add(book);
                    break;
                }
            }
        }
        JsonObject answer = ok(books.size() + " title(s) found");
        answer.add("IssuedBooks", books);
        return answer;
    }

    /**
     * Library/moreBookDetails (Title_No): the title with its counts of copies (Copies) and of
     * AVAILABLE ones (AvailableCopies), and its copies as BookCopyInfo.
     */
    private Object moreDetails(StandInServer.Request request) {
        String titleNo = required(request, "Title_No");
        for (JsonElement element : list(server, "Titles")) {
            JsonObject title = element.getAsJsonObject();
            if (!title.get("TitleNo").getAsString().equals(titleNo)) {
                continue;
            }
            JsonObject book = titleFields(title);
            book.addProperty("Copies", title.getAsJsonArray("Copies").size());
            int available = 0;
            JsonArray copies = new JsonArray();
            for (JsonElement c : title.getAsJsonArray("Copies")) {
                JsonObject copy = c.getAsJsonObject().deepCopy();
                if ("AVAILABLE".equals(copy.get("StatusName").getAsString())) {
                    available++;
                }
                copy.addProperty("BookTye", copy.get("BookCat").getAsString());
                JsonObject issue = openIssueOf(server, copy.get("AccessionRegId").getAsInt());
                if (issue != null) {
                    copy.addProperty("DueDate", date(issue.get("DueDate").getAsString(), "dd/MM/yyyy") + " 00:00:00");
                }
                if (copy.has("Claim")) {
                    JsonObject claimant = borrowerById(server, copy.getAsJsonObject("Claim").get("BorrowerId").getAsInt());
                    String name = claimant.get("Name").getAsString();
                    int space = name.indexOf(' ');
                    copy.addProperty("StatusName", "CLAIM");
                    copy.add("BTNo", claimant.get("BTNo"));
                    copy.addProperty("FName", space < 0 ? name : name.substring(0, space));
                    copy.addProperty("LName", space < 0 ? "" : name.substring(space + 1));
                    copy.add("Branch", claimant.get("LibraryCourseName"));
                    copy.remove("Claim");
                }
                copies.add(copy);
            }
            book.addProperty("AvailableCopies", available);
            JsonObject answer = ok("");
            JsonArray books = new JsonArray();
            books.add(book);
            answer.add("IssuedBooks", books);
            answer.add("BookCategioryList", copies);
            return answer;
        }
        throw new StandInServer.Reply(404, "No title with number " + titleNo);
    }

    /** Library/investment: the copies counted by status. */
    private Object investment(StandInServer.Request request) {
        int issued = 0, writeOff = 0, present = 0, notToIssue = 0;
        for (JsonElement title : list(server, "Titles")) {
            for (JsonElement copy : title.getAsJsonObject().getAsJsonArray("Copies")) {
                switch (copy.getAsJsonObject().get("StatusName").getAsString()) {
                    case "ISSUED": issued++; break;
                    case "WRITE OFF": writeOff++; break;
                    case "AVAILABLE": present++; break;
                    case "NOT TO ISSUE": notToIssue++; break;
                    default: break;
                }
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("Issued", String.valueOf(issued));
        status.addProperty("WriteOff", String.valueOf(writeOff));
        status.addProperty("Present", String.valueOf(present));
        status.addProperty("NotToIssue", String.valueOf(notToIssue));
        JsonObject answer = ok("");
        answer.add("DashboardStatus", status);
        return answer;
    }
}
