/*
 * Outgoing Gson object for a book transaction, filled through setters and serialized with the
 * capitalised keys in its annotations. It has no getters, so its values are read back only through
 * serialization.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

public class BookTransaction {
    @SerializedName("AccessionNo")
    private int accessionNo;
    @SerializedName("BookCatId")
    private int bookCatId;
    @SerializedName("BorrowerId")
    private int borrowerId;
    /**
     * The ticket number is text, while the other identifiers are ints.
     */
    @SerializedName("BorrowerTicketNo")
    private String borrowerTicketNo;
    @SerializedName("CollegeId")
    private int collegeId;
    @SerializedName("SeriesCode")
    private String seriesCode;

    public void setAccessionNo(int accessionNo) {
        this.accessionNo = accessionNo;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setBookCatId(int bookCatId) {
        this.bookCatId = bookCatId;
    }

    public void setBorrowerTicketNo(String borrowerTicketNo) {
        this.borrowerTicketNo = borrowerTicketNo;
    }

    public void setCollegeId(int collegeId) {
        this.collegeId = collegeId;
    }
}
