/*
 * Shows fee records as cards, and each card holds its own nested list of key and value rows built
 * with PersonalInfoAdapter. The context passed in is kept only to build those nested adapters and
 * layout managers.
 */
package com.melmetra.nitsr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.FeesDetail;

import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesViewHolder> {

    private Context context;
    private final List<FeesDetail> fees;

    public FeesAdapter(Context context, List<FeesDetail> fees) {
        this.context = context;
        this.fees = fees;
    }

    @Override
    public int getItemCount() {
        if (null == fees)
            return 0;
        return fees.size();
    }

    @Override
    public void onBindViewHolder(FeesViewHolder holder, int position) {

        FeesDetail item = fees.get(position);

        // A fresh adapter and layout manager are made on every bind, so a recycled card shows only
        // the current record's rows and none of the previous record's.
        PersonalInfoAdapter adapter = new PersonalInfoAdapter(context, item.getDetailList());
        holder.detailList.setLayoutManager(new LinearLayoutManager(context));
        holder.detailList.setAdapter(adapter);
    }

    @Override
    public FeesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_view_fees_list, viewGroup, false);

        return new FeesViewHolder(itemView);
    }
}
