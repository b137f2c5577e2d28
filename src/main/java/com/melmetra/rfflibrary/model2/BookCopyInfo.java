/*
 * Holds one book copy's details as Gson reads them from the keys shown. Every field is kept as
 * text, including the due date and year, so callers parse them themselves. Most fields have a
 * getter, though some getter names differ from their field names.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;

public class BookCopyInfo {

    public String getAccessionNo() {
        return accessionNo;
    }

    public String getAccessionRegId() {
        return accessionRegId;
    }

    public String getBtNo() {
        return btNo;
    }

    public String getBookType() {
        return bookType;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    /**
     * Returns the value under StatusName; the value under StatusName1 comes from
     * getSecondaryStatusName.
     */
    public String getStatus() {
        return statusName;
    }

    public String getRackName() {
        return rackName;
    }

    public String getSecondaryStatusName() {
        return secondaryStatusName;
    }

    @SerializedName("FName")
    private String firstName;

    @SerializedName("LName")
    private String lastName;

    @SerializedName("Branch")
    private String branch;

    @SerializedName("Year")
    private String year;

    @SerializedName("AccessionNo")
    private String accessionNo;

    @SerializedName("AccessionRegId")
    private String accessionRegId;

    @SerializedName("Rack_Name")
    private String rackName;

    @SerializedName("StatusName")
    private String statusName;

    @SerializedName("StatusName1")
    private String secondaryStatusName;

    @SerializedName("BTNo")
    private String btNo;

    @SerializedName("BookNo")
    private String bookNo;

    /**
     * Gson matches keys exactly, so this spelling must equal the payload's key or the field stays
     * null.
     */
    @SerializedName("BookTye")
    private String bookType;

    @SerializedName("SeriesCode")
    private String seriesCode;

    @SerializedName("DueDate")
    private String dueDate;
}
