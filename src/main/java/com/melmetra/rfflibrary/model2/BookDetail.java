/*
 * Holds one library book record as read from JSON by Gson: catalogue data such as title, author,
 * publisher, edition and ISBN, copy counts, and circulation data such as issue and due dates, fine
 * and issue type. Gson writes the private fields by reflection, so the setters and getters serve
 * only code that builds or reads a record by hand. Serializable lets the record go through Java
 * serialization, for example into a Bundle, and every field is a String, int or boolean, so the
 * whole record serializes.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Gson fills these fields by key. Int fields such as PublishYear, TextPages and CollegeId read 0
 * when their key is absent, while String fields stay null.
 */
public class BookDetail implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape.
     * Adding or removing a field makes copies serialized earlier fail to read back.
     */
    @SerializedName("CirculationIssueReturnId")
    private int circulationIssueReturnId;

    /**
     * TitleNo is a String, so Gson reads a numeric JSON value into it as text.
     */
    @SerializedName("TitleNo")
    private String titleNo;

    @SerializedName("TitleName")
    private String titleName;

    @SerializedName("AccessionNumber")
    private String accessionNumber;

    @SerializedName("IssueDate")
    private String issueDate;

    /**
     * issueDate and dueDate are kept as received. This class does not parse them, so their format
     * is whatever the source sent.
     */
    @SerializedName("DueDate")
    private String dueDate;

    @SerializedName("IssueRemark")
    private String issueRemark;

    /**
     * accessionRegisterId is an int id while accessionNumber is a String. The two are filled from
     * separate keys, and nothing here keeps them in step.
     */
    @SerializedName("AccessionRegisterId")
    private int accessionRegisterId;

    @SerializedName("IssueType")
    private String issueType;

    /**
     * bookImage and imageLink come from separate keys, and neither getter falls back to the other,
     * so a caller has to choose which one to show.
     */
    @SerializedName("BookImage")
    private String bookImage;

    @SerializedName("ImageLink")
    private String imageLink;

    /**
     * bookCatId and bookCat arrive independently, and setting one never updates the other.
     */
    @SerializedName("BookCatId")
    private int bookCatId;

    @SerializedName("BookCat")
    private String bookCat;

    /**
     * Fine is held as the string received, not as a number, so parse it before any arithmetic.
     */
    @SerializedName("Fine")
    private String fine;

    /**
     * The key is ISBN in capitals, and Gson key matching is case-sensitive.
     */
    @SerializedName("ISBN")
    private String isbn;

    @SerializedName("PublishYear")
    private int publishYear;

    @SerializedName("TextPages")
    private int textPages;

    @SerializedName("AuthorName")
    private String authorName;

    @SerializedName("LanguageName")
    private String languageName;

    @SerializedName("CollegeId")
    private int collegeId;

    @SerializedName("PublisherName")
    private String publisherName;

    /**
     * This field has a getter but no setter, so only deserialization fills it.
     */
    @SerializedName("SubjectName")
    private String subjectName;

    @SerializedName("BookType")
    private String bookType;

    @SerializedName("Edition")
    private String edition;

    /**
     * callNumber, summary, copies, availableCopies and the status field have getters and no
     * setters, so like subjectName they change only through deserialization.
     */
    @SerializedName("CallNumber")
    private String callNumber;

    @SerializedName("Summary")
    private String summary;

    @SerializedName("Copies")
    private int copies;

    /**
     * Nothing here checks availableCopies against copies or against the available flag; each comes
     * from its own key.
     */
    @SerializedName("AvailableCopies")
    private int availableCopies;

    /**
     * The JSON key is StatusName, but the field and getStatus use the name status. Only the
     * annotation decides which key is read.
     */
    @SerializedName("StatusName")
    private String status;

    /**
     * There is no annotation, so under Gson's default naming the key is available itself. A
     * missing key leaves it false.
     */
    private boolean available;

    /**
     * The setters store each value as given, with no checks, so a null or empty String passes
     * straight through to the getters.
     */
    public void setAccessionRegisterId(int accessionRegisterId) {
        this.accessionRegisterId = accessionRegisterId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBookCat(String bookCat) {
        this.bookCat = bookCat;
    }

    public void setBookCatId(int bookCatId) {
        this.bookCatId = bookCatId;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setCirculationIssueReturnId(int circulationIssueReturnId) {
        this.circulationIssueReturnId = circulationIssueReturnId;
    }

    public void setCollegeId(int collegeId) {
        this.collegeId = collegeId;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueRemark(String issueRemark) {
        this.issueRemark = issueRemark;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setPublishYear(int publishYear) {
        this.publishYear = publishYear;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    /**
     * setAvailable is the only setter for the unannotated field, and it writes the same flag that
     * Gson fills from the key available.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setTextPages(int textPages) {
        this.textPages = textPages;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleNo(String titleNo) {
        this.titleNo = titleNo;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    /**
     * The getters return the stored field with no default, so callers must handle null Strings
     * themselves.
     */
    public String getAccessionNumber() {
        return accessionNumber;
    }

    public int getAccessionRegisterId() {
        return accessionRegisterId;
    }


    public String getAuthorName() {
        return authorName;
    }

    public String getBookCat() {
        return bookCat;
    }

    public int getBookCatId() {
        return bookCatId;
    }

    public String getBookImage() {
        return bookImage;
    }

    public String getBookType() {
        return bookType;
    }

    public int getCirculationIssueReturnId() {
        return circulationIssueReturnId;
    }

    public int getCollegeId() {
        return collegeId;
    }


    public String getDueDate() {
        return dueDate;
    }

    public String getEdition() {
        return edition;
    }

    public String getFine() {
        return fine;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueRemark() {
        return issueRemark;
    }

    public String getIssueType() {
        return issueType;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getPublishYear() {
        return publishYear;
    }

    public String getPublisherName() {
        return publisherName;
    }


    public String getSubjectName() {
        return subjectName;
    }

    public int getTextPages() {
        return textPages;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTitleNo() {
        return titleNo;
    }

    public String getIsbn() {
        return isbn;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getSummary() {
        return summary;
    }

    public int getCopies() {
        return copies;
    }

    public int getAvailableCopies() {
        return availableCopies;
    }

    public String getStatus() {
        return status;
    }

    public void setAccessionNumber(String accessionNumber) {
        this.accessionNumber = accessionNumber;
    }
}
