package com.melmetra.nitsr.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The count is required. Header creation, failed creation, and the failed and loading binds are
 * final here, so subclasses override only the rest.
 */
public abstract class FooterSection extends LoadableSection {
    public FooterSection(int count) {
        itemCount = count;
    }

    public FooterSection(int headerViewType, int count) {
        this(count);
        this.headerViewType = headerViewType;
        this.headerShown = true;
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return super.createHeaderViewHolder(view);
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
