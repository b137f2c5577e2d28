/*
 * Gson target for the library data reply, with one list per top-level capitalised key. Only the
 * accession series, library years and book info lists have getters. A key absent from the reply
 * leaves its list null, so callers must check before iterating.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryData {

    @SerializedName("AccessionSeries")
    private List<AccessionSeries> accessionSeries;

    public List<AccessionSeries> getAccessionSeries() {
        return accessionSeries;
    }

    @SerializedName("BookDetail")
    private List<BookDetail> bookDetails;

    @SerializedName("BorrowerDetail")
    private List<BorrowerDetail> borrowerDetails;

    @SerializedName("BookInfo")
    private List<BookInfo> bookInfos;

    @SerializedName("IssueDetails")
    private List<Object> issueDetails;

    public List<LibraryYear> getLibraryYears() {
        return libraryYears;
    }

    @SerializedName("LibrarySession")
    private List<LibrarySession> librarySessions;

    @SerializedName("LibraryYear")
    private List<LibraryYear> libraryYears;

    public List<BookInfo> getBookInfo() {
        return bookInfos;
    }
}
