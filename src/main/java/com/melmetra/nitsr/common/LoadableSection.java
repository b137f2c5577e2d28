package com.melmetra.nitsr.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView section whose row count follows its load state. Header and footer rows are added
 * on top of that count.
 */
public abstract class LoadableSection {

    public enum LoadState {
        LOADING, LOADED, FAILED
    }

    /**
     * Starts LOADED, so getTotalCount uses getDataCount until the state is something else.
     */
    private LoadState mState = LoadState.LOADED;
    private Integer loadingViewType;
    private Integer failedViewType;
    /**
     * itemCount is stored separately. getItemCount returns this field, not getDataCount().
     */
    int itemCount;
    boolean enabled = true;
    boolean footerShown = false;
    boolean headerShown = false;

    Integer headerViewType;
    Integer footerViewType;

    LoadableSection() {
    }

    /**
     * These defaults return a plain SectionAdapter.ViewHolder. Override them to supply custom
     * holders.
     */
    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return new SectionAdapter.ViewHolder(view);
    }

    public RecyclerView.ViewHolder createFooterViewHolder(View view) {
        return new SectionAdapter.ViewHolder(view);
    }

    public void bindLoadingViewHolder(RecyclerView.ViewHolder holder) {

    }

    public void bindFailedViewHolder(RecyclerView.ViewHolder holder) {

    }

    public abstract int getDataCount();

    public abstract RecyclerView.ViewHolder createItemViewHolder(View view);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder createLoadingViewHolder(View view) {
        return new SectionAdapter.ViewHolder(view);
    }

    public RecyclerView.ViewHolder createFailedViewHolder(View view) {
        return new SectionAdapter.ViewHolder(view);
    }

    public void onViewAttached(RecyclerView.ViewHolder holder) {

    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Only the LOADED state binds data, and position goes to bindItemViewHolder unchanged.
     */
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mState) {
            case LOADING:
                bindLoadingViewHolder(holder);
                break;
            case LOADED:
                bindItemViewHolder(holder, position);
                break;
            case FAILED:
                bindFailedViewHolder(holder);
                break;
            default:
                throw new IllegalStateException("Invalid state");
        }
    }

    /**
     * For example, LOADED with 5 data rows and both header and footer shown gives 5 + 1 + 1 = 7. A
     * FAILED section with only a header shown gives 1 + 1 = 2.
     */
    public final int getTotalCount() {
        int count;
        switch (mState) {
            case LOADING:
            case FAILED:
                // a loading or failed section shows a single placeholder row
                count = 1;
                break;
            case LOADED:
                count = getDataCount();
                break;
            default:
                throw new IllegalStateException("Invalid state");
        }
        return count + (footerShown ? 1 : 0) + (headerShown ? 1 : 0);
    }

    public final Integer getLoadingViewType() {
        return loadingViewType;
    }

    public final Integer getFailedViewType() {
        return failedViewType;
    }

    public final Integer getHeaderViewType() {
        return headerViewType;
    }

    public final Integer getFooterViewType() {
        return footerViewType;
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final LoadState getState() {
        return mState;
    }

    public final boolean isHeaderShown() {
        return headerShown;
    }

    public final boolean isFooterShown() {
        return footerShown;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
