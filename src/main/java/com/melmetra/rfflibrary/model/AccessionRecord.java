/*
 * Plain holder for one book accession entry. It keeps every value as an unparsed string, dates
 * included, except the copy count. Callers fill it through the nine-argument constructor or the
 * setters. The constructor leaves subject and author null, so those two come only from their
 * setters.
 */
package com.melmetra.rfflibrary.model;

public class AccessionRecord {

    private String subject;
    private String edition;
    private String publisher;
    private String bookType;
    private String status;
    private String seriesCode;
    private String accessionNumber;
    /**
     * Kept as text with no format enforced, so whoever reads it must parse it in the format the
     * writer used.
     */
    private String dueDate;
    /**
     * Copy count as a plain int. Nothing keeps it positive, so zero or negative values pass
     * through unchanged.
     */
    private int copies;

    public String getAuthor() {
        return author;
    }

    private String author;
    private String remark;

    public AccessionRecord() {
    }

    /**
     * Parameter order differs from the field order: status comes before seriesCode, and bookType
     * comes after them. Positional calls must follow this signature, not the field list.
     */
    public AccessionRecord(String edition, String publisher, String status, String seriesCode, String bookType,
                           String accessionNumber, String dueDate, int copies, String remark) {
        this.edition = edition;
        this.publisher = publisher;
        this.bookType = bookType;
        this.status = status;
        this.seriesCode = seriesCode;
        this.accessionNumber = accessionNumber;
        this.dueDate = dueDate;
        this.copies = copies;
        this.remark = remark;
    }

    public String getAccessionNumber() {
        return accessionNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getSubject() {
        return subject;
    }

    public String getEdition() {
        return edition;
    }

    public String getBookType() {
        return bookType;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getStatus() {
        return dueDate;
    }

    public int getCopies() {
        return copies;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setAccessionNumber(final String accessionNumber) {
        this.accessionNumber = accessionNumber;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setBookType(final String bookType) {
        this.bookType = bookType;
    }

    public void setSeriesCode(final String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
