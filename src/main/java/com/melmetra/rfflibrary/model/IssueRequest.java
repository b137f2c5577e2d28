/*
 * Request body for a circulation call, serialized by Gson with camelCase keys. Callers fill it
 * through setters with the borrower, the accession register entry, the book category, the dates,
 * the device's IP and MAC address and a list of CirculationTransaction operations. Only the
 * operations list and the issue date can be read back here.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;
import com.melmetra.rfflibrary.model2.CirculationTransaction;

import java.util.List;

public class IssueRequest {

    @SerializedName("borrowerId")
    private int borrowerId;
    @SerializedName("accessionRegId")
    private int accessionRegId;
    @SerializedName("bookCategoryId")
    private int bookCategoryId;
    @SerializedName("collegeId")
    private int collegeId;
    @SerializedName("createdBy")
    private int createdBy;
    /**
     * Dates go out as the exact strings the caller set. Nothing here formats or validates them, so
     * the caller must match the format the server expects.
     */
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("issueDate")
    private String issueDate;
    @SerializedName("ipAddress")
    private String ipAddress;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("issueRemark")
    private String issueRemark;
    @SerializedName("returnRemark")
    private String returnRemark;
    /**
     * The list reference is stored as given, so later changes to the caller's list show up in this
     * request.
     */
    @SerializedName("bookOperations")
    private List<CirculationTransaction> bookOperations;

    public List<CirculationTransaction> getBookOperations() {
        return bookOperations;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setAccessionRegId(int accessionRegId) {
        this.accessionRegId = accessionRegId;
    }

    public void setCollegeId(int collegeId) {
        // The value is not stored.
    }

    public void setBookCategoryId(int bookCategoryId) {
        this.bookCategoryId = bookCategoryId;
    }

    public void setBookOperations(List<CirculationTransaction> bookOperations) {
        this.bookOperations = bookOperations;
    }

    public void setIssueRemark(String issueRemark) {
        // The value is not stored.
    }

    public void setBorrowerId(int borrowerId) {
        this.borrowerId = borrowerId;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setReturnRemark(String returnRemark) {
        this.returnRemark = returnRemark;
    }
}
