/*
 * Base for one section of a sectioned RecyclerView list whose content is loading, loaded or
 * failed. The state decides which bind hook runs and how many rows the section takes. The resource
 * id getters tell the adapter which layouts to inflate. Subclasses supply the data count and the
 * item view holders, and the default holder factories wrap the view in SectionAdapter.ViewHolder.
 */
package com.melmetra.nitsr.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadableSection {

    public enum LoadState {
        LOADING, LOADED, FAILED
    }

    /**
     * Starts as LOADED, so the section shows its data rows unless the state changes.
     */
    private LoadState mState = LoadState.LOADED;
    private Integer loadingResourceId;
    private Integer failedResourceId;
    /**
     * The layout of each data row; getDataCount() gives how many there are.
     */
    int itemResourceId;
    /**
     * These flags and the header and footer ids are package-private, so subclasses in this package
     * set them in their constructors.
     */
    boolean enabled = true;
    boolean footerShown = false;
    boolean headerShown = false;

    Integer headerResourceId;
    Integer footerResourceId;

    /**
     * The constructor is package-private, so only classes in this package can extend this class
     * directly.
     */
    LoadableSection() {
    }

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

    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Runs the hook for the current state. Only bindItemViewHolder receives the position, and the
     * loading and failed hooks do nothing by default.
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
     * Rows the section takes in the adapter: the data rows, or one placeholder row, plus one row
     * each for a shown header and footer. For example, LOADED with 5 data rows and a header gives
     * 6, and FAILED with a header and a footer gives 3.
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

    public final Integer getLoadingResourceId() {
        return loadingResourceId;
    }

    public final Integer getFailedResourceId() {
        return failedResourceId;
    }

    public final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    public final Integer getFooterResourceId() {
        return footerResourceId;
    }

    public final int getItemResourceId() {
        return itemResourceId;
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
