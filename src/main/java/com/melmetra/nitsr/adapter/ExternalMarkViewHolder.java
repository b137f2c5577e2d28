/*
 * Holds the subject, grade and credit text views of one external-mark card, found once when the
 * card is inflated.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class ExternalMarkViewHolder extends RecyclerView.ViewHolder {

    /**
     * These are protected, so the adapter in the same package sets them directly.
     */
    protected TextView subjectText;
    protected TextView gradeText;
    protected TextView creditText;


    public ExternalMarkViewHolder(View itemView) {
        super(itemView);

        subjectText = itemView.findViewById(R.id.tv_subject_detail);
        gradeText = itemView.findViewById(R.id.tv_result_grade);
        creditText = itemView.findViewById(R.id.tv_result_credit);

    }
}
