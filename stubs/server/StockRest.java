package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The stand-in server's stock verification endpoints of {@code sdnitsgrrest/api/v2/Library/…} (see
 * {@link StandInServer}), from the {@code Stock} records: the library years, the accession series,
 * the register of copies (by series and accession number, with title and status, "P" = present)
 * and the verifications received. A copy in a stored verification is reported "V" (verified) by a
 * later preview, so it is not counted twice. The library module sends no headers.
 */
class StockRest {

    private final StandInServer server;

    StockRest(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on(StandInServer.LIBRARY + "Library/yearseries", this::yearSeries);
        server.on(StandInServer.LIBRARY + "Library/getBooksName", this::booksName);
        server.on(StandInServer.LIBRARY + "Library/insertVerifystock", this::insertVerifyStock);
    }

    private JsonObject stock() {
        return server.data().getAsJsonObject("Stock");
    }

    /** Library/yearseries (commandType BindSeriesCode): the library years and accession series. */
    private Object yearSeries(StandInServer.Request request) {
        if (!"BindSeriesCode".equals(request.field("commandType"))) {
            throw new StandInServer.Reply(400, "Unknown commandType: " + request.field("commandType"));
        }
        JsonObject answer = new JsonObject();
        answer.add("AccessionSeries", stock().get("AccessionSeries").deepCopy());
        answer.add("LibraryYear", stock().get("LibraryYear").deepCopy());
        return answer;
    }

    /**
     * Library/getBooksName (commandType BindAccessionNo): for each {seriesCode,
     * AccessionNoSeriesCode: "1, 2"} of bookInfo, the register's copies with those numbers; numbers
     * the register lacks are left out.
     */
    private Object booksName(StandInServer.Request request) {
        if (!"BindAccessionNo".equals(request.field("commandType"))) {
            throw new StandInServer.Reply(400, "Unknown commandType: " + request.field("commandType"));
        }
        JsonArray books = new JsonArray();
        for (JsonElement element : array(request.field("bookInfo"))) {
            JsonObject series = element.getAsJsonObject();
            String seriesCode = series.get("seriesCode").getAsString();
            for (String number : series.get("AccessionNoSeriesCode").getAsString().split(",")) {
                JsonObject copy = copy(seriesCode, number.trim());
                if (copy != null) {
                    JsonObject book = copy.deepCopy();
                    if (verified(copy)) {
                        book.addProperty("StatusName", "V");
                        book.addProperty("StatusDescription", "Verified in stock check");
                    }
                    books.add(book);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("BookInfo", books);
        return answer;
    }

    /**
     * Library/insertVerifystock: stores the verification of the copies in stockCalculationTbl
     * ([{SeriesCode, AccessionNumber}]), each of which must be in the register, present and not yet
     * verified.
     */
    private Object insertVerifyStock(StandInServer.Request request) {
        JsonArray copies = array(request.field("stockCalculationTbl"));
        if (copies.size() == 0) {
            throw new StandInServer.Reply(400, "No copies to verify");
        }
        for (JsonElement element : copies) {
            JsonObject sent = element.getAsJsonObject();
            String name = sent.get("SeriesCode").getAsString() + " " + sent.get("AccessionNumber").getAsString();
            JsonObject copy = copy(sent.get("SeriesCode").getAsString(), sent.get("AccessionNumber").getAsString());
            if (copy == null) {
                throw new StandInServer.Reply(400, "Accession number " + name + " is not in the register");
            }
            if (!"P".equals(copy.get("StatusName").getAsString()) || verified(copy)) {
                throw new StandInServer.Reply(400, "Accession number " + name + " is not present for verification");
            }
        }
        JsonObject verification = new JsonObject();
        verification.addProperty("FinYearId", request.field("finYearId"));
        verification.addProperty("CollegeId", request.field("collegeId"));
        verification.addProperty("CreatedBy", request.field("createdBy"));
        verification.add("Copies", copies);
        JsonArray verifications = stock().getAsJsonArray("Verifications");
        verifications.add(verification);
        return StandInServer.status(String.valueOf(verifications.size()),
                "Stock verified: " + copies.size() + " copies", false);
    }

    private static JsonArray array(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StandInServer.Reply(400, "Not a JSON list: " + json);
        }
    }

    /** The register's copy of that series and accession number, or null. */
    private JsonObject copy(String seriesCode, String accessionNumber) {
        for (JsonElement element : stock().getAsJsonArray("Register")) {
            JsonObject copy = element.getAsJsonObject();
            if (copy.get("SeriesCode").getAsString().equalsIgnoreCase(seriesCode)
                    && copy.get("AccessionNumber").getAsString().equals(accessionNumber)) {
                return copy;
            }
        }
        return null;
    }

    private boolean verified(JsonObject copy) {
        for (JsonElement element : stock().getAsJsonArray("Verifications")) {
            for (JsonElement sent : element.getAsJsonObject().getAsJsonArray("Copies")) {
                if (copy.equals(copy(sent.getAsJsonObject().get("SeriesCode").getAsString(),
                        sent.getAsJsonObject().get("AccessionNumber").getAsString()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
