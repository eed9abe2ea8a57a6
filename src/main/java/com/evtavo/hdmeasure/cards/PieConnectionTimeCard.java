/*
 * Shows how the ping_avg_ms values of connectivity tests from the past day or week spread over
 * four time ranges, as a donut pie chart whose centre gives the share under 500 ms. The
 * constructor styles the chart and starts an UpdateChart task, and onTimeUpdate and refresh each
 * start a new one. Each task sets the card title on the main thread and reads and buckets rows
 * from test_result in the background. It then hands the finished PieData and good share to the
 * chart in onPostExecute. The period is held in a static field, so every instance of this class
 * shares it.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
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
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.DecimalFormat;
import java.util.ArrayList;


public class PieConnectionTimeCard extends CardTime {

    private final Context mContext;
    private final PieChart mChart;
    private final ResultManager mResultManager;
    private final TextView mTitle;
    /**
     * Projection passed to both queries in doInBackground; the counting loop reads only
     * ping_avg_ms from it.
     */
    private final String[] columns = {"timestamp", "ping_avg_ms", "bearer"};

    private final int ONE_MINUTE = 1000 * 60;
    private final int ONE_HOUR = ONE_MINUTE * 60;
    private final int ONE_DAY = ONE_HOUR * 24;
    private final int ONE_WEEK = ONE_DAY * 7;
    private final int THRESHOLD = ONE_MINUTE * 30;

    private final int TIME_500 = 0;
    private final int TIME_1000 = 1;
    private final int TIME_4000 = 2;
    private final int TIME_HIGH = 3;

    /**
     * Static, so a period set through onTimeUpdate on one instance is also used by every other
     * instance of this class the next time it redraws.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;



    /**
     * Maps a ping to one of the four bucket keys using exclusive upper bounds. For example, 499
     * gives TIME_500, 500 gives TIME_1000, 3999 gives TIME_4000 and 4000 gives TIME_HIGH.
     */
    private int getSegment(int timeMillisecond) {
        int segment = 0;

        if(timeMillisecond < 500){
            segment = TIME_500;
        }
        else if(timeMillisecond < 1000){
            segment = TIME_1000;
        }
        else if(timeMillisecond < 4000){
            segment = TIME_4000;
        }
        else{
            segment = TIME_HIGH;
        }

        return segment;
    }

    public PieConnectionTimeCard(Context c, TextView title, PieChart chart, View menuLayout){

        mChart = chart;
        mTitle = title;
        setupMenu(c, menuLayout);
        mContext = c;
        mResultManager = new ResultManager(c);

        // Runs last because setData starts a background task that reads mContext and
        // mResultManager, so both must already be assigned.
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

        // The slice values built in doInBackground are already percentages that sum to 100, so
        // switching the chart to percent mode leaves them proportional.
        mChart.setUsePercentValues(true);


        mChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);
        mChart.getLegend().setDrawInside(false);
        mChart.getLegend().setXEntrySpace(7f);
        mChart.getLegend().setYEntrySpace(0f);
        mChart.getLegend().setYOffset(0f);

        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);




        setData();
    }

    /**
     * Each run goes through three steps: onPreExecute sets the title on the UI thread,
     * doInBackground queries and builds mData off it, and onPostExecute applies mData and mGoodPct
     * back on the UI thread.
     */
    public class UpdateChart extends AsyncTask<Void, Void, Void> {

        private float mGoodPct=0;
        private PieData mData;

        private UpdateChart() {
        }

        @Override
        public void onPreExecute() {

            // Any period other than TODAY, including ALL_TIME, gets the past-week title, matching
            // the 7-day query chosen below.
            if(sTimePeriod == Enums.TimePeriod.TODAY) {
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.sb_cardTitleConnectivityTimeDistribution)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastDay)).toString());
            }
            else {
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.sb_cardTitleConnectivityTimeDistribution)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastWeek)).toString());
            }
        }

        DecimalFormat df = new DecimalFormat("#.#");

        @Override
        public Void doInBackground(Void... params) {

            Cursor c;

            // The two queries differ only in the SQLite datetime window, so TODAY covers the last
            // 24 hours and every other period covers the last 7 days, oldest first.
            if(sTimePeriod == Enums.TimePeriod.TODAY)
                c=mResultManager.getDb().query(
                        "test_result",      // The table to query
                        columns,
                        "timestamp >  datetime('now', '-24 hours')  AND test_type = ?",
                        new String[] {"connectivity"},
                        null,
                        null,
                        "timestamp ASC"     // The sort order
                );
            else
                c=mResultManager.getDb().query(
                        "test_result",      // The table to query
                        columns,
                        "timestamp >  datetime('now', '-7 days') AND test_type = ?",
                        new String[] {"connectivity"},
                        null,
                        null,
                        "timestamp ASC"     // The sort order
                );

            try {

                ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                int i = 0;
                // All four keys are seeded with zero so that every range gets a slice and legend
                // row even when no ping falls into it. SparseIntArray keeps its keys sorted, so
                // keyAt later walks them in the order 0 to 3.
                SparseIntArray timeArray = new SparseIntArray();
                timeArray.put(TIME_500, 0);
                timeArray.put(TIME_1000, 0);
                timeArray.put(TIME_4000, 0);
                timeArray.put(TIME_HIGH, 0);

                // Variable i counts every row and becomes the denominator for the percentages
                // below.
                while (c.moveToNext()) {
                    int ping = c.getInt(c.getColumnIndex("ping_avg_ms"));

                    int segment = getSegment(ping);
                    int value = timeArray.get(segment);
                    value++;
                    timeArray.put(segment, value);
                    i++;
                }

                int[] colorArray = new int[timeArray.size()];

                float[] yValues = new float[timeArray.size()];
                DecimalFormat df = new DecimalFormat("#.#");

                // Reset on each run so a good share from an earlier run never carries over.
                mGoodPct=0;

                for(int j=0; j<timeArray.size() ;j++){
                    int time = timeArray.keyAt(j);
                    float value = (float)timeArray.get(time);
                    // Turns a bucket count into a percentage of all rows, returning 0 when there
                    // were no rows rather than dividing by zero. For example, 3 fast pings out of
                    // 6 rows give 100 * (3 / 6) = 50.
                    yValues[j] = i == 0 ? 0f : (float)100 * (value / (float)i);
                    String label;

                    if(time == TIME_500){
                        // The share under 500 ms is saved for the centre text set in
                        // onPostExecute.
                        mGoodPct = yValues[j];
                        colorArray[j] = ColorTemplate.MATERIAL_COLORS[0];
                        label = "<500ms";
                    }
                    else if(time == TIME_1000){
                        colorArray[j] = ColorTemplate.COLORFUL_COLORS[1];
                        label = "<1000ms";
                    }
                    else if(time == TIME_4000) {
                        colorArray[j] = ColorTemplate.MATERIAL_COLORS[2];
                        label = "<4000ms";
                    }
                    else {
                        colorArray[j] = ColorTemplate.MATERIAL_COLORS[3];
                        label = ">4000ms";
                    }
                    // The percentage goes into the label with at most one decimal, so 33.333 shows
                    // as "<500ms (33.3%)". Entry labels are switched off on the chart, which
                    // leaves the legend to show this text.
                    entries.add(new PieEntry(yValues[j], label + " ("+df.format(yValues[j])+"%)"));
                }
                PieDataSet dataSet = new PieDataSet(entries, "Connection time");

                // Numbers are not drawn on the slices, so the percentages are visible only through
                // the legend labels.
                dataSet.setDrawValues(false);
                dataSet.setValueTextSize(7f);
                dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                dataSet.setColors(colorArray);

                mData = new PieData(dataSet);

            } finally {
                // Runs even if reading the rows throws, so the cursor is released on every path.
                c.close();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void params) {

            // Uses the outer df with one optional decimal, so 50.0 reads "Good: 50%".
            mChart.setCenterText("Good: " + df.format(mGoodPct) + "%");
            mChart.setData(mData);
            mChart.invalidate();
        }
    }

    private synchronized void setData() {
        // The thread pool lets refreshes run at the same time instead of one after another. Each
        // task that finishes replaces the chart data in its own onPostExecute.
        new UpdateChart().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod) {
        // The new period must be stored before setData, because onPreExecute and doInBackground
        // read sTimePeriod when the task runs.
        sTimePeriod = timePeriod;
        setData();
    }

    @Override
    public void refresh() {
        setData();
    }
}
