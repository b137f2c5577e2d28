/*
 * Lists issued books with a reminder icon on each row and lets the user set or clear an alarm for
 * each book. Tapping the icon of a row without a reminder opens a time picker. The chosen time is
 * joined to the row's due date and scheduled with AlarmManager to fire AlarmReceiver, and then the
 * list is saved. Tapping a row that has a reminder asks for confirmation, cancels the matching
 * alarm and deletes the stored entry. The isAvailable flag marks a set reminder and picks the
 * icon's tint.
 */
package com.melmetra.rfflibrary.adapter2;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.AppResources;
import com.melmetra.rfflibrary.Colors;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.common.AlarmReceiver;
import com.melmetra.rfflibrary.model2.BookDetail;
import com.melmetra.rfflibrary.storage.AccessionStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderViewHolder> {

    private Context context;
    private List<BookDetail> items;
    /**
     * The row that scheduleReminder acts on. onBindViewHolder overwrites it with each row it
     * binds, so the icon click sets it again before the picker opens.
     */
    private int position;
    /**
     * Date text of the clicked row. onTimeSet parses it with the pattern dd/MM/yyyy, so text in
     * any other form ends in ParseException and no alarm is set.
     */
    private String reminderDate;

    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            try {
                // Hours and minutes are not zero-padded, so 9 and 5 give "9:5:00". When parsing,
                // SimpleDateFormat ignores the letter count of numeric fields split by separators,
                // so this still reads as 09:05.
                String date = reminderDate + " " + hourOfDay + ":" + minute + ":00";
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                Date tdate = formatter.parse(date);
                scheduleReminder(tdate);
                Toast.makeText(context, "Reminder set for date " + date, Toast.LENGTH_SHORT).show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    public ReminderAdapter(Context context, List<BookDetail> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * The picker starts at the current hour and minute; passing false gives a 12-hour picker.
     */
    private void showTimePicker(boolean is24Hour) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, timeSetListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24Hour);
        timePickerDialog.setTitle("Set Alarm Time");
        timePickerDialog.show();
    }

    private void scheduleReminder(Date date) {
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        // The book's accession register id is the request code, so each book gets its own
        // PendingIntent. The cancel in onBindViewHolder builds one the same way, so it matches.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, items.get(position).getAccessionRegisterId(),
                alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // If no AlarmManager is returned, the alarm is skipped, but the row is still flagged and
        // the whole list is still saved.
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);
        }
        // Flags the row as having a reminder and redraws the list so its icon takes the set tint.
        items.get(position).setAvailable(true);
        notifyDataSetChanged();

        AccessionStore accessionStore = new AccessionStore();
        accessionStore.replaceAccessions(items);
    }

    /**
     * Set icon and color for displaying with respect to alarm set or not
     */
    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {

        this.position = position;
        BookDetail detail = items.get(position);
        // Both branches use the same icon and only the tint differs. SRC_ATOP keeps the icon's
        // shape while painting it in that colour.
        if (detail.isAvailable()) {
            holder.iconView.setImageResource(AppResources.iconReminder);
            holder.iconView.setColorFilter(holder.iconView.getContext().getResources().getColor(Colors.reminderSet), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.iconView.setImageResource(AppResources.iconReminder);
            holder.iconView.setColorFilter(holder.iconView.getContext().getResources().getColor(Colors.reminderNotSet), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
        holder.titleView.setText(detail.getTitleName());
        // timeView shows the due date and dateView the issue date, both passed through
        // convertMdyToDmy.
        holder.timeView.setText(AppUtils.convertMdyToDmy(detail.getDueDate()));
        holder.dateView.setText(AppUtils.convertMdyToDmy(detail.getIssueDate()));
        holder.detailView.setText(detail.getBookCat());
        holder.statusView.setText(detail.getFine());
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).isAvailable()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).
                            setMessage("Do you want to clear reminder")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                    Intent myIntent = new Intent(context, AlarmReceiver.class);
                                    // Same request code and receiver as in scheduleReminder, so
                                    // this matches the scheduled PendingIntent; the flag does not
                                    // affect the match.
                                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, items.get(position).getAccessionRegisterId(), myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    if(alarmManager != null){
                                        alarmManager.cancel(pendingIntent);
                                    }
                                    items.get(position).setAvailable(false);
                                    notifyDataSetChanged();
                                    AccessionStore accessionStore = new AccessionStore();
                                    // Removes only this book's stored entry, while
                                    // scheduleReminder saves the whole list.
                                    accessionStore.deleteAccession(items.get(position));
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    alertDialogBuilder.show();
                } else {
                    ReminderAdapter.this.position = position;
                    showTimePicker(false);
                    // Set after show(), which returns at once. onTimeSet runs only when the user
                    // confirms a time, so the date is in place by then.
                    ReminderAdapter.this.reminderDate = AppUtils.convertMdyToDmy(items.get(position).getDueDate());
                }
            }
        });
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.reminderItem, parent, false);
        ReminderViewHolder itemHolder = new ReminderViewHolder(v);
        return itemHolder;
    }

    @Override
    public int getItemCount() {
        return (items != null && items.size() > 0) ? items.size() : 0;
    }
}
