/*
 * Shows a student's postal information as titled sections in one RecyclerView. onCreateView reads
 * StudentInformation from the arguments and groups its postal Data rows by type. For each
 * non-empty group it adds a PostalInfoSection to a SectionAdapter. Each section creates and binds
 * its own header and key/value holders. Item clicks ask the shared sectionAdapter to turn an
 * adapter position into a position within the section.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.BundleKey;
import com.melmetra.nitsr.common.StatelessSection;
import com.melmetra.nitsr.common.SectionAdapter;
import com.melmetra.nitsr.model.vo.Data;
import com.melmetra.nitsr.model.vo.StudentInformation;

import java.util.ArrayList;
import java.util.List;

public class PostalInfoFragment extends Fragment {
    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;
    /**
     * Kept as a field because item click handlers need it to turn adapter positions into section
     * positions.
     */
    private SectionAdapter sectionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_postal_details, container, false);
        ButterKnife.bind(this, layout);
        sectionAdapter = new SectionAdapter();
        try {
            StudentInformation info = (StudentInformation) getArguments().get(BundleKey.STUDENT_INFO.getKey());
            if (info != null) {
                List<Data> postalInfoList = info.getPostalInfo();
                // Data types 3 to 5 each get their own titled section
                for (int i = 3; i < 6; i++) {
                    List<Data> filteredList = filterByType(i, postalInfoList);
                    // Empty groups get no section. For example, rows of types 3, 3 and 5 give
                    // Local Address with two rows and Guardian Details with one, and no Permanent
                    // Address.
                    if (filteredList.size() > 0) {
                        // Stays null only for a type outside 3 to 5, which the loop bounds
                        // exclude.
                        String title = null;
                        switch (i) {
                            case 3: {
                                title = "Local Address";
                                break;
                            }
                            case 4: {
                                title = "Permanent Address";
                                break;
                            }
                            case 5: {
                                title = "Guardian Details";
                                break;
                            }
                        }
                        sectionAdapter.addSection(new PostalInfoSection(title, filteredList));
                    }
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(sectionAdapter);
            }
        } catch (NullPointerException e) {

        }
        return layout;
    }

    /**
     * The type is compared as a string against the decimal form of the number, so type 3 matches
     * "3" only. A new list is returned each call, in the original order.
     */
    private List<Data> filterByType(int type, List<Data> dataList) {
        List<Data> filterList = new ArrayList<>();
        for (Data data : dataList) {
            if (data.getType().equals(String.valueOf(type))) {
                filterList.add(data);
            }
        }
        return filterList;
    }

    /**
     * Holds the title view from the section header layout.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;

        HeaderViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitle);
        }

    }

    /**
     * Holds the key and value views plus the row view that receives the click listener.
     */
    class KeyValueViewHolder extends RecyclerView.ViewHolder {

        private final TextView keyView;
        private final TextView valueView;
        private final View itemView;

        KeyValueViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            keyView = itemView.findViewById(R.id.tv_key);
            valueView = itemView.findViewById(R.id.tv_value);
        }

    }

    /**
     * Passes the header and item layouts to StatelessSection, with the filtered rows for one
     * postal type.
     */
    class PostalInfoSection extends StatelessSection {

        String title;

        List<Data> items;

        PostalInfoSection(String title, List<Data> list) {
            super(R.layout.section_header, R.layout.recycler_list_personal_info);

            this.title = title;
            this.items = list;
        }

        @Override
        public int getDataCount() {
            // Counts only the data rows of this section.
            return items.size();
        }

        /**
         * The header holder is created here and filled in bindHeaderViewHolder. The cast there relies on
         * receiving only header holders.
         */
        @Override
        public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(View view) {
            return new KeyValueViewHolder(view);
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // Here position indexes this section's items, not the whole adapter.
            final KeyValueViewHolder keyValueViewHolder = (KeyValueViewHolder) viewHolder;

            keyValueViewHolder.keyView.setText(items.get(position).getKey());
            keyValueViewHolder.valueView.setText(items.get(position).getValue());

            // A new listener is set on every bind. It reads the holder's adapter position at click
            // time and converts it to a position within the section.
            keyValueViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getContext(), String.format("Clicked on position #%s of Section %s",
                            sectionAdapter.getPositionInSection(keyValueViewHolder.getAdapterPosition()), title), Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
            // The cast holds as long as only holders from createHeaderViewHolder arrive here.
            HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            vh.titleView.setText(title);
        }

    }
}
