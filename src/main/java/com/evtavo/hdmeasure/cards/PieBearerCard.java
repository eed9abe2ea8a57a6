/*
 * Draws a pie chart that splits test results by bearer into Mobile, WiFi and None for the past
 * day, past week or all time. setData runs a grouped count query on the calling thread and folds
 * each bearer's count into one of three buckets. It then turns the buckets into percentages and
 * sets the slices, the legend labels and the centre text, which shows the share that is not None.
 * init configures the chart and loads it once; onTimeUpdate and refresh reload it. The period is a
 * static field shared by every instance.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;


/**
 * Class to represent the Pie Chart showing the bearers used.
 */
public class PieBearerCard extends CardTime {

    private final ResultManager mResultManager;
    private final PieChart mChart;
    private final TextView mTitle;
    private final Context mContext;
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;

    public PieBearerCard(Context context, TextView titleView, PieChart chart, View menuIcon) {
        super();
        mChart = chart;
        mTitle = titleView;
        setupMenu(context, menuIcon);
        mContext = context;
        mResultManager = new ResultManager(context);
        // init ends by loading data, so mContext and mResultManager must be set first.
        init();
    }

    private void init() {
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setRotationAngle(0);

        // disable rotation of the chart by touch
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        // Slice labels are hidden; each label with its percentage shows in the legend instead.
        mChart.setDrawEntryLabels(false);

        // Entries are already percentages that sum to 100, so drawing them as shares keeps the
        // same proportions.
        mChart.setUsePercentValues(true);

        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);

        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
        setData();
    }

    /**
     * Sets the data for the chart. Called from init and onTimeUpdate.
     */
    private void setData() {
        final Cursor c;
        if (sTimePeriod == Enums.TimePeriod.TODAY) {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleBearer)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_pastDay)).toString());
            // Counts rows per bearer; datetime('now', '-1 days') is UTC text and the filter
            // compares against it as text.
            c = mResultManager.getDb().rawQuery("SELECT bearer, COUNT(bearer) FROM test_result WHERE timestamp > datetime('now', '-1 days') GROUP BY bearer", null);
        } else if (sTimePeriod == Enums.TimePeriod.ONE_WEEK) {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleBearer)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_pastWeek)).toString());
            c = mResultManager.getDb().rawQuery("SELECT bearer, COUNT(bearer) FROM test_result WHERE timestamp > datetime('now', '-7 days') GROUP BY bearer", null);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleBearer)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_allTime)).toString());
            c = mResultManager.getDb().rawQuery("SELECT bearer, COUNT(bearer) FROM test_result GROUP BY bearer", null);
        }
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            SparseIntArray items = new SparseIntArray();
            // All three buckets are seeded at zero so each slice and legend entry exists even with
            // no rows; keys are 30 Mobile, 40 WiFi, 0 None.
            items.put(30, 0);
            items.put(40, 0);
            items.put(0, 0);
            int valSum = 0;
            while (c.moveToNext()) {
                int id = c.getInt(0);
                int key;
                // Any 2G, 3G or 4G bearer counts as Mobile, id 10 as WiFi, anything else as None;
                // counts add up, so several mobile ids merge into one slice.
                if (BearerHelper.isBearer4G(id) || BearerHelper.isBearer3G(id) || BearerHelper.isBearer2G(id)) {
                    key = 30;
                } else if (id == 10) {
                    key = 40;
                } else {
                    key = 0;
                }
                int val = c.getInt(1);
                int currentVal = items.get(key);
                valSum += val;
                items.put(key, currentVal + val);
            }

            // SparseIntArray keeps keys sorted, so slices come out as 0, 30, 40: None, Mobile,
            // WiFi.
            float[] values = new float[items.size()];
            float none = 0;
            // At most one decimal: 33.333 prints as 33.3 and 60.0 as 60.
            NumberFormat formatter = new DecimalFormat("#.#");
            int[] colors = new int[items.size()];
            for (int i = 0; i < items.size(); i++) {
                int key = items.keyAt(i);
                // Share of all counted rows, e.g. counts of 6 Mobile, 3 WiFi and 1 None give 60,
                // 30 and 10; with no rows every slice is 0 instead of dividing by zero.
                values[i] = valSum == 0 ? 0 : ((float) items.get(key) / valSum) * 100;
                String label;
                if (key == 30) {
                    colors[i] = ColorTemplate.MATERIAL_COLORS[0];
                    label = "Mobile";
                } else if (key == 40) {
                    colors[i] = ColorTemplate.COLORFUL_COLORS[1];
                    label = "WiFi";
                } else {
                    colors[i] = ColorTemplate.MATERIAL_COLORS[3];
                    label = "None";
                    // Kept for the centre text.
                    none = values[i];
                }
                entries.add(new PieEntry(values[i], label + " (" + formatter.format(values[i]) + "%)"));
            }

            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setDrawValues(false);
            pieDataSet.setValueTextSize(7f);
            pieDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            pieDataSet.setColors(colors);
            // The centre shows the non-None share: with None at 10 it formats 90, and with no rows
            // it shows 0 rather than 100.
            mChart.setCenterText(mContext.getString(R.string.sb_cardBearerCenterText, formatter.format(valSum == 0 ? 0 : 100 - none)));
            PieData pieData = new PieData(pieDataSet);
            mChart.setData(pieData);
            mChart.invalidate();
        } finally {
            // The cursor is closed even if building the chart throws.
            c.close();
        }
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod time) {
        // Stored first so setData picks the query and title for the new period.
        sTimePeriod = time;
        setData();
    }

    @Override
    public void refresh() {
        setData();
    }
}
