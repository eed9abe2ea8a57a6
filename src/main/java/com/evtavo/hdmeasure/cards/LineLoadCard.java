/*
 * Draws a line chart of the cpu_load column from test_result over either the past day or the past
 * week. Each setData call cancels the pending UpdateChart and starts a new one. Its onPreExecute
 * sets the x-axis range and title on the UI thread. doInBackground reads rows newer than a
 * reference time and turns each into a point whose x is milliseconds after that time.
 * onPostExecute publishes the data and the reference time together, and the x-axis formatter adds
 * mRefTime back to each x value to print a weekday or weekday-and-time label. The period is held
 * in a static field, so every instance shares it.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;


/**
 * Class to represent the card showing the Load Average.
 */
public class LineLoadCard extends CardTime {

    private final int ONE_MINUTE = 60000;
    private final int ONE_HOUR = ONE_MINUTE * 60;
    /**
     * 86,400,000 ms; ONE_WEEK is 604,800,000, which still fits in an int.
     */
    private final int ONE_DAY = ONE_HOUR * 24;
    private final int ONE_WEEK = ONE_DAY * 7;
    /**
     * Query columns; doInBackground looks them up by name, index 0 for the timestamp text and 1
     * for the load value.
     */
    private final String[] columns = new String[]{"timestamp", "cpu_load"};
    private final ResultManager mResultManager;
    private final LineChart mLineChart;
    private final TextView mTitle;
    private final Context mContext;
    /**
     * Epoch milliseconds that every chart x value is offset from. It is written on the UI thread
     * together with the chart data and read by the axis formatter on the UI thread.
     */
    private long mRefTime = -1;
    private UpdateChart mUpdateTask;
    /**
     * Static, so a period picked on one instance applies to all; it is read on the pool thread in
     * doInBackground and on the UI thread by the axis formatter and onPreExecute.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;

    public LineLoadCard(Context context, TextView titleView, LineChart chart, View menuIcon) {
        super();
        mResultManager = new ResultManager(context);
        mLineChart = chart;
        mTitle = titleView;
        mContext = context;
        setupMenu(context, menuIcon, true);
        // init configures the chart and starts the first load, so the fields above must already be
        // set.
        init();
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
                SimpleDateFormat format;
                if (sTimePeriod == Enums.TimePeriod.TODAY) {
                    format = new SimpleDateFormat("E HH:mm", Locale.ENGLISH);
                } else {
                    format = new SimpleDateFormat("E", Locale.ENGLISH);
                }

                format.setTimeZone(TimeZone.getDefault());
                final long rounded = 10 * 60 * 1000;
                long time = mRefTime + (long) value;
                // Rounds the epoch time down to a multiple of 600,000 ms, e.g. a time 7 minutes 12
                // seconds past such a mark loses those 432,000 ms, so labels land on 10-minute
                // steps.
                time = time - (time % rounded);
                return format.format(new Date(time));
            }
        });
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(0);
        // Whole-number steps on the load axis, which starts at 0.
        leftAxis.setGranularity(1);
        setData();
    }

    /**
     * Sets up the data. Calls UpdateChart to do the work.
     */
    private void setData() {
        // Each call cancels the previous task and starts a new one on the shared pool, so only
        // the latest sets the chart.
        if (mUpdateTask != null) mUpdateTask.cancel(false);
        mUpdateTask = new UpdateChart();
        mUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod time) {
        // Stored before setData so the new task's onPreExecute and query use the new period.
        sTimePeriod = time;
        setData();
    }

    @Override
    public void refresh() {
        setData();
    }


    /**
     * Async task class to update the chart.
     */
    public class UpdateChart extends AsyncTask<Void, Void, LineData> {

        /**
         * Reference time for this task only; onPostExecute copies it to mRefTime so labels match
         * this task's points and not those of a task still running.
         */
        private long mTaskRefTime = -1;

        private UpdateChart() {
        }

        @Override
        public LineData doInBackground(Void... params) {
            ArrayList<Entry> values = new ArrayList<>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // Query bounds are written in UTC in this fixed-width text form, so the text
            // comparison in the query follows time order for timestamps stored in the same form.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            final Cursor c;
            if (sTimePeriod == Enums.TimePeriod.TODAY) {
                long refTime = new Date().getTime();
                // Start of the current UTC hour minus 23 hours: at 15:42 that is 16:00 the day
                // before, so the window spans 23 to 24 hours and fits the 0..ONE_DAY axis.
                refTime -= refTime % ONE_HOUR + 23 * ONE_HOUR;
                mTaskRefTime = refTime;
                c = mResultManager.getDb().query("test_result", columns, "timestamp > ?", new String[]{dateFormat.format(new Date(refTime))}, null, null, "timestamp ASC");
            } else {
                long refTime = new Date().getTime();
                // Epoch days begin at UTC midnight, so this is UTC midnight six days before today;
                // the window spans six to seven days and fits the seven-day axis.
                refTime -= refTime % ONE_DAY + 6 * ONE_DAY;
                mTaskRefTime = refTime;
                c = mResultManager.getDb().query("test_result", columns, "timestamp > ?", new String[]{dateFormat.format(new Date(refTime))}, null, null, "timestamp ASC");
            }

            try {
                while (c.moveToNext()) {
                    try {
                        String dateTime = c.getString(c.getColumnIndex(columns[0]));
                        // A timestamp that fails to parse throws, and the catch below skips that
                        // row.
                        long time = dateFormat.parse(dateTime).getTime();

                        if (mTaskRefTime == -1) {
                            mTaskRefTime = time;
                        }

                        float value = c.getFloat(c.getColumnIndex(columns[1]));
                        // x becomes milliseconds after the reference time, e.g. a row two days
                        // after it gets x = 172,800,000.
                        time = time - mTaskRefTime;
                        values.add(new Entry(time, value));
                    } catch (Exception e) {
                        // Do nothing
                    }
                }
            } finally {
                c.close();
            }

            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            LineDataSet lineDataSet = new LineDataSet(values, "Load Average");
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawValues(false);
            // A lone point has no segment to draw, so it is shown as a circle.
            lineDataSet.setDrawCircles(values.size() == 1);
            lineDataSet.setCircleRadius(1);
            lineDataSet.setLineWidth(2);
            lineDataSets.add(lineDataSet);
            return new LineData(lineDataSets);
        }

        @Override
        public void onPostExecute(LineData lineData) {
            // Runs on the UI thread and only for a task that was not cancelled, since AsyncTask
            // calls onCancelled instead; a replaced task therefore never overwrites newer data.
            mRefTime = mTaskRefTime;
            mLineChart.setData(lineData);
            mLineChart.invalidate();
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the axis range and title change
            // before the new points arrive.
            if (sTimePeriod == Enums.TimePeriod.TODAY) {
                XAxis xAxis = mLineChart.getXAxis();
                xAxis.setAxisMinimum(0);
                // With the count forced, 5 labels over 0..ONE_DAY fall 6 hours apart.
                xAxis.setLabelCount(5, true);
                xAxis.setGranularity(ONE_HOUR);
                xAxis.setAxisMaximum(ONE_DAY);
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.sb_cardTitleLoad)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastDay)).toString());
            } else {
                XAxis xAxis = mLineChart.getXAxis();
                xAxis.setAxisMinimum(0);
                // 8 forced labels over seven days fall one day apart.
                xAxis.setLabelCount(8, true);
                xAxis.setGranularity(ONE_DAY);
                xAxis.setAxisMaximum(ONE_DAY * 7);
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.sb_cardTitleLoad)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastWeek)).toString());
            }
        }
    }
}
