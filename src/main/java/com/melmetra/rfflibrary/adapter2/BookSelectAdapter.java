/*
 * Shows issued books as checkable rows for choosing which to return, and writes each row's choices
 * straight into its IssuedBook. onBindViewHolder fills a row and wires three inputs: a watcher
 * that copies remark edits into the book, a checkbox that marks the book selected and switches its
 * action type, and a date field that opens a picker. A single picker listener, made in the
 * constructor, writes into the row tracked in the shared dateView and dateBook fields, and the
 * chosen day is kept in one shared Calendar. clearInput empties the remarks box of the row most
 * recently checked.
 */
package com.melmetra.rfflibrary.adapter2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.Utils.ActionType;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.model2.IssuedBook;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BookSelectAdapter extends RecyclerView.Adapter<BookViewHolder> {
    private List<IssuedBook> books;
    private Activity activity;
    private TextView dateView;
    private IssuedBook dateBook;
    private EditText input;
    private Calendar calendar;
    /**
     * Built once and shared by every picker the adapter opens, it reads its target from dateView
     * and dateBook at the moment a date is set.
     */
    private DatePickerDialog.OnDateSetListener dateListener;

    public BookSelectAdapter(Activity activity, List<IssuedBook> books) {
        this.books = books;
        this.activity = activity;
        this.calendar = Calendar.getInstance();

        /** when date selected in the date view*/
        dateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only year, month and day are set, so the calendar keeps its time of day from
                // creation; the formatting drops the time anyway.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (dateView != null) {
                    // Writes into the date view and the book of the row that opened the picker
                    // most recently.
                    setDateText(dateView);
                    dateBook.setTransactionDate(dateView.getText().toString());
                }
            }
        };
    }

    /**
     * Writes the shared calendar's date as dd/MM/yyyy in the default locale, which is the layout
     * the date field click parses back by character position.
     */
    private void setDateText(TextView editText) {

        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        editText.setText(sdf.format(calendar.getTime()));
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bookSelectItem, parent, false);
        return new BookViewHolder(view);
    }

    /**
     * Clears the remarks box stored when a checkbox was last checked; checking a row replaces it
     * and unchecking does not.
     */
    public void clearInput() {
        input.setText("");
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, final int position) {
        System.out.println(" Position  "+position);
        final IssuedBook book = books.get(position);
        holder.checkBox.setChecked(book.isSelected());
        holder.titleView.setText(book.getTitleName());
        holder.authorView.setText(book.getIssueDate());
        holder.callNumberView.setText(book.getDueDate());
        holder.dateRangeView.setText(book.getSeries() + " " + book.getAccessionNumber());
        holder.dueDateView.setText(book.getFine());
        // Each book shows its own picked date; a book with none shows the current date.
        holder.dateView.setText(book.getTransactionDate() != null ? book.getTransactionDate() : AppUtils.getCurrentDate());
        // A recycled holder drops the watcher of the book it showed before, so that neither this
        // text nor later edits reach that book.
        holder.remarksInput.removeTextChangedListener(holder.remarkWatcher);
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the box writes nothing into any book.
        holder.remarksInput.setText(book.getRemark());
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                book.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.remarksInput.addTextChangedListener(holder.remarkWatcher);
        // Checking copies the amount, remark and date into the book. It also turns ISSUE into
        // RETURN and RE_ISSUE into REISSUE_RETURN, and leaves other types as they are. Unchecking
        // clears the selection and the amount and turns those types back.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click arrives after the box has toggled, so isChecked gives the new state.
                CheckBox box=(CheckBox)v;
                if(box.isChecked()) {
                    System.out.println(" IF "+box.isChecked());
                    input = holder.remarksInput;

                    book.setSelected(true);
                    // The payable amount is the book's full amount while selected and zero once
                    // unchecked. The remark and date come from what the row shows now, which is
                    // the current date if none was picked.
                    book.setSelectedAmount(book.getAmount());
                    book.setRemark(holder.remarksInput.getText().toString());
                    book.setTransactionDate(holder.dateView.getText().toString());
                    if (book.getType().equals(ActionType.ISSUE.getCode())) {
                        book.setType(ActionType.RETURN.getCode());
                    } else if (book.getType().equals(ActionType.RE_ISSUE.getCode())) {
                        book.setType(ActionType.REISSUE_RETURN.getCode());
                    }
                }
                else {
                    System.out.println(" ELSE "+box.isChecked());

                    book.setSelected(false);
                    book.setSelectedAmount(0);
                    if (book.getType().equals(ActionType.RETURN.getCode())) {
                        book.setType(ActionType.ISSUE.getCode());
                    } else if (book.getType().equals(ActionType.REISSUE_RETURN.getCode())) {
                        book.setType(ActionType.RE_ISSUE.getCode());
                    }
                }
            }
        });
        holder.dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording this row's view and book tells the shared date listener where to write
                // the date the user sets.
                dateView = holder.dateView;
                dateBook = book;
                String dateString = holder.dateView.getText().toString();
                // The text must be at least ten characters in dd/MM/yyyy form: characters 0-1 give
                // the day, 3-4 the month and 6-9 the year. A month of 03 parses to 3, and becomes
                // 2 after the shift below.
                int dayString = Integer.parseInt(dateString.substring(0, 2));

                // the picker expects a zero-based month
                int monthString = Integer.parseInt(dateString.substring(3, 5)) - 1;
                int yearString = Integer.parseInt(dateString.substring(6, 10));
                new DatePickerDialog(activity, dateListener, yearString, monthString, dayString).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of failing.
        return (null == books) ? 0 : books.size();
    }


}
