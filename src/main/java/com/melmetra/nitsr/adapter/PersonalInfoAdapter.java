/*
 * Shows a list of key and value pairs, one row each, and FeesAdapter uses it for the rows inside
 * each fee card. A null list gives zero rows.
 */
package com.melmetra.nitsr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.Data;

import java.util.List;

public class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoViewHolder> {

    private final List<Data> items;

    /**
     * Only the list is kept, and the context argument is not stored.
     */
    public PersonalInfoAdapter(Context context, List<Data> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (null == items)
            return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(PersonalInfoViewHolder holder, int position) {

        Data item = items.get(position);
        holder.keyText.setText(item.getKey());
        holder.valueText.setText(item.getValue());
    }

    @Override
    public PersonalInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_list_personal_info, viewGroup, false);

        return new PersonalInfoViewHolder(itemView);
    }


}
