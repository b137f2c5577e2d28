/*
 * Represents one issued copy, combining Gson-bound issue keys with the inherited
 * CirculationTransaction fields and a few unannotated fields that are filled through setters. Fine
 * arrives as text, and getAmount turns it into a whole number. Equality is loose: two copies match
 * on accession number, or on a trimmed, case-insensitive title, call number and barcode. That is
 * why hashCode returns one constant.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Java serialization writes only fields declared in Serializable classes. The inherited
 * CirculationTransaction fields are therefore not written, and on reading they come back from that
 * class's no-arg constructor.
 */
public class IssuedBook extends CirculationTransaction implements Serializable {
    @SerializedName("CirculationIssueReturnId")
    private int circulationIssueReturnId;

    @SerializedName("TitleName")
    private String titleName;

    @SerializedName("AccessionNumber")
    private String accessionNumber;

    @SerializedName("IssueDate")
    private String issueDate;

    @SerializedName("DueDate")
    private String dueDate;

    @SerializedName("IssueRemark")
    private String issueRemark;

    /**
     * This int is distinct from the inherited accessionRegId, so setAccessionRegId on the base
     * class does not change it.
     */
    @SerializedName("AccessionRegisterId")
    private int accessionRegisterId;

    @SerializedName("IssueType")
    private String issueType;

    @SerializedName("BookImage")
    private String bookImage;

    @SerializedName("ImageLink")
    private String imageLink;

    @SerializedName("BookCatId")
    private int bookCatId;

    @SerializedName("BookCat")
    private String bookCat;

    /**
     * Kept as text; getAmount parses it on every call.
     */
    @SerializedName("Fine")
    private String fine;

    @SerializedName("IsClaim")
    private String isClaim;

    @SerializedName("CountIssue")
    private String countIssue;

    /**
     * The key SeriesCode differs from the inherited seriesCode only by case. Gson rejects a class
     * whose hierarchy declares the same key twice, so the two keys must stay distinct.
     */
    @SerializedName("SeriesCode")
    private String series;

    /**
     * These fields carry no annotation, so under Gson's default naming the field name itself
     * is the key.
     */
    private String callNumber;
    private String barcode;
    private int copyNo;
    /**
     * Not transient, so Gson and Java serialization write it along with the data fields.
     */
    private boolean selected;
    private int selectedAmount;

    public String getIssueType() {
        return issueType;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getTitleName() {
        return titleName;
    }

    public boolean isSelected(){
        return selected;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setAccessionNumber(String accessionNumber) {
        this.accessionNumber = accessionNumber;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBookCatId(int bookCatId) {
        this.bookCatId = bookCatId;
    }

    public void setCopyNo(int copyNo) {
        this.copyNo = copyNo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Parses Fine as a double and casts it, which truncates toward zero: "12.75" gives 12 and
     * "-0.5" gives 0. A null Fine throws NullPointerException, and non-numeric text throws
     * NumberFormatException. Values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    public int getAmount() {
        return (int) Double.parseDouble(fine);
    }

    public void setSelectedAmount(int selectedAmount) {
        this.selectedAmount = selectedAmount;
    }

    public void setCirculationIssueReturnId(int circulationIssueReturnId) {
        this.circulationIssueReturnId = circulationIssueReturnId;
    }

    public void setCountIssue(String countIssue) {
        this.countIssue = countIssue;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueRemark(String issueRemark) {
        this.issueRemark = issueRemark;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    public boolean equals(Object obj) {
        // The exact class check keeps subclasses and other types unequal and guards the cast
        // below.
        if (obj != null && obj.getClass() == getClass()) {
            IssuedBook ob = (IssuedBook) obj;
            // The receiver's accession number must be non-null. The argument's may be null, and
            // then this test simply fails.
            boolean isEquals = this.accessionNumber.equals(ob.getAccessionNumber());

            // Copies that both have a call number and barcode also match on title, call number and
            // barcode.
            if (callNumber != null && barcode != null && ob.getCallNumber() != null && ob.getBarcode() != null
                    && this.titleName.trim().equalsIgnoreCase(ob.getTitleName().trim())
                    && this.callNumber.trim().equalsIgnoreCase(ob.getCallNumber().trim())
                    && this.barcode.trim().equalsIgnoreCase(ob.getBarcode().trim())) {
                // Example: accession numbers A1 and A2 differ, but titles " Optics" and "optics"
                // and identical call numbers and barcodes match after trimming and ignoring case,
                // so the copies are equal. Titles are not null-checked, so both must be set once
                // both call numbers and barcodes are.
                isEquals = true;
            }

            return isEquals;
        } else
            return false;
    }

    /**
     * Hash-based sets and maps place every IssuedBook in one bucket, so lookups fall back to
     * equals comparisons against the entries there.
     */
    @Override
    public int hashCode() {
        // equals matches on the accession number or, failing that, on title, call number and
        // barcode, so two equal books may differ in any one field: all books share one hash.
        return 0;
    }


    public String getSeries() {
        return series;
    }

    public String getAccessionNumber() {
        return accessionNumber;
    }

    public int getAccessionRegisterId() {
        return accessionRegisterId;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBookCat() {
        return bookCat;
    }

    public int getBookCatId() {
        return bookCatId;
    }

    public int getCopyNo() {
        return copyNo;
    }

    public int getCirculationIssueReturnId() {
        return circulationIssueReturnId;
    }

    public String getCountIssue() {
        return countIssue;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getFine() {
        return fine;
    }

    public String getIsClaim() {
        return isClaim;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueRemark() {
        return issueRemark;
    }
}
