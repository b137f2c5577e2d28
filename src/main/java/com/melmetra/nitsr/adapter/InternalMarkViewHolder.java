/*
 * Caches the ten text views of one internal-mark card, which are the course title plus the mark,
 * obtained and percent fields for each of three exams. The fields are package-private so
 * InternalMarkAdapter in the same package sets them directly while binding.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

class InternalMarkViewHolder extends RecyclerView.ViewHolder {

    TextView subjectNameText;

    TextView exam1MarkText;
    TextView exam1ObtText;
    TextView exam1PercentText;

    TextView exam2MarkText;
    TextView exam2ObtText;
    TextView exam2PercentText;

    TextView exam3MarkText;
    TextView exam3ObtText;
    TextView exam3PercentText;

    InternalMarkViewHolder(View itemView) {
        super(itemView);

        subjectNameText = itemView.findViewById(R.id.tv_internal_subject_name);

        // Each exam's three views are looked up by matching ids, and the adapter always sets all
        // three together, either to values or to dashes.
        exam1MarkText = itemView.findViewById(R.id.tv_internal_exam_one_mark);
        exam1ObtText = itemView.findViewById(R.id.tv_internal_exam_one_obt_mark);
        exam1PercentText = itemView.findViewById(R.id.tv_internal_exam_one_percentage);

        exam2MarkText = itemView.findViewById(R.id.tv_internal_exam_two_mark);
        exam2ObtText = itemView.findViewById(R.id.tv_internal_exam_two_obt_mark);
        exam2PercentText = itemView.findViewById(R.id.tv_internal_exam_two_percentage);

        exam3MarkText = itemView.findViewById(R.id.tv_internal_exam_three_mark);
        exam3ObtText = itemView.findViewById(R.id.tv_internal_exam_three_obt_mark);
        exam3PercentText = itemView.findViewById(R.id.tv_internal_exam_three_percentage);

    }
}
