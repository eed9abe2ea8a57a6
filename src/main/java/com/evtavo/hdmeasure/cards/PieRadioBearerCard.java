/*
 * Shows what share of stored test results used each radio bearer generation, as a donut chart.
 * setData runs on the calling thread. It queries the test_result table through ResultManager's
 * database, counting rows per radio_bearer value for the chosen period. BearerHelper folds the raw
 * bearer codes into 2G, 3G, 4G/5G and none buckets, which become percentage slices. The centre
 * text shows the share of results with a recognised bearer. The period is held in a static field
 * shared by all instances, and both onTimeUpdate and refresh rerun the query.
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
import java.util.ArrayList;


public class PieRadioBearerCard extends CardTime {

    private final PieChart mChart;
    private final TextView mTitle;
    private final Context mContext;
    /**
     * Static, so a period chosen on one instance is used by every instance the next time it
     * queries.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;
    private final ResultManager mResultManager;

    public PieRadioBearerCard(Context context,
                              TextView textViewTitle,
                              PieChart pieChart,
                              View pieAnchor) {

        mChart = pieChart;
        mTitle = textViewTitle;

        setupMenu(context, pieAnchor);
        mContext = context;
        mResultManager = new ResultManager(context);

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
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        mChart.setDrawEntryLabels(false);

        // Percent mode is on, and setData supplies values that are already percentages of the
        // total.
        mChart.setUsePercentValues(true);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7);
        l.setYEntrySpace(0);
        l.setYOffset(0);
        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);

        setData();
    }

    private void setData() {

        Cursor cursor;

        // TODAY and ONE_WEEK filter by timestamp against SQLite's current time. Any other period
        // falls to the last branch, which counts every row.
        if (sTimePeriod == Enums.TimePeriod.TODAY) {

            StringBuilder titleStringBuilder = new StringBuilder();
            mTitle.setText(titleStringBuilder.append(mContext.getString(R.string.sb_cardTitleRadioBearer)).append(" ").append(mContext.getString(R.string.sb_pastDay)).toString());

            // counts only the results from the last day, grouped by radio bearer
            cursor = mResultManager.getDb().rawQuery("SELECT radio_bearer, COUNT(radio_bearer) FROM test_result WHERE timestamp > datetime('now', '-1 days') GROUP BY radio_bearer", null);

        } else if (sTimePeriod == Enums.TimePeriod.ONE_WEEK) {

            StringBuilder titleStringBuilder = new StringBuilder();
            mTitle.setText(titleStringBuilder.append(mContext.getString(R.string.sb_cardTitleRadioBearer)).append(" ").append(mContext.getString(R.string.sb_pastWeek)).toString());

            // counts only the results from the last 7 days, grouped by radio bearer
            cursor = mResultManager.getDb().rawQuery("SELECT radio_bearer, COUNT(radio_bearer) FROM test_result WHERE timestamp > datetime('now', '-7 days') GROUP BY radio_bearer", null);

        } else {
            // sTimePeriod == ALL_TIME

            StringBuilder titleStringBuilder = new StringBuilder();
            mTitle.setText(titleStringBuilder.append(mContext.getString(R.string.sb_cardTitleRadioBearer)).append(" ").append(mContext.getString(R.string.sb_allTime)).toString());

            // No WHERE clause, so every stored result is counted.
            cursor = mResultManager.getDb().rawQuery("SELECT radio_bearer, COUNT(radio_bearer) FROM test_result GROUP BY radio_bearer", null);
        }


        // The finally block closes the cursor even if building the chart throws.
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();

            // The count of test results for each bearer group is stored in this array
            // keys: 10 = 2G, 20 = 3G, 30 = 4G/5G, 0 = none
            SparseIntArray bearers = new SparseIntArray();
            // Every bucket key is seeded with zero, so all four buckets get a slice and a legend
            // entry even when no rows match. SparseIntArray keeps keys sorted, so the later loop
            // visits 0 ("None"), 10, 20, 30 in that order.
            bearers.put(10, 0);
            bearers.put(20, 0);
            bearers.put(30, 0);
            bearers.put(30, 0);
            bearers.put(0, 0);

            int totalResultsCount = 0;
            // Each row is one distinct bearer code and its count. A code that matches none of the
            // helper checks is added to bucket 0.
            while (cursor.moveToNext()) {
                int currentBearer = cursor.getInt(0);

                int currentBearerType = 0;

                if (BearerHelper.isBearer2G(currentBearer)) {
                    currentBearerType = 10;
                } else if (BearerHelper.isBearer3G(currentBearer)) {
                    currentBearerType = 20;
                } else if (BearerHelper.isBearer4G(currentBearer) || BearerHelper.isBearer5G(currentBearer)) {
                    currentBearerType = 30;
                }

                int currentBearerCount = cursor.getInt(1);
                int totalCurrentBearerCount = bearers.get(currentBearerType);
                // For example, rows (2G code, 3), (another 2G code, 5) and (4G code, 2) leave
                // bucket 10 at 8 and bucket 30 at 2, with a total of 10.
                totalResultsCount += currentBearerCount;

                bearers.put(currentBearerType, totalCurrentBearerCount + currentBearerCount);
            }

            float[] values = new float[bearers.size()];
            float percentNone = 0;
            DecimalFormat df = new DecimalFormat("#.#");

            int[] colors = new int[bearers.size()];

            for (int i = 0; i < bearers.size(); i++) {
                int keyNum = bearers.keyAt(i);
                // A zero total gives 0 instead of dividing by zero. In the example above the
                // buckets become 2G 80, 3G 0, 4G 20 and None 0.
                values[i] = totalResultsCount == 0 ? 0 : ((float) bearers.get(keyNum) / totalResultsCount) * 100;

                String bearer;

                if (keyNum == 10) {
                    bearer = "2G";
                    colors[i] = ColorTemplate.MATERIAL_COLORS[0];
                } else if (keyNum == 20) {
                    bearer = "3G";
                    colors[i] = ColorTemplate.MATERIAL_COLORS[1];
                } else if (keyNum == 30) {
                    // This bucket holds both 4G and 5G codes, but its label reads only "4G".
                    bearer = "4G";
                    colors[i] = ColorTemplate.MATERIAL_COLORS[2];
                } else {
                    bearer = "None";
                    percentNone = values[i];
                    colors[i] = ColorTemplate.MATERIAL_COLORS[3];
                }

                // "#.#" shows at most one decimal, so 33.333 prints "33.3" and 80.0 prints "80".
                PieEntry entry = new PieEntry(values[i], bearer + " (" + df.format(values[i]) + "%)");
                entries.add(entry);
            }

            PieDataSet set = new PieDataSet(entries, "");
            // Slice values are not drawn, so the percentages appear only in the legend labels.
            set.setDrawValues(false);
            set.setValueTextSize(7f);
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set.setColors(colors);

            // Shows 100 minus the "None" share; for example, None at 25 gives "75". With no
            // results it shows 0.
            mChart.setCenterText(mContext.getString(R.string.sb_cardBearerCenterText, df.format(totalResultsCount == 0 ? 0 : 100 - percentNone)));

            PieData data = new PieData(set);

            mChart.setData(data);
            mChart.invalidate();
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod) {
        // Updates the shared period, then queries again on the calling thread.
        sTimePeriod = timePeriod;
        setData();
    }

    @Override
    public void refresh() {
        setData();
    }
}
