/*
 * Extends the base response with what a borrower lookup returns: the borrower, a book, dashboard
 * counts, a library session, accession series and the issued books. Each part is read by Gson from
 * its own key and stays null when that key is absent.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import com.melmetra.rfflibrary.model.AccessionSeries;
import com.melmetra.rfflibrary.model.BookDetail;
import com.melmetra.rfflibrary.model.BorrowerDetail;
import com.melmetra.rfflibrary.model.LibrarySession;
import java.util.List;

public class BorrowerResponse extends BaseResponse {

    @SerializedName("BorrowerDetail")
    private BorrowerDetail borrowerDetail;

    @SerializedName("BookDetail")
    private BookDetail bookDetail;

    @SerializedName("DashboardStatus")
    private DashboardStatus dashboardStatus;

    @SerializedName("LibrarySession")
    private LibrarySession librarySession;

    @SerializedName("AccessionSeries")
    private List<AccessionSeries> accessionSeries;

    /**
     * Each entry becomes an IssuedBook, so the inherited CirculationTransaction keys are read into
     * it as well.
     */
    @SerializedName("IssuedBooks")
    private List<IssuedBook> issuedBooks;

    public List<AccessionSeries> getAccessionSeries() {
        return accessionSeries;
    }

    public BookDetail getBookDetail() {
        return bookDetail;
    }

    public BorrowerDetail getBorrowerDetail() {
        return borrowerDetail;
    }

    public DashboardStatus getDashboardStatus() {
        return dashboardStatus;
    }

    public List<IssuedBook> getIssuedBooks() {
        return issuedBooks;
    }
}
