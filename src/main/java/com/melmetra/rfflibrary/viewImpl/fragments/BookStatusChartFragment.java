/*
 * Shows a library dashboard's book counts as a column chart with four bars. onCreateView inflates
 * the layout and reads a serialized DashboardStatus from the arguments under "GRAPH_DATA". It then
 * hands that status to buildChart, which turns the four status strings into bars, axes and
 * listeners on the shared chartView field. Tapping a bar shows its value in a toast through the
 * inner listener class.
 */
package com.melmetra.rfflibrary.viewImpl.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.model2.DashboardStatus;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class BookStatusChartFragment extends Fragment {
    /**
     * Set in onCreateView before buildChart runs, and buildChart draws into it, so that order must
     * hold.
     */
    ColumnChartView chartView;

    private DashboardStatus graphData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        View view = inflater.inflate(LayoutIds.fragment_book_status_chart, container, false);
        chartView = view.findViewById(ViewIds.column_chart);
        try {

            // If the arguments are missing or hold another type, the exception is only printed and
            // graphData stays null on a fresh instance, so buildChart then fails at its first
            // getter call.
            graphData = (DashboardStatus) getArguments().getSerializable("GRAPH_DATA");

        } catch (Exception e) {
            e.printStackTrace();
        }
        buildChart(graphData);

        return view;
    }

    private void buildChart(DashboardStatus status) {
        // Keys become the X-axis labels and values become bar heights. Bar order follows HashMap
        // iteration order, not the order of the put calls below.
        HashMap<String, String> dataMap = new HashMap<>();
        ArrayList<String> bookList = new ArrayList<String>();
        dataMap.put("Issued", status.getIssued());
        dataMap.put("WriteOff", status.getWriteOff());
        dataMap.put("Present", status.getPresent());
        dataMap.put("NotToIssue", status.getNotToIssue());

        List<AxisValue> axisVal = new ArrayList<>();
        List<Column> columns = new ArrayList<>();

        // Runs once per map entry, giving four bars at X positions 0 to 3. Each pass appends all
        // the keys to bookList again, but i only reaches entries from the first pass, which follow
        // keySet order.
        for(int i=0;i<dataMap.size();i++){
            bookList.addAll(dataMap.keySet());

            // Each value string must parse as a float: "12" gives a bar of height 12.0 labelled
            // "12", a non-numeric string throws NumberFormatException and a null value throws
            // NullPointerException.
            List<SubcolumnValue> vals = new ArrayList<SubcolumnValue>();
            // AppUtils.colors needs at least as many entries as dataMap, which is four here.
            SubcolumnValue barVal = new SubcolumnValue(Float.parseFloat(dataMap.get(bookList.get(i)))
                    ,AppUtils.colors[i]);
            barVal.setLabel(dataMap.get(bookList.get(i)));
            vals.add(barVal);

            AxisValue axis = new AxisValue(i);
            axis.setLabel(bookList.get(i));
            axisVal.add(axis);

            Column column = new Column(vals);
            column.setHasLabels(true);
            columns.add(column);
        }
        ColumnChartData data = new ColumnChartData(columns);

        // Blank axis that the Y axis below is copied from
        Axis baseAxis = new Axis();
        baseAxis.setHasLines(true);

        // Built from the explicit AxisValue list, so bar position i shows its status key as text.
        Axis axisX = new Axis(axisVal);
        axisX.setHasLines(true);
        axisX.setName("Status of Books");
        axisX.setTextColor(Color.BLACK);
        data.setAxisXBottom(axisX);

        System.out.println(" book list size " + bookList.size());

        // Copied from the blank baseAxis, so it carries no AxisValue list of its own.
        Axis axisY = new Axis(baseAxis);
        axisY.setHasLines(true);
        axisY.setName("No. of Books");
        axisY.setHasTiltedLabels(true);
        axisY.setMaxLabelChars(10);
        axisY.setTextColor(Color.BLACK);
        data.setAxisYLeft(axisY);

        chartView.setColumnChartData(data);
        // Value selection is enabled, so a touched bar is reported to ChartValueTouchListener.
        // Zoom works on both axes.
        chartView.setOnValueTouchListener(new ChartValueTouchListener());
        chartView.setValueSelectionEnabled(true);
        chartView.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
    }

    /**
     * Acts only on selection: the selected value's float, such as 12.0 for a bar parsed from "12",
     * is shown in a short toast, and deselection does nothing.
     */
    private class ChartValueTouchListener implements ColumnChartOnValueSelectListener {
        @Override
        public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
            Toast.makeText(getActivity(), String.valueOf(value.getValue()), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onValueDeselected() {

        }
    }
}
