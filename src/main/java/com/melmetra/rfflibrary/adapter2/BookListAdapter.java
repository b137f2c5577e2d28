/*
 * Binds issued books to a recycler list and handles the two row buttons. onBindViewHolder fills a
 * row's text from the book at its position, then sets which buttons show and the status bar colour
 * from the tab title. One click listener class, built per row with that book and position, acts on
 * the clicked view's id. Removing edits the shared list in place and then notifies the
 * ActionListener. Editing opens a date dialog that gets the mode, fragment and position the
 * adapter holds.
 */
package com.melmetra.rfflibrary.adapter2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.Colors;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.model2.IssuedBook;
import com.melmetra.rfflibrary.dialogs.DateFieldDialog;
import com.melmetra.rfflibrary.viewImpl.fragments.BookListFragment;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookViewHolder> {
    private List<IssuedBook> books;
    private Activity activity;
    private String tabTitle;
    private ActionListener listener;
    private int mode;
    private BookListFragment fragment;

    public BookListAdapter(String tabTitle, List<IssuedBook> books, Activity activity, ActionListener listener, int mode, BookListFragment fragment) {
        this.books = books;
        this.activity = activity;
        this.tabTitle = tabTitle;
        this.listener = listener;
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bookListItem, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        IssuedBook book = books.get(position);
        holder.titleView.setText(book.getTitleName());
        // The views carry other fields than their names say: the author view shows the issue date,
        // and the call number view shows the due date. The range view joins series and accession
        // number with one space.
        holder.authorView.setText(book.getIssueDate());
        holder.callNumberView.setText(book.getDueDate());
        holder.dateRangeView.setText(book.getSeries() + " " + book.getAccessionNumber());
        // A null remark and an empty remark both show N/A.
        holder.noteView.setText(book.getIssueRemark() != null ? (book.getIssueRemark().equals("") ? "N/A" : book.getIssueRemark()) : "N/A");

        // For the tab titled Issued Books the remove button hides and the status bar takes the
        // colour of category CIR, BB or REF; any other category leaves the bar as it was. A null
        // title hides remove and shows edit, and any other title leaves both buttons as the layout
        // has them.
        if (tabTitle != null) {
            if (tabTitle.equals("Issued Books")) {
                holder.removeButton.setVisibility(View.GONE);
                if (book.getBookCat().equals("CIR")) {
                    holder.statusBar.setBackgroundColor(ContextCompat.getColor(activity, Colors.colorCir));
                } else if (book.getBookCat().equals("BB")) {
                    holder.statusBar.setBackgroundColor(ContextCompat.getColor(activity, Colors.colorBb));
                } else if (book.getBookCat().equals("REF")) {
                    holder.statusBar.setBackgroundColor(ContextCompat.getColor(activity, Colors.colorRef));
                }
            }
        } else {
            holder.removeButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.VISIBLE);
        }

        holder.removeButton.setOnClickListener(new ItemClickListener(book, position));
        holder.editButton.setOnClickListener(new ItemClickListener(book, position));


    }

    @Override
    public int getItemCount() {
        return (null == books) ? 0 : books.size();
    }

    private class ItemClickListener implements View.OnClickListener {
        private IssuedBook book;
        private int position;

        ItemClickListener(IssuedBook book, int position) {
            this.book = book;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == ViewIds.removeButton) {
                // The book is removed by object, so the first equal element goes even if positions
                // have shifted since binding. The full refresh then rebinds every row with fresh
                // positions before the owner is told.
                books.remove(book);
                notifyDataSetChanged();
                listener.onAction();
            } else if (id == ViewIds.editButton) {
                Dialog dialog = new DateFieldDialog(activity, book, mode, fragment, position);
                if (dialog.getWindow() != null) {
                    // The transparent window background leaves only the dialog layout's own
                    // drawing visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
            }
        }
    }


    public interface ActionListener {
        void onAction();
    }
}
