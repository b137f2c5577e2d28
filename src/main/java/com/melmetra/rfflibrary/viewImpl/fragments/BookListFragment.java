/*
 * Shows a borrower's books in a list and sends issue, return or renewal requests for them.
 * onCreateView reads the LibraryConfig, title, action type and category from the arguments. When
 * no title is given it filters the borrower's sessions into selectedBooks, and in either case it
 * picks an adapter to match. In onClick, the action button's label decides whether
 * buildIssueRequest makes an issue or a return request, which toRequestItems fills and
 * validateSelection checks before it goes to MainViewAdapter. Results come back through the
 * BookCallbacks methods, which update the list, show a dialog, pop the back stack and clear data
 * on the fragment tagged LIB_STUDENT.
 */
package com.melmetra.rfflibrary.viewImpl.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.R;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.Utils.ActionType;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.Utils.BookCategory;
import com.melmetra.rfflibrary.Utils.MessageType;
import com.melmetra.rfflibrary.adapter.MainViewAdapter;
import com.melmetra.rfflibrary.adapter2.BookListAdapter;
import com.melmetra.rfflibrary.adapter2.BookSelectAdapter;
import com.melmetra.rfflibrary.callbacks.BookCallbacks;
import com.melmetra.rfflibrary.model.IssueRequest;
import com.melmetra.rfflibrary.model.LibraryConfig;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.CirculationTransaction;
import com.melmetra.rfflibrary.model2.DashboardStatus;
import com.melmetra.rfflibrary.model2.IssuedBook;
import com.melmetra.rfflibrary.viewImpl.activities.LibraryFormHolderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Must be attached to a LibraryFormHolderActivity, because every dialog and the badge update cast
 * getActivity() to it.
 */
public class BookListFragment  extends Fragment implements BookCallbacks, View.OnClickListener {

    private TextView titleView;
    private Button actionButton;
    private RecyclerView recyclerView;
    private LibraryConfig studentDetail;
    /**
     * issuedBooks is the borrower's full session list and selectedBooks the filtered subset that
     * renewal and return work on; both hold the same IssuedBook objects, so changes made while
     * filtering show in both.
     */
    private List<IssuedBook> issuedBooks, selectedBooks;
    private AppUtils appUtils;
    /**
     * Set by renewBook just before a renewal request goes out, so that onRenewResult knows which
     * row of selectedBooks to update.
     */
    private IssueRequest pendingRequest;
    private int pendingPosition;
    /**
     * Assigned only on the return path of onCreateView, and onReturnResult relies on it.
     */
    private BookSelectAdapter adapter;
    private CustomDialogFragment progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_fragment_book_list, container, false);
        bindViews(view);
        appUtils = new AppUtils();
        progressDialog = new CustomDialogFragment();
        // The arguments must be set. A missing ISSUED_BOOK leaves studentDetail null, so
        // issuedBooks stays null and the no-data dialog is shown.
        studentDetail = (LibraryConfig) getArguments().getSerializable("ISSUED_BOOK");

        String title = getArguments().getString("TITLE");
        String action = getArguments().getString("TYPE");

        BookListAdapter listAdapter;
        // A null title opens the list for a return or renewal within one category; a non-null
        // title shows the whole session list under that title.
        if (title == null) {

            titleView.setVisibility(View.GONE);
            // Bundle.getInt gives 0 when the argument is absent.
            int bookCatId = getArguments().getInt("BOOK_CAT_ID");
            //switch button showing here

            if (action.equals(ActionType.RETURN.getCode())) {
                actionButton.setText("Return");
            } else if (action.equals(ActionType.RE_ISSUE.getCode())) {
                actionButton.setVisibility(View.GONE);
            }

            if(studentDetail!=null){
                issuedBooks = studentDetail.getLibrarySessions();
            }

            if (issuedBooks != null && issuedBooks.size() > 0) {
                // Example: with books of categories 1, 2 and 3 and bookCatId 1,
                // selectMatchingItems keeps the first and third books, while the book-bank path
                // keeps only exact matches.
                selectedBooks = bookCatId == BookCategory.BOOK_BANK.getCode()
                                    ? selectBookBankItems(issuedBooks, bookCatId) : selectMatchingItems(issuedBooks, bookCatId);


                if (selectedBooks.size() > 0) {
                    if (action.equals(ActionType.RETURN.getCode())) {
                        // The return path uses a selectable list, and onReturnResult later drops
                        // the rows marked selected.
                        adapter = new BookSelectAdapter(getActivity(), selectedBooks);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(adapter);
                    } else if (action.equals(ActionType.RE_ISSUE.getCode())) {
                        int issueLimit = studentDetail.getIssueLimit();
                        // The renewal path passes the borrower's issue limit and this fragment as
                        // the callback; the first and fourth arguments are null.
                        BookListAdapter bookAdapter = new BookListAdapter(null, selectedBooks, getActivity(), null, issueLimit, this);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(bookAdapter);
                    }
                } else {
                    // An empty selection hides the button, reports no data and closes the student
                    // screen as well.
                    actionButton.setVisibility(View.GONE);
                    ((LibraryFormHolderActivity) getActivity()).showMessageDialog(getString(StringIds.noData),
                            MessageType.NO_DATA.getCode());
                    closeStudentFragment();
                }
            } else {
                ((LibraryFormHolderActivity) getActivity()).showMessageDialog(getString(StringIds.noData),
                        MessageType.NO_DATA.getCode());
                closeStudentFragment();
            }

        }else {

            if (title.equals(getString(StringIds.returnTitle))) {
                actionButton.setVisibility(View.GONE);
            }

            if(studentDetail!=null){
                issuedBooks = studentDetail.getLibrarySessions();
            }

            if (issuedBooks != null && issuedBooks.size() > 0) {
                // The adapter gets issuedBooks itself, and the listener reads its size to refresh
                // the badge. When the size reaches 0, the button is hidden and the top back stack
                // entry is popped.
                listAdapter = new BookListAdapter(title, issuedBooks, getActivity(), new BookListAdapter.ActionListener() {
                    @Override
                    public void onAction() {
                        Toast.makeText(getActivity(), "Book Removed", Toast.LENGTH_SHORT).show();
                        ((LibraryFormHolderActivity) getActivity()).updateBookBadge(String.valueOf(issuedBooks.size()));
                        if(issuedBooks.size() == 0) {
                            actionButton.setVisibility(View.GONE);
                            getFragmentManager().popBackStack();
                        }else{
                            actionButton.setVisibility(View.VISIBLE);
                        }
                    }
                }, 0, this);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(listAdapter);
            } else {
                ((LibraryFormHolderActivity) getActivity()).showMessageDialog(getString(StringIds.noData),
                        MessageType.NO_DATA.getCode());
            }
        }
        // Registered on both paths, but onClick acts only on the Issue and Return labels.
        actionButton.setOnClickListener(this);

        // On the category path this sets a null title on the hidden view.
        titleView.setText(title);
        return view;
    }

    /**
     * Pops one entry on the activity's manager and one on the student fragment's own manager.
     * Nothing is popped when no LIB_STUDENT fragment is found.
     */
    private void closeStudentFragment() {
        BookIssueFragment3 studentFragment = (BookIssueFragment3) getFragmentManager().findFragmentByTag("LIB_STUDENT");

        if (studentFragment != null) {
            getActivity().getSupportFragmentManager().popBackStack();
            studentFragment.getFragmentManager().popBackStack();
        }
    }

    /**
     * Clears the student fragment's current record and cached photo; called after each completed
     * issue, renewal or return.
     */
    private void resetStudentStatics() {
        BookIssueFragment3 studentFragment = (BookIssueFragment3) getFragmentManager().findFragmentByTag("LIB_STUDENT");
        if (studentFragment != null) {
            studentFragment.currentRecord = null;
            studentFragment.cachedPhoto = null;
        }
    }

    /**
     * Turns books into request items, skipping a book only when its accessionRegId is 0. Series,
     * id and type are copied for each kept book, and the remaining fields depend on type.
     */
    private List<CirculationTransaction> toRequestItems(List<IssuedBook> sourceData, String type) {
        List<CirculationTransaction> bookOperations = new ArrayList<>();
        for (IssuedBook detail : sourceData) {
            if (detail.getAccessionRegId() != 0) {
                CirculationTransaction operation = new CirculationTransaction();
                operation.setSeriesCode(detail.getSeries());
                operation.setAccessionRegId(detail.getAccessionRegId());
                operation.setType(detail.getType());

                if (type.equals(ActionType.RETURN.getCode())) {
                    operation.setTransactionId(detail.getCirculationIssueReturnId());
                    // The fine text must parse as a double. For example, "12.5" gives checkStatus
                    // 1 and amount 12.5, and "0" gives checkStatus 0.
                    double fine = Double.parseDouble(detail.getFine());
                    operation.setCheckStatus(fine > 0 ? 1 : 0);
                    operation.setAmount(fine);
                    String remarks = detail.getRemark() != null ? detail.getRemark() : "";
                    operation.setRemark(remarks);
                    operation.setTransactionDate(detail.getTransactionDate());
                } else {
                    // The accession number must parse as an int, for example "1045" gives 1045. A
                    // null value throws NumberFormatException.
                    operation.setTransactionId(Integer.parseInt(detail.getAccessionNumber()));
                    operation.setTransactionDate(detail.getTransactionDate());

                    String remarks = detail.getIssueRemark() != null ? detail.getIssueRemark() : "";
                    operation.setRemark(remarks);
                }

                bookOperations.add(operation);
            }
        }
        return bookOperations;
    }

    /**
     * The first book of the list that matches the action supplies the header fields, so that list
     * must not be empty. For an action other than ISSUE or RETURN no book is picked and an empty
     * request is returned.
     */
    private IssueRequest buildIssueRequest(String action) {
        IssueRequest payLoad = new IssueRequest();
        IssuedBook firstBook = null;
        if (action.equals(ActionType.ISSUE.getCode())) {
            firstBook = issuedBooks.get(0);
        } else if (action.equals(ActionType.RETURN.getCode())) {
            firstBook = selectedBooks.get(0);
        }

        if (firstBook != null) {
            payLoad.setAccessionRegId(firstBook.getAccessionRegisterId());
            payLoad.setIssueDate(firstBook.getIssueDate());
            payLoad.setDueDate(firstBook.getDueDate());

            // Device details come from the ccms_pref preferences, falling back to "android" and an
            // empty string.
            SharedPreferences pref = getActivity().getSharedPreferences("ccms_pref", Context.MODE_PRIVATE);

            payLoad.setMacAddress(pref.getString("MAC", "android"));
            payLoad.setIpAddress(pref.getString("IP", ""));
            // category 3 is sent as category 2
            int bookCatId = firstBook.getBookCatId() == 3 ? 2 : firstBook.getBookCatId();
            payLoad.setBookCategoryId(bookCatId);
            if (action.equals(ActionType.ISSUE.getCode())) {
                payLoad.setIssueDate(firstBook.getIssueDate());
                // Borrower id is the first book's copy number; for books that went through the
                // select methods, copyNo holds studentDetail.getMaxBooks().
                payLoad.setBorrowerId(firstBook.getCopyNo());

                List<CirculationTransaction> bookOperations = toRequestItems(issuedBooks, action);
                payLoad.setBookOperations(bookOperations);
            } else if (action.equals(ActionType.RETURN.getCode())) {
                String issue = firstBook.getIssueDate();
                // The stored issue date is passed through convertDmyToYmd for the request;
                // onRenewResult applies convertYmdToDmy to go the other way.
                issue = appUtils.convertDmyToYmd(issue);
                payLoad.setIssueDate(issue);
                payLoad.setBorrowerId(studentDetail.getMaxBooks());
                List<CirculationTransaction> bookOperations = toRequestItems(selectedBooks, action);
                payLoad.setBookOperations(bookOperations);
                payLoad.setIssueRemark("");
            }
        }
        return payLoad;
    }

    /**
     * Keeps only exact category matches and stamps each kept book's copyNo with
     * studentDetail.getMaxBooks(), which changes the shared objects in issuedBooks.
     */
    private List<IssuedBook> selectBookBankItems(List<IssuedBook> allData, int bookCatId) {
        List<IssuedBook> selectedBooks = new ArrayList<>();
        for (IssuedBook detail : allData) {
            if (detail.getBookCatId() == bookCatId) {
                detail.setCopyNo(studentDetail.getMaxBooks());
                selectedBooks.add(detail);
            }
        }
        return selectedBooks;
    }

    private List<IssuedBook> selectMatchingItems(List<IssuedBook> allData, int bookCatId) {
        List<IssuedBook> selectedBooks = new ArrayList<>();
        for (IssuedBook detail : allData) {
            System.out.println(" detail.getBookCatId() "+detail.getBookCatId());
            System.out.println(" bookCatId "+bookCatId);
            // books of category 3 are always included
            if (detail.getBookCatId() == bookCatId || detail.getBookCatId() == 3) {
                // Same copyNo stamping as in selectBookBankItems.
                detail.setCopyNo(studentDetail.getMaxBooks());
                selectedBooks.add(detail);
            }
        }
        return selectedBooks;
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(ViewIds.recyclerBooks);
        titleView = view.findViewById(ViewIds.textTitle);
        actionButton = view.findViewById(ViewIds.buttonAction);
    }

    /**
     * Returns false and shows a dialog when there is no network or the request has no operations.
     * A null request, or an exception while reading its operations, counts as valid.
     */
    private boolean validateSelection(IssueRequest payLoad) {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            ((LibraryFormHolderActivity) getActivity()).showMessageDialog(getString(StringIds.internetError),
                    MessageType.INTERNET.getCode());
            return false;
        }
        try {
            if (payLoad != null && payLoad.getBookOperations().size() < 1) {
                ((LibraryFormHolderActivity) getActivity()).showMessageDialog("Please select book before proceeding",
                        MessageType.VALIDATION_ERROR.getCode());
                return false;
            }
        } catch (Exception ex) {

        }

        return true;
    }

    @Override
    public void onIssueResult(BaseResponse info) {
        ((LibraryFormHolderActivity) getActivity()).showMessageDialog("Book issued successfully",
                MessageType.SUCCESS.getCode());
        // Clears the cart on the fragment tagged BOOK_FRAG and pops one entry on the activity's
        // manager and one on that fragment's manager. Without that fragment, only the dialog and
        // the reset happen.
        BookIssueFragment bookFragment = (BookIssueFragment) getFragmentManager().findFragmentByTag("BOOK_FRAG");
        if (bookFragment != null) {
            bookFragment.setCartItems(null);
            getActivity().getSupportFragmentManager().popBackStack();
            bookFragment.getFragmentManager().popBackStack();
        }
        resetStudentStatics();
    }

    @Override
    public void onRenewResult(BaseResponse info) {

        //update the renewed books with the new issue details
        if (pendingRequest != null) {
            // pendingRequest and pendingPosition are only set in renewBook. The renewed book
            // receives the response id and the request's issue date.
            int i = pendingPosition;
            IssuedBook revDetail = selectedBooks.get(i);
            revDetail.setCirculationIssueReturnId(info.getResponseId());
            // The issue count is stored as text, so "2" becomes "3".
            revDetail.setCountIssue(String.valueOf(Integer.parseInt(revDetail.getCountIssue()) + 1));
            revDetail.setIssueDate(new AppUtils().convertYmdToDmy(pendingRequest.getIssueDate()));
            selectedBooks.set(i, revDetail);
            // Refreshes whatever adapter the list holds, which on the renewal path is the
            // BookListAdapter.
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        ((LibraryFormHolderActivity) getActivity()).showMessageDialog(info.getMessage(),
                MessageType.SUCCESS.getCode());
        resetStudentStatics();
    }

    /**
     * Every message is shown as a server error, and identifier is not used.
     */
    @Override
    public void showMessage(int identifier, String msg) {
        ((LibraryFormHolderActivity) getActivity()).showMessageDialog(msg,
                MessageType.SERVER_ERROR.getCode());
    }

    @Override
    public void onDashboardLoaded(DashboardStatus info) {
        //do nothing
    }

    @Override
    public void showProgress() {
        // progressDialog is assigned in onCreateView; before that, these calls do nothing.
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(),BookListFragment.class.getSimpleName());
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onReturnResult(BaseResponse detail) {
        //remove the returned books from the list
        Iterator<IssuedBook> iterator = selectedBooks.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isSelected()) {
                iterator.remove();
            }
        }
        // adapter is set only on the return path, so this callback expects that path.
        adapter.clearInput();
        adapter.notifyDataSetChanged();

        BookIssueFragment3 studentFragment = (BookIssueFragment3) getFragmentManager().findFragmentByTag("LIB_STUDENT");
        // When nothing is left to return, the button is hidden and both screens are popped, as in
        // closeStudentFragment.
        if (selectedBooks.size() < 1) {
            actionButton.setVisibility(View.GONE);
            if (studentFragment != null) {
                getActivity().getSupportFragmentManager().popBackStack();
                studentFragment.getFragmentManager().popBackStack();
            }
        }
        ((LibraryFormHolderActivity) getActivity()).showMessageDialog(detail.getMessage(), MessageType.SUCCESS.getCode());
        resetStudentStatics();
    }

    /**
     * pos indexes selectedBooks, like the rows. Renewal is allowed only while the version
     * exceeds the issue count: version 3 with count "2" allows it, with "3" it refuses. The count
     * must parse as an int.
     */
    public void renewBook(IssueRequest info, int pos) {
        if (validateSelection(info)) {
            System.out.println(" studentDetailContainer.getNoOfRenewal() "+studentDetail.getVersion());
            System.out.println(" issueDetailList.get(position).getCountIssue() "+selectedBooks.get(pos).getCountIssue());
            System.out.println(" position "+pos);
            if (studentDetail.getVersion() > Integer.parseInt(selectedBooks.get(pos).getCountIssue())) {
                // Stored before the request so onRenewResult can find the row; a refused renewal
                // keeps the previous values.
                pendingRequest = info;
                pendingPosition = pos;
                new MainViewAdapter(this).reissueBook(info);
            } else {
                ((LibraryFormHolderActivity) getActivity()).showMessageDialog("Cannot Renew book",
                        MessageType.VALIDATION_ERROR.getCode());
            }


        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.buttonAction) {
            IssueRequest payLoad;
            // The request type follows the button's current label. Only "Issue" and "Return" do
            // anything, and onCreateView sets "Return" on the return path.
            switch (actionButton.getText().toString()) {
                case "Issue": {
                    payLoad = buildIssueRequest(ActionType.ISSUE.getCode());
                    if (validateSelection(payLoad)) {
                        new MainViewAdapter(this).issueBook(payLoad);
                    }
                    break;
                }
                case "Return":
                    payLoad = buildIssueRequest(ActionType.RETURN.getCode());
                    if (validateSelection(payLoad)) {
                        new MainViewAdapter(this).returnBook(payLoad);
                    }
                    break;
            }
        }
    }
}
