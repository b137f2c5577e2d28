package com.melmetra.nitsr.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A section that is always loaded. The item layout is required. Loading and failed creation, and
 * the failed and loading binds are final here, so subclasses override only the rest.
 */
public abstract class StatelessSection extends LoadableSection {
    public StatelessSection(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public StatelessSection(int headerResourceId, int itemResourceId) {
        this(itemResourceId);
        this.headerResourceId = headerResourceId;
        this.headerShown = true;
    }

    @Override
    public final RecyclerView.ViewHolder createLoadingViewHolder(View view) {
        return super.createLoadingViewHolder(view);
    }


    @Override
    public final RecyclerView.ViewHolder createFailedViewHolder(View view) {
        return super.createFailedViewHolder(view);
    }

    @Override
    public final void bindFailedViewHolder(RecyclerView.ViewHolder holder) {
        super.bindFailedViewHolder(holder);
    }

    @Override
    public final void bindLoadingViewHolder(RecyclerView.ViewHolder holder) {
        super.bindLoadingViewHolder(holder);
    }
}
