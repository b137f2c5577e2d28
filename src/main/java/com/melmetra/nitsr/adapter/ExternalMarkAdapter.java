/*
 * Lists external exam results as one card per course, showing the credit, the grade and a "code -
 * name" title. A null list gives zero cards.
 */
package com.melmetra.nitsr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.ExternalMark;

import java.util.List;

public class ExternalMarkAdapter extends RecyclerView.Adapter<ExternalMarkViewHolder> {

    private List<ExternalMark> marks;


    public ExternalMarkAdapter(List<ExternalMark> marks) {
        this.marks = marks;
    }


    @Override
    public int getItemCount() {
        if (null == marks)
            return 0;
        return marks.size();
    }

    @Override
    public void onBindViewHolder(ExternalMarkViewHolder holder, int position) {

        final ExternalMark mark = marks.get(position);

        holder.creditText.setText(mark.getCredit());
        holder.gradeText.setText(mark.getGrade());

        // With code "CS101" and name "Compilers" the title reads "CS101 - Compilers". String
        // concatenation turns a null part into the word "null" instead of failing.
        String subject = mark.getCourseCode()
                + " - "
                + mark.getCourseName();

        holder.subjectText.setText(subject);
    }

    @Override
    public ExternalMarkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The card is inflated with the parent so its layout params apply, but it is not attached,
        // because RecyclerView adds rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_view_external_mark_detail, viewGroup, false);

        return new ExternalMarkViewHolder(itemView);
    }
}
