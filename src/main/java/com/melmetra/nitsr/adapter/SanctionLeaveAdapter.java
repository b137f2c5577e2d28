/*
 * Fills a ListView with sanctioned leave entries, each row showing the leave type, day count and
 * status. getView builds each row itself and reuses a recycled row when the ListView offers one.
 */
package com.melmetra.nitsr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.SanctionLeave;

import java.util.List;

public class SanctionLeaveAdapter extends ArrayAdapter<SanctionLeave> {
    private final Context context;
    private final List<SanctionLeave> leaves;

    public SanctionLeaveAdapter(Context context, List<SanctionLeave> values) {
        super(context, R.layout.list_view_sanction_leave, values);
        this.context = context;
        this.leaves = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Only a missing recycled row is inflated. The parent is passed so layout parameters
        // apply, and the false flag leaves attaching the row to the ListView.
        if(rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.list_view_sanction_leave, parent, false);
        }

        TextView tv_leave_type = rowView.findViewById(R.id.tv_leave_type);
        TextView tv_days = rowView.findViewById(R.id.tv_days);
        TextView tv_status = rowView.findViewById(R.id.tv_status);

        // ArrayAdapter's getItem reads from the list passed to the constructor.
        SanctionLeave leave = getItem(position);

        tv_leave_type.setText(leave.getLeaveType());
        tv_days.setText(leave.getDaysCount());
        tv_status.setText(leave.getStatus());
        return rowView;
    }
}
