/*
 * Gson target for a short book record in the library data reply, reached through
 * LibraryData.getBookInfo. All fields are strings, ids included, so numeric values need parsing by
 * the caller.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

public class BookInfo {

    @SerializedName("AccessionNumber")
    private String accessionNumber;

    @SerializedName("AccessionRegisterId")
    private String accessionRegisterId;

    @SerializedName("Name")
    private String name;

    @SerializedName("StatusDescription")
    private String statusDescription;

    @SerializedName("SeriesCode")
    private String seriesCode;

    @SerializedName("TitleName")
    private String titleName;

    @SerializedName("InvoiceNumber")
    private String invoiceNumber;

    @SerializedName("StatusName")
    private String statusName;

    public String getAccessionNumber() {
        return accessionNumber;
    }

    public String getAccessionRegisterId() {
        return accessionRegisterId;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * getStatus returns the StatusName value, while the StatusDescription value has its own
     * getter.
     */
    public String getStatus() {
        return statusName;
    }
}
