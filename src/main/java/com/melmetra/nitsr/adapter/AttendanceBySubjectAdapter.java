/*
 * Shows one subject's attendance as a list in which each row gets a serial number, the date, the
 * period and a Present or Absent label with a matching icon. The adapter only reads the list it is
 * given. A null list yields zero rows, so the RecyclerView shows nothing rather than failing.
 */
package com.melmetra.nitsr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.AttendanceBySubject;

import java.util.List;

public class AttendanceBySubjectAdapter extends RecyclerView.Adapter<AttendanceViewHolder> {

    /**
     * Kept as passed in, not copied, and may be null.
     */
    private List<AttendanceBySubject> subjects;

    public AttendanceBySubjectAdapter(List<AttendanceBySubject> subjects) {
        this.subjects = subjects;
    }

    @Override
    public int getItemCount()
    {
        if (null == subjects)
            return 0;
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {

        // The status read below must not be null, because equals is called on it directly.
        final AttendanceBySubject subject = subjects.get(position);

        // Serial numbers start at 1, so the row at position 0 shows "1" and the row at position 9
        // shows "10".
        String srNo = Integer.toString(position + 1);

        holder.srNoText.setText(srNo);
        holder.dateText.setText(subject.getAttDate());
        holder.periodText.setText(subject.getPeriod());

        // Only "1" (Present) and "0" (Absent) are mapped; any other status clears the text and the
        // icon, so a recycled row keeps nothing of the row shown before.
        if (subject.getAttStatus().equals("1")) {
            holder.statusText.setText("Present");
            holder.statusIcon.setImageResource(R.drawable.ic_correct);
        } else if (subject.getAttStatus().equals("0")) {
            holder.statusText.setText("Absent");
            holder.statusIcon.setImageResource(R.drawable.ic_wrong);
        } else {
            holder.statusText.setText("");
            holder.statusIcon.setImageDrawable(null);
        }


    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_attendance_by_subject, parent, false);

        return new AttendanceViewHolder(itemView);
    }

}
