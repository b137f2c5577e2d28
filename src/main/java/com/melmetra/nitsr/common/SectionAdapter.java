/*
 * Maps a flat adapter position to a section and a row kind by walking the enabled sections in
 * order and subtracting each one's total. The result is packed into one view type, section index
 * times KINDS plus kind, so onCreateViewHolder can find the section and layout from the type
 * alone. Every walk skips disabled sections, so they take no rows.
 */
package com.melmetra.nitsr.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that shows its sections one after another: each section's header row (if
 * shown), then its rows, then its footer row (if shown). Layouts come from the section: the header
 * from getHeaderResourceId(), each row from getItemResourceId(), the footer from
 * getFooterResourceId(). A header row's holder is made by createHeaderViewHolder and filled by
 * bindHeaderViewHolder; the rows go through bindViewHolder.
 */
public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int FOOTER = 1;
    private static final int ITEM = 2;
    private static final int LOADING = 3;
    private static final int FAILED = 4;
    /**
     * This is the count of kinds and also the view-type multiplier; a new kind must stay below it,
     * or the types of neighbouring sections collide.
     */
    private static final int KINDS = 5;

    /**
     * Adding order is display order; view types store the list index, so the list must not be
     * reordered once rows are shown.
     */
    private final List<LoadableSection> sections = new ArrayList<>();

    public void addSection(LoadableSection section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        // getTotalCount must include the header and footer rows, since getItemViewType places them
        // inside that total.
        int count = 0;
        for (LoadableSection section : sections) {
            if (section.isEnabled())
                count += section.getTotalCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int index = 0; index < sections.size(); index++) {
            LoadableSection section = sections.get(index);
            if (!section.isEnabled())
                continue;
            int total = section.getTotalCount();
            if (position < start + total) {
                int offset = position - start;
                int kind;
                // Header and footer are tested before the load state, so a loading or failed
                // section still shows them; with a total of 1 and both shown, the single row is
                // the header.
                if (section.isHeaderShown() && offset == 0) {
                    kind = HEADER;
                } else if (section.isFooterShown() && offset == total - 1) {
                    kind = FOOTER;
                } else if (section.getState() == LoadableSection.LoadState.LOADING) {
                    kind = LOADING;
                } else if (section.getState() == LoadableSection.LoadState.FAILED) {
                    kind = FAILED;
                } else {
                    kind = ITEM;
                }
                // Example: A has total 3, and B has total 4 with a header. Position 4 is offset 1
                // in B at index 1, giving 1*5+2 = 7 when B is neither loading nor failed.
                return index * KINDS + kind;
            }
            start += total;
        }
        // Reached when the position is at or past the sum of the enabled totals.
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType / KINDS gives back the section index and viewType % KINDS the kind; 7 gives
        // section 1, kind ITEM.
        LoadableSection section = sections.get(viewType / KINDS);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType % KINDS) {
            case HEADER:
                return section.createHeaderViewHolder(inflater.inflate(section.getHeaderResourceId(), parent, false));
            case FOOTER:
                return section.createFooterViewHolder(inflater.inflate(section.getFooterResourceId(), parent, false));
            case LOADING:
                return section.createLoadingViewHolder(inflater.inflate(section.getLoadingResourceId(), parent, false));
            case FAILED:
                return section.createFailedViewHolder(inflater.inflate(section.getFailedResourceId(), parent, false));
            default:
                return section.createItemViewHolder(inflater.inflate(section.getItemResourceId(), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the section's state at bind time picks the
        // branch.
        int viewType = getItemViewType(position);
        LoadableSection section = sections.get(viewType / KINDS);
        switch (viewType % KINDS) {
            case HEADER:
                section.bindHeaderViewHolder(holder);
                break;
            case FOOTER:
                // Footer rows are created but never bound.
                break;
            default:
                // Item, loading and failed rows all go to bindViewHolder with the position inside
                // the section.
                section.bindViewHolder(holder, getPositionInSection(position));
                break;
        }
    }

    /**
     * The position of a row within its own section, not counting the section's header row.
     */
    public int getPositionInSection(int position) {
        int start = 0;
        for (LoadableSection section : sections) {
            if (!section.isEnabled())
                continue;
            int total = section.getTotalCount();
            if (position < start + total)
                return position - start - (section.isHeaderShown() ? 1 : 0);
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
