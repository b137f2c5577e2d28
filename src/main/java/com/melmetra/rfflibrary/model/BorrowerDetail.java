/*
 * Gson target for one borrower's record in the library data reply: identity and contact fields,
 * the borrower type with its loan rules, and the ticket status. Ids, day counts and renewal counts
 * arrive as ints and the permission flags as booleans, so a missing key reads as 0 or false.
 * IssueLeft and BTValidDate stay as text.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

public class BorrowerDetail {

    @SerializedName("BTStatusName")
    private String btStatusName;

    @SerializedName("BTValidDate")
    private String btValidDate;

    /**
     * Count of issues still allowed, kept as text, so callers must parse it before comparing, e.g.
     * "3" to 3.
     */
    @SerializedName("IssueLeft")
    private String issueLeft;

    @SerializedName("Name")
    private String name;

    @SerializedName("BorrowerTypeId")
    private int borrowerTypeId;

    @SerializedName("BorrowerId")
    private int borrowerId;

    @SerializedName("BorrowerTypeName")
    private String borrowerTypeName;

    @SerializedName("DurationDays")
    private int durationDays;

    @SerializedName("Email")
    private String email;

    @SerializedName("IsBookBankIssue")
    private boolean isBookBankIssue;

    /**
     * IsIssuable and IsWeekDayBookIssue have no getters here, so they are parsed but not exposed
     * by this class.
     */
    @SerializedName("IsIssuable")
    private boolean isIssuable;

    @SerializedName("IsWeekDayBookIssue")
    private boolean isWeekDayBookIssue;

    @SerializedName("LibraryCourseName")
    private String libraryCourseName;

    @SerializedName("MobileNo")
    private String mobileNo;

    @SerializedName("NoOfRenewal")
    private int noOfRenewal;

    @SerializedName("Photo")
    private String photo;

    @SerializedName("SessionName")
    private String sessionName;


    public int getBorrowerId() {
        return borrowerId;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public int getNoOfRenewal() {
        return noOfRenewal;
    }

    public String getBorrowerTypeName() {
        return borrowerTypeName;
    }

    public String getBtStatusName() {
        return btStatusName;
    }

    public String getEmail() {
        return email;
    }

    public boolean isBookBankIssue() {
        return isBookBankIssue;
    }

    public String getBtValidDate() {
        return btValidDate;
    }

    public String getIssueLeft() {
        return issueLeft;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSessionName() {
        return sessionName;
    }
}
