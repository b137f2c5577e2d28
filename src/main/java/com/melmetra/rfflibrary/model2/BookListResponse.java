/*
 * Extends the base response with two lists read from IssuedBooks and BookCategioryList. Either
 * getter returns null when its key is absent, since both fields start as null.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BookListResponse extends BaseResponse {
    @SerializedName("IssuedBooks")
    private List<BookDetail> issuedBooks = null;

    @SerializedName("BookCategioryList")
    private List<BookCopyInfo> bookCategoryList = null;

    public List<BookCopyInfo> getBookCategoryList() {
        return bookCategoryList;
    }

    public List<BookDetail> getIssuedBooks() {
        return issuedBooks;
    }
}
