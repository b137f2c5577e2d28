/*
 * Gson target for one book copy's details in a server reply, mapping capitalised JSON keys onto
 * private fields. Numeric ids use Integer rather than int, so a missing or null key reads as null
 * instead of zero. Callers must check for null before unboxing.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

public class BookDetail {

    @SerializedName("AuthorName")
    private String authorName;

    @SerializedName("AccessionNoSeriesCode")
    private String accessionNoSeriesCode;

    @SerializedName("AccessionNumber")
    private String accessionNumber;

    @SerializedName("AccessionRegisterId")
    private Integer accessionRegisterId;

    @SerializedName("BookTypeName")
    private String bookTypeName;

    @SerializedName("Edition")
    private String edition;

    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a String, a
     * map or null. Readers must check the type before using it.
     */
    @SerializedName("ImageLink")
    private Object imageLink;

    @SerializedName("SubjectName")
    private String subjectName;

    @SerializedName("Name")
    private String name;

    @SerializedName("PublisherName")
    private String publisherName;

    @SerializedName("SeriesId")
    private Integer seriesId;

    @SerializedName("BookStatusId")
    private Integer bookStatusId;

    /**
     * The price stays as text, so parsing applies no rounding and callers convert it themselves.
     */
    @SerializedName("PrintPrice")
    private String printPrice;

    @SerializedName("StatusDescription")
    private String statusDescription;

    @SerializedName("TitleName")
    private String titleName;

    /**
     * The BorrowerId of the claimant as text, or null when the copy is not claimed.
     */
    @SerializedName("IsClaimed")
    private String isClaimed;

    public String getAccessionNoSeriesCode() {
        return accessionNoSeriesCode;
    }

    public String getAccessionNumber() {
        return accessionNumber;
    }

    public Integer getAccessionRegisterId() {
        return accessionRegisterId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public Integer getBookStatusId() {
        return bookStatusId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getIsClaimed() {
        return isClaimed;
    }

}
