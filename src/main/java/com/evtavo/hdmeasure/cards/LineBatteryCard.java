/*
 * Shows stored battery levels from test results as a line chart over either the past day or the
 * past week. setData cancels any pending load and starts an UpdateChart task. In that task,
 * onPreExecute sets the x-axis range and title on the UI thread, doInBackground reads rows newer
 * than a reference time and splits them into line segments, and onPostExecute publishes the
 * result. X values are milliseconds after the reference time, and the axis formatter adds mRefTime
 * back to build its labels. The chosen period is static and therefore shared by every instance.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


public class LineBatteryCard extends CardTime {

    /**
     * doInBackground reads columns[0] as the timestamp and columns[1] as the battery level, so
     * this order matters.
     */
    private final String[] columns = new String[]{
            "timestamp",
            "battery_level"
    };

    private Legend mLegend;
    private final LineChart mLineChart;
    private final TextView mTitle;
    private final Context mContext;
    /**
     * The largest of these, ONE_WEEK, is 604,800,000 ms, which still fits in an int.
     */
    private final int ONE_MINUTE = 60 * 1000;
    private final int ONE_HOUR = 60 * 60 * 1000;
    private final int ONE_DAY = 24 * 60 * 60 * 1000;
    private final int ONE_WEEK = 7 * 24 * 60 * 60 * 1000;
    /**
     * The reference time of the data currently on the chart; it stays -1 until the first task has
     * finished.
     */
    private long mRefTime = -1;
    private UpdateChart mUpdateTask;
    private final ResultManager mResultManager;
    /**
     * Static, so a period chosen on one card applies to every card of this type.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;

    public LineBatteryCard(Context context, TextView title, LineChart lineChart, View decorView) {

        mResultManager = new ResultManager(context);
        mLineChart = lineChart;
        mTitle = title;
        mContext = context;

        // init runs last because it configures mLineChart and starts the first load through
        // setData.
        setupMenu(context, decorView, true);
        init();

    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod) {
        // The period is stored before setData so the new task's onPreExecute and doInBackground
        // both see it.
        sTimePeriod = timePeriod;
        setData();
    }

    @Override
    public void refresh() {
        setData();
    }

    public class UpdateChart extends AsyncTask<Void, Void, LineData> {

        /**
         * The task's own reference time, copied to mRefTime only in onPostExecute so the axis
         * labels keep matching the data on screen while a load runs.
         */
        private long mTaskRefTime = -1;
        private List<LegendEntry> mLegendEntries;

        private UpdateChart() {}

        @Override
        public void onPreExecute() {
            // Get everything ready on the UI thread.
            if (sTimePeriod == Enums.TimePeriod.TODAY) {
                XAxis xAxis = mLineChart.getXAxis();
                xAxis.setAxisMinimum(0);
                // With the count forced, five labels cover 0 to 24 hours evenly, one every 6
                // hours; the week branch places eight labels, one per day from 0 to 7 days.
                xAxis.setLabelCount(5, true);
                xAxis.setGranularity(ONE_HOUR);
                xAxis.setAxisMaximum(ONE_DAY);

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(mContext.getString(R.string.sb_cardTitleBattery)).append(" ");
                mTitle.setText(stringBuilder.append(mContext.getString(R.string.sb_pastDay)).toString());
            } else {
                XAxis xAxis = mLineChart.getXAxis();
                xAxis.setAxisMinimum(0);
                xAxis.setLabelCount(8, true);
                xAxis.setGranularity(ONE_DAY);
                xAxis.setAxisMaximum(ONE_DAY * 7);

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(mContext.getString(R.string.sb_cardTitleBattery)).append(" ");
                mTitle.setText(stringBuilder.append(mContext.getString(R.string.sb_pastWeek)).toString());
            }
        }

        @Override
        public LineData doInBackground(Void... params) {

            List<List<Entry>> values = new ArrayList<>();
            List<Entry> data = new ArrayList<>();

            // Pull data.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // Timestamps are stored as UTC text in this fixed-width format, so the string
            // comparison in the query orders rows the same way as time does.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Cursor cursor;

            if (sTimePeriod == Enums.TimePeriod.TODAY) {
                long epochNow = new Date().getTime();
                long timeHoursToSubtractFromNow = 23;
                // This floors (now minus 23 h) to a whole UTC hour. At 14:37 UTC the reference
                // becomes 15:00 the previous day, so the 24-hour axis ends where the current hour
                // ends.
                long minuteSlop = (epochNow - ((ONE_HOUR * timeHoursToSubtractFromNow))) % ONE_HOUR;
                mTaskRefTime = epochNow - ((ONE_HOUR * timeHoursToSubtractFromNow) + minuteSlop);

                // Only rows after the reference with a positive battery level are read, oldest
                // first, which the segment split below relies on.
                cursor = mResultManager.getDb().query(
                        "test_result",
                        columns,
                        "timestamp > ? AND battery_level IS NOT NULL AND battery_level > 0",
                        new String[]{
                                sdf.format(mTaskRefTime)
                        },
                        null,
                        null,
                        "timestamp ASC");
            } else {
                long epochNow = new Date().getTime();
                long timeDaysToSubtractFromNow = 6;
                // Epoch milliseconds modulo one day give the time past UTC midnight, so the
                // reference is UTC midnight six days back, and the 7-day axis ends at the end of
                // the current UTC day.
                long minuteSlop = ((epochNow - ((ONE_DAY * timeDaysToSubtractFromNow))) % ONE_DAY);
                mTaskRefTime = epochNow - ((ONE_DAY * timeDaysToSubtractFromNow) + minuteSlop);
                cursor = mResultManager.getDb().query(
                        "test_result",
                        columns,
                        "timestamp > ? AND battery_level IS NOT NULL AND battery_level > 0",
                        new String[]{
                                sdf.format(mTaskRefTime)
                        },
                        null,
                        null,
                        "timestamp ASC");
            }

            try {
                while (cursor.moveToNext()) {
                    try {
                        // A row whose timestamp cannot be parsed, or that fails in any other way
                        // while being read, is skipped by the catch below.
                        long epochTime = sdf.parse(cursor.getString(cursor.getColumnIndex(columns[0]))).getTime();
                        if (mTaskRefTime == -1) mTaskRefTime = epochTime;

                        float batteryLevel = cursor.getFloat(cursor.getColumnIndex(columns[1]));
                        long epochTimeWRef = epochTime - mTaskRefTime;

                        // A gap of more than 30 minutes between consecutive readings closes the
                        // current segment; readings at 10:00 and 10:45 end up in separate lines,
                        // so no line is drawn across a stretch without data.
                        if (data.size() > 0 && (float) epochTimeWRef - data.get(data.size() - 1).getX() > ONE_HOUR / 2) {
                            values.add(data);
                            data = new ArrayList<>();
                        }
                        data.add(new Entry(epochTimeWRef, batteryLevel));
                    } catch (Exception ex) {
                        continue;
                    }
                }
            } finally {
                cursor.close();
            }

            // Adds the last open segment, while the size check keeps an empty list out.
            if (!values.contains(data) && data.size() > 0)
                values.add(data);

            List<LegendEntry> legendEntries = new ArrayList<>();

            // Battery level should always be the 4th color
            LegendEntry batteryLevel = new LegendEntry("Battery Level",
                    Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN,
                    null,
                    ColorTemplate.MATERIAL_COLORS[3]);
            // One custom legend entry stands for all segments, because each segment is its own
            // data set with the same label and color.
            legendEntries.add(batteryLevel);

            mLegendEntries = legendEntries;

            List<ILineDataSet> dataSets = new ArrayList<>();

            for (List l : values) {
                LineDataSet mLineDataSet = new LineDataSet(l, "Battery Level");

                mLineDataSet.setDrawFilled(true);
                mLineDataSet.setDrawValues(false);
                // Circles are drawn only for a one-point segment, so an isolated reading still
                // shows as a dot.
                mLineDataSet.setDrawCircles(l.size() == 1);
                mLineDataSet.setCircleRadius(1);
                mLineDataSet.setLineWidth(2);
                mLineDataSet.setColor(ColorTemplate.MATERIAL_COLORS[3]);
                mLineDataSet.setFillColor(ColorTemplate.MATERIAL_COLORS[3]);

                dataSets.add(mLineDataSet);
            }

            return new LineData(dataSets);
        }

        @Override
        public void onPostExecute(LineData lineData) {
            // Runs on the UI thread; the reference time, legend and data change together, so the
            // formatter labels the new entries from the new reference.
            mRefTime = mTaskRefTime;
            mLegend.setCustom(mLegendEntries);
            mLineChart.setData(lineData);
            mLineChart.invalidate();
        }

    }

    private void init() {

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setHighlightPerDragEnabled(false);
        mLineChart.setHighlightPerTapEnabled(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                SimpleDateFormat s;

                if (sTimePeriod == Enums.TimePeriod.TODAY) {
                    s = new SimpleDateFormat("E HH:mm", Locale.ENGLISH);
                } else {
                    s = new SimpleDateFormat("E", Locale.ENGLISH);
                }
                s.setTimeZone(TimeZone.getDefault());
                // The offset is turned back into a time and floored to 10 minutes, then shown in
                // the device time zone; a value of 5,400,000 on a 15:00 UTC reference gives 16:30
                // UTC.
                long msAfterRef = mRefTime + (long) value;
                msAfterRef = msAfterRef - msAfterRef % (ONE_MINUTE * 10);
                return s.format(new Date(msAfterRef));
            }
        });

        // Disable the right axis.
        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        // Setup the left axis.
        YAxis yAxisLeft = mLineChart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawLabels(true);
        // The battery axis starts at 0 and steps in whole numbers.
        yAxisLeft.setAxisMinimum(0);
        yAxisLeft.setGranularity(1);

        // Setup the legend
        mLegend = mLineChart.getLegend();

        // The first load starts only after mLegend is set, because onPostExecute writes the legend
        // entries into it.
        setData();

    }

    private void setData() {
        // cancel(false) does not interrupt a running query, but a cancelled AsyncTask skips
        // onPostExecute, so an older load on the thread pool cannot overwrite newer data.
        if (mUpdateTask != null) mUpdateTask.cancel(false);
        mUpdateTask = new UpdateChart();
        mUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
