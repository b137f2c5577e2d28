/*
 * Lists internal marks per course, with up to three exams on each card showing the maximum, the
 * marks obtained and a rounded percentage. An exam whose maximum is the string "0" is shown as
 * three dashes, so no percentage is worked out for it.
 */
package com.melmetra.nitsr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.InternalMark;

import java.util.List;

public class InternalMarkAdapter extends RecyclerView.Adapter<InternalMarkViewHolder> {

    private List<InternalMark> marks;

    public InternalMarkAdapter(List<InternalMark> marks) {
        this.marks = marks;
    }

    /**
     * Returns obtained over maximum as a whole-number percent written with one decimal place, or
     * "-" when either value does not parse as a number. For max "20" and obt "13" it gives
     * "65.0%". For max "30" and obt "7" the raw 23.33 rounds to "23.0%".
     */
    private String calculatePercentage(String max, String obt) {
        float maxMark;
        float obtMark;

        try {
            maxMark = Float.parseFloat(max);
            obtMark = Float.parseFloat(obt);
        } catch (NumberFormatException e) {
            return "-";
        }

        double percentage = (obtMark / maxMark) * 100;
        float resultInPercent;

        try {
            // Math.round rounds halves up to a long, and the float cast followed by
            // Double.toString adds the trailing ".0".
            resultInPercent = (float) Math.round(percentage);
            return Double.toString(resultInPercent) + "%";
        } catch (NumberFormatException e) {
            return "-";
        }

    }

    @Override
    public int getItemCount() {
        if (marks == null)
            return 0;
        return marks.size();
    }

    @Override
    public void onBindViewHolder(InternalMarkViewHolder holder, int position) {

        InternalMark mark = marks.get(position);

        // concat needs a non-null course name, since a null argument throws.
        String subjectName = mark.getCourseCode()
                .concat(" - ")
                .concat(mark.getCourseName());

        holder.subjectNameText.setText(subjectName);

        // The maximum is compared as text, so only exactly "0" hides the exam. The max getters
        // must return non-null strings.
        if (mark.getS1Max().equals("0")) {
            holder.exam1MarkText.setText("-");
            holder.exam1ObtText.setText("-");
            holder.exam1PercentText.setText("-");
        } else {
            holder.exam1MarkText.setText(mark.getS1Max());
            holder.exam1ObtText.setText(mark.getS1Obt());
            holder.exam1PercentText.setText(calculatePercentage(mark.getS1Max(), mark.getS1Obt()));
        }

        if (mark.getS2Max().equals("0")) {
            holder.exam2MarkText.setText("-");
            holder.exam2ObtText.setText("-");
            holder.exam2PercentText.setText("-");
        } else {
            holder.exam2MarkText.setText(mark.getS2Max());
            holder.exam2ObtText.setText(mark.getS2Obt());
            holder.exam2PercentText.setText(calculatePercentage(mark.getS2Max(), mark.getS2Obt()));
        }

        if (mark.getS3Max().equals("0")) {
            holder.exam3MarkText.setText("-");
            holder.exam3ObtText.setText("-");
            holder.exam3PercentText.setText("-");
        } else {
            holder.exam3MarkText.setText(mark.getS3Max());
            holder.exam3ObtText.setText(mark.getS3Obt());
            holder.exam3PercentText.setText(calculatePercentage(mark.getS3Max(), mark.getS3Obt()));
        }

    }

    @Override
    public InternalMarkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_view_internal_mark, viewGroup, false);

        return new InternalMarkViewHolder(itemView);
    }
}
