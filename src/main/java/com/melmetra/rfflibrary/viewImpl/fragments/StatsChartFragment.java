/*
 * Draws a pie chart of four library counts passed in the GRAPH_DATA argument. onCreateView reads
 * the DashboardStatus and hands it to buildChart, which turns each count into a labelled, coloured
 * slice. Touching a slice shows its value in a toast.
 */
package com.melmetra.rfflibrary.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.model2.DashboardStatus;

import lecho.lib.hellocharts.view.PieChartView;

public class StatsChartFragment extends Fragment {

    private PieChartView chartView;
    private DashboardStatus statsData;

    private void buildChart(final DashboardStatus entries) {
        List<String> labels = new ArrayList<>();
        // Counts arrive as strings. Labels come from the HashMap's key set, whose order is not the
        // insertion order, so that order decides which color goes to which label.
        Map<String, String> map = new HashMap<>();
        map.put("Issued", entries.getIssued());
        map.put("WriteOff", entries.getWriteOff());
        map.put("Present", entries.getPresent());
        map.put("NotToIssue", entries.getNotToIssue());

        labels.addAll(map.keySet());

        List<SliceValue> entryList = new ArrayList<>();
        for (int i = 0; i < map.size(); i++) {
            // Each count must parse as a float. AppUtils.colors needs at least four entries,
            // one per map key.
            SliceValue entry = new SliceValue(Float.parseFloat(map.get(labels.get(i))), AppUtils.colors[i]);
            // The label joins key and raw count, for example "Issued 12".
            entry.setLabel(labels.get(i) + " " + map.get(labels.get(i)));
            entryList.add(entry);
        }
        PieChartData graphData = new PieChartData(entryList);
        // Turns on display of the label text set on each slice.
        graphData.setHasLabels(true);
        chartView.setPieChartData(graphData);
        chartView.setOnValueTouchListener(new ChartTouchListener());
        chartView.setChartRotationEnabled(false);
    }

    private class ChartTouchListener implements PieChartOnValueSelectListener {

        /**
         * String.valueOf on the float value, so a count of 12 shows as "12.0".
         */
        @Override
        public void onValueSelected(int i, SliceValue value) {
            // Shows the touched slice's value.
            Toast.makeText(getActivity(), String.valueOf(value.getValue()), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onValueDeselected() {
            //nothing to do here
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.fragmentStatsChart, container, false);

        chartView = view.findViewById(ViewIds.pieChart);
        // A failed read is only printed, and buildChart still runs with whatever statsData holds.
        try {
            statsData = (DashboardStatus) getArguments().getSerializable("GRAPH_DATA");
        }catch (Exception ex){
            ex.printStackTrace();
        }
        buildChart(statsData);
        return view;
    }
}
