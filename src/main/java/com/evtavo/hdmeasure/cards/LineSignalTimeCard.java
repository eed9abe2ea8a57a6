/*
 * Draws a line chart of signal quality over the past day or week from stored test results, with
 * one coloured, filled line per mobile generation. The card sets up the chart once, then each load
 * runs an UpdateChart task in three steps: onPreExecute fixes the period, axis range and title on
 * the UI thread; doInBackground reads the rows newer than a rounded start time and splits them
 * into segments, by generation and by gaps longer than THRESHOLD; onPostExecute installs the
 * result. X values are milliseconds after the task's start time, which is copied to mRefTime so
 * the axis formatter can turn them back into times. The chosen period is a static field, so every
 * instance shares it, and both the task and the formatter read it.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


/**
 * Both CardTime callbacks, onTimeUpdate and refresh, end in a fresh chart load through setData.
 */
public class LineSignalTimeCard extends CardTime {

    /**
     * Each row supplies three values: the raw signal value, the bearer code that picks the
     * generation, and the timestamp text parsed as UTC.
     */
    private final String[] columns = {
            "signal_asu",
            "radio_bearer",
            "timestamp"
    };

    /**
     * Durations in milliseconds, held as int; the largest, ONE_WEEK, is 604,800,000, which still
     * fits below Integer.MAX_VALUE of 2,147,483,647.
     */
    private final int ONE_MINUTE = 60 * 1000;
    private final int ONE_HOUR = 60 * ONE_MINUTE;
    private final int ONE_DAY = 24 * ONE_HOUR;
    private final int ONE_WEEK = 7 * ONE_DAY;

    private final Context mContext;
    private final ResultManager mResultManager;
    private final LineChart mLineChart;
    private final TextView mTitle;
    /**
     * Set once in the constructor to 33 * 60,000 = 1,980,000 ms. It is used both to split a
     * same-generation segment and to decide whether a new segment borrows the previous segment's
     * last point.
     */
    private final int THRESHOLD;


    /**
     * Static, so onTimeUpdate on one card changes the period that every instance uses for its next
     * load and for formatting its axis labels.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;
    /**
     * Start, in epoch ms, of the data now on the chart, or -1 until the first task finishes; only
     * onPostExecute writes it, together with the data it belongs to.
     */
    private long mRefTime = -1;
    private Legend mLegend;
    /**
     * The most recently started task; onPostExecute drops the result of any other task.
     */
    private UpdateChart mCurrentTask;

    /**
     * Stores the views, builds the menu through CardTime's setupMenu, then configures the chart
     * and starts the first load; the ResultManager created here supplies the database each task
     * queries.
     */
    public LineSignalTimeCard(Context context, TextView title, LineChart lineChart, View menuRoot) {

        this.mContext = context;
        this.mResultManager = new ResultManager(mContext);
        this.mLineChart = lineChart;
        this.mTitle = title;
        // gaps between samples longer than this start a new line segment
        THRESHOLD = 33 * ONE_MINUTE;
        setupMenu(context, menuRoot, true);
        init();
    }

    /**
     * Linear scan that returns false for an empty array; it tests whether a bearer code is in one
     * of BearerHelper's generation arrays.
     */
    private static boolean arrayContains(int[] a, int v) {
        for(int e : a) if(e == v) return true; return false;
    }

    /**
     * Axis and legend setup must finish before setData, because the task writes the custom legend
     * when it completes.
     */
    private void init() {

        // The description and tap or drag highlighting are turned off, so touching the chart
        // selects no point.
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setHighlightPerDragEnabled(false);
        mLineChart.setHighlightPerTapEnabled(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Turns an axis offset back into a label: it adds mRefTime, rounds down to a multiple of
        // 10 minutes and formats the result. Example: mRefTime 1,000,000,000 and value 3,725,000
        // give 1,003,725,000; the remainder mod 600,000 is 525,000, so the label is for
        // 1,003,200,000.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                DateFormat dateFormat;
                // The pattern is picked on each call from the static period, so labels switch
                // format as soon as the period changes.
                if(sTimePeriod == Enums.TimePeriod.TODAY) dateFormat = new SimpleDateFormat("E HH:mm", Locale.ENGLISH);
                else  dateFormat = new SimpleDateFormat("E", Locale.ENGLISH);

                // Row timestamps are parsed as UTC, but labels are shown in the device's default
                // time zone.
                dateFormat.setTimeZone(TimeZone.getDefault());

                long xValue = mRefTime + (long)value;
                long xThreshold = 10 * ONE_MINUTE;
                // A float cannot hold every millisecond at these sizes (604,800,000 is above
                // 2^24), so rounding keeps small float offsets from showing as odd minutes.
                long xRound = xValue - xValue%xThreshold;

                return dateFormat.format(new Date(xRound));
            }
        });

        // Only the left axis is drawn. It starts at 0 and labels whole units.
        mLineChart.getAxisRight().setEnabled(false);

        AxisBase yAxis = mLineChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawLabels(true);
        yAxis.setAxisMinimum(0);
        yAxis.setGranularity(1f);

        // Kept so onPostExecute can replace the chart's legend with the four generation entries.
        mLegend = mLineChart.getLegend();
        setData();
    }

    /**
     * Called by init, refresh and onTimeUpdate. It must run on the UI thread, because AsyncTask
     * runs onPreExecute on the thread that starts it and that method touches views.
     */
    private void setData() {
        // Each call starts a new task on the shared pool. Overlapping refreshes can finish in any
        // order, and only the most recently started one sets the chart.
        UpdateChart updateChart = new UpdateChart();
        mCurrentTask = updateChart;
        updateChart.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fields are filled in one phase and read in a later one (period in onPreExecute, start time
     * and legend in doInBackground, all used in onPostExecute), and each instance runs once.
     */
    public class UpdateChart extends AsyncTask<Void, Void, LineData> {

        /**
         * Copied on the UI thread before the background work, so a period change during loading
         * cannot mix two ranges within one task.
         */
        private Enums.TimePeriod mPeriod;
        /**
         * Start of this task's window in epoch ms; every x value in its result is an offset from
         * it.
         */
        private long mTaskRefTime = -1;
        /**
         * Written in doInBackground and read in onPostExecute, which skips the legend if it was
         * never set.
         */
        private List<LegendEntry> mLegendEntries;

        private UpdateChart() {}

        @Override
        public void onPreExecute() {
            // Axis range and title are set here, before the data arrives, so they switch at once
            // when the period changes.
            mPeriod = sTimePeriod;
            if(sTimePeriod == Enums.TimePeriod.TODAY) {
                AxisBase xAxis = mLineChart.getXAxis();
                // Day view: x runs from 0 to 86,400,000 ms with five forced, evenly spaced labels,
                // one every 6 hours (0, 6, 12, 18, 24 h).
                xAxis.setAxisMinimum(0);
                xAxis.setLabelCount(5, true);
                xAxis.setGranularity(60 * 60 * 1000);
                xAxis.setAxisMaximum(24 * 60 * 60 * 1000);
                StringBuilder builder = new StringBuilder();
                // The title is the connectivity string, a space, then the past-day string.
                builder.append(mContext.getString(R.string.sb_cardTitleConnectivity)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastDay)).toString());
            } else {
                AxisBase xAxis = mLineChart.getXAxis();
                // Week view: x runs from 0 to 604,800,000 ms with eight forced labels, one on each
                // day boundary from day 0 to day 7.
                xAxis.setAxisMinimum(0);
                xAxis.setLabelCount(8, true);
                xAxis.setGranularity(24 * 60 * 60 * 1000);
                xAxis.setAxisMaximum(7*24 * 60 * 60 * 1000);
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.sb_cardTitleConnectivity)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastWeek)).toString());
            }
        }

        @Override
        public LineData doInBackground(Void... voids) {
            // Segments are grouped by generation. Each segment becomes its own data set, so lines
            // do not join across a long gap or a switch to another generation.
            ArrayList<List<Entry>> lte2gEntryList = new ArrayList<>();
            ArrayList<List<Entry>> lte3gEntryList = new ArrayList<>();
            ArrayList<List<Entry>> lte4gEntryList = new ArrayList<>();
            ArrayList<List<Entry>> lte5gEntryList = new ArrayList<>();
            // Generation of the segment being built in entryList; it is NONE at the start and
            // while rows match no generation.
            NetworkEnum previousNetwork = NetworkEnum.NONE;
            // The same UTC pattern formats the query bound and parses each row's timestamp.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Cursor cursor;
            if(mPeriod == Enums.TimePeriod.TODAY) {
                // Day window starts 23 hours back, rounded down to a whole hour of epoch time.
                // Example: at 14:37 UTC this is 15:37 UTC the day before, rounded to 15:00, so the
                // window spans about 23.6 hours and fits the 24-hour axis.
                long now = (new Date().getTime() - 23*ONE_HOUR);
                mTaskRefTime = now - now%ONE_HOUR;
                // Rows come strictly after the start, oldest first. The gap checks below depend on
                // that order, because each row is compared only with the last point added.
                cursor = mResultManager.getDb().query(
                        "test_result", columns, "timestamp > ?",
                        new String[]{dateFormat.format(new Date(mTaskRefTime))}, null, null, "timestamp ASC"
                );
            } else {
                // Week window starts 6 days back, rounded down to midnight UTC, so it covers six
                // whole days plus today within the 7-day axis. Example: Thursday 10:00 UTC gives
                // Friday 10:00 of the week before, then Friday 00:00.
                long now = (new Date().getTime() - 6*ONE_DAY);
                mTaskRefTime = now - now%ONE_DAY;
                cursor = mResultManager.getDb().query(
                        "test_result", columns, "timestamp > ?",
                        new String[]{dateFormat.format(new Date(mTaskRefTime))}, null, null, "timestamp ASC"
                );
            }

            // The segment being built; it is null until a row starts one.
            List<Entry> entryList = null;
            Entry prevEntry;

            try {
                while(cursor.moveToNext()) {
                    try {
                        // Reset for every row, because it is set only when this row starts a new
                        // segment close enough to the previous segment's last point.
                        prevEntry = null;
                        String rawDate = cursor.getString(cursor.getColumnIndex("timestamp"));
                        // A timestamp that does not parse throws, and the catch below skips the
                        // row.
                        long xValue = dateFormat.parse(rawDate).getTime();

                        if (mTaskRefTime == -1) {
                            mTaskRefTime = xValue;
                        }

                        int nr = cursor.getInt(cursor.getColumnIndex("radio_bearer"));
                        // The y value comes from BearerHelper.calcAsuPercent, using the signal
                        // value and the bearer code.
                        float quality = BearerHelper.calcAsuPercent(cursor.getInt(cursor.getColumnIndex("signal_asu")), nr);
                        // From here x is ms since the window start; a row 2 hours after it gets
                        // 7,200,000.
                        xValue = xValue - mTaskRefTime;

                        // Checks run 5G, 4G, 3G, then 2G, so a bearer code listed under several
                        // generations counts as the first match; a code in none of them reaches
                        // the final branch.
                        if (arrayContains(BearerHelper.NETWORKS_5G, nr)) {
                            if (previousNetwork != NetworkEnum.NETWORK_5G) {
                                // Files the finished segment under the generation it was built
                                // for. A segment built while in NONE matches no case here and is
                                // dropped, so no-signal points are never drawn themselves.
                                if (entryList != null) {
                                    if (previousNetwork == NetworkEnum.NETWORK_2G) {
                                        lte2gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_3G) {
                                        lte3gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_4G) {
                                        lte4gEntryList.add(entryList);
                                    }
                                }
                                // a close enough last point joins the new segment to the previous one
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() <= THRESHOLD) {
                                        prevEntry = lastEntry;
                                    }
                                }

                                entryList = new ArrayList<>();
                                if (prevEntry != null) {
                                    // A copy, so each data set holds its own point, and the new
                                    // line starts where the previous one ended. Example: last 4G
                                    // point at x 1,000,000 and first 5G row at 1,900,000; the gap
                                    // of 900,000 is within 1,980,000, so the 5G segment begins at
                                    // (1,000,000, that 4G y).
                                    entryList.add(new Entry(prevEntry.getX(), prevEntry.getY()));
                                }
                                previousNetwork = NetworkEnum.NETWORK_5G;
                            } else {
                                // Same generation as before: a gap over THRESHOLD closes the
                                // segment and starts an empty one, so the line breaks instead of
                                // bridging. Example: points at 0 and 2,000,000 split, since
                                // 2,000,000 > 1,980,000.
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() > THRESHOLD) {
                                        lte5gEntryList.add(entryList);
                                        entryList = new ArrayList<>();
                                    }
                                }
                            }

                            // entryList is non-null here; it was created just above or when this
                            // generation's run began.
                            entryList.add(new Entry(xValue, quality));
                        } else if (arrayContains(BearerHelper.NETWORKS_4G, nr)) {
                            // Same steps as the 5G branch, filing the old segment under another
                            // generation and building a 4G segment.
                            if (previousNetwork != NetworkEnum.NETWORK_4G) {
                                if (entryList != null) {
                                    if (previousNetwork == NetworkEnum.NETWORK_2G) {
                                        lte2gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_3G) {
                                        lte3gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_5G) {
                                        lte5gEntryList.add(entryList);
                                    }
                                }
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() <= THRESHOLD) {
                                        prevEntry = lastEntry;
                                    }
                                }

                                entryList = new ArrayList<>();
                                if (prevEntry != null) {
                                    entryList.add(new Entry(prevEntry.getX(), prevEntry.getY()));
                                }
                                previousNetwork = NetworkEnum.NETWORK_4G;
                            } else {
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() > THRESHOLD) {
                                        lte4gEntryList.add(entryList);
                                        entryList = new ArrayList<>();
                                    }
                                }
                            }

                            entryList.add(new Entry(xValue, quality));
                        } else if (arrayContains(BearerHelper.NETWORKS_3G, nr)) {
                            // Same steps as the 5G branch, for a 3G segment.
                            if (previousNetwork != NetworkEnum.NETWORK_3G) {
                                if (entryList != null) {
                                    if (previousNetwork == NetworkEnum.NETWORK_2G) {
                                        lte2gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_4G) {
                                        lte4gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_5G) {
                                        lte5gEntryList.add(entryList);
                                    }
                                }
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() <= THRESHOLD) {
                                        prevEntry = lastEntry;
                                    }
                                }

                                entryList = new ArrayList<>();
                                if (prevEntry != null) {
                                    entryList.add(new Entry(prevEntry.getX(), prevEntry.getY()));
                                }
                                previousNetwork = NetworkEnum.NETWORK_3G;
                            } else {
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() > THRESHOLD) {
                                        lte3gEntryList.add(entryList);
                                        entryList = new ArrayList<>();
                                    }
                                }
                            }

                            entryList.add(new Entry(xValue, quality));
                        } else if (arrayContains(BearerHelper.NETWORKS_2G, nr)) {
                            // Same steps as the 5G branch, for a 2G segment.
                            if (previousNetwork != NetworkEnum.NETWORK_2G) {
                                if (entryList != null) {
                                    if (previousNetwork == NetworkEnum.NETWORK_4G) {
                                        lte4gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_3G) {
                                        lte3gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_5G) {
                                        lte5gEntryList.add(entryList);
                                    }
                                }
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() <= THRESHOLD) {
                                        prevEntry = lastEntry;
                                    }
                                }

                                entryList = new ArrayList<>();
                                if (prevEntry != null) {
                                    entryList.add(new Entry(prevEntry.getX(), prevEntry.getY()));
                                }
                                previousNetwork = NetworkEnum.NETWORK_2G;
                            } else {
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() > THRESHOLD) {
                                        lte2gEntryList.add(entryList);
                                        entryList = new ArrayList<>();
                                    }
                                }
                            }

                            entryList.add(new Entry(xValue, quality));
                        } else {
                            // Still in NONE: points at quality 0 collect in a list that is reset
                            // after a long gap and never filed. A later generation segment can
                            // start from its last point, so that line rises from zero.
                            if (previousNetwork == NetworkEnum.NONE) {
                                if (entryList == null) entryList = new ArrayList<>();
                                if (entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() > THRESHOLD) {
                                        entryList = new ArrayList<>();
                                    }
                                }
                                entryList.add(new Entry(xValue, 0f));
                            } else {
                                // Leaving a generation for no signal: its segment is filed as
                                // usual, and a NONE list with y 0 starts. Its last point can later
                                // serve as the start of the next generation's segment.
                                if (entryList != null) {
                                    if (previousNetwork == NetworkEnum.NETWORK_4G) {
                                        lte4gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_3G) {
                                        lte3gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_2G) {
                                        lte2gEntryList.add(entryList);
                                    } else if (previousNetwork == NetworkEnum.NETWORK_5G) {
                                        lte5gEntryList.add(entryList);
                                    }
                                }
                                if (entryList != null && entryList.size() > 0) {
                                    Entry lastEntry = entryList.get(entryList.size() - 1);
                                    if (xValue - lastEntry.getX() <= THRESHOLD) {
                                        prevEntry = lastEntry;
                                    }
                                }

                                entryList = new ArrayList<>();

                                if (prevEntry != null)
                                    entryList.add(new Entry(prevEntry.getX(), 0f));

                                entryList.add(new Entry(xValue, 0f));
                                previousNetwork = NetworkEnum.NONE;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure on a row, such as an unparsable date or a missing column,
                        // skips only that row and keeps the segments built so far.
                        continue;
                    }
                }
            } finally {
                // Closed even when something outside the per-row catch throws.
                cursor.close();
            }

            // The last segment is still open after the loop and is filed here; if the last rows
            // matched no generation, it is dropped like any other NONE list.
            if(previousNetwork == NetworkEnum.NETWORK_4G) {
                lte4gEntryList.add(entryList);
            } else if(previousNetwork == NetworkEnum.NETWORK_3G) {
                lte3gEntryList.add(entryList);
            } else if(previousNetwork == NetworkEnum.NETWORK_2G) {
                lte2gEntryList.add(entryList);
            } else if(previousNetwork == NetworkEnum.NETWORK_5G) {
                lte5gEntryList.add(entryList);
            }

            // One legend entry per generation, added even when that generation has no segments.
            List<LegendEntry> customLegendEntries = new ArrayList<>();
            List<LineDataSet> lte2gEntriesList = new ArrayList<>();

            for(int i=0; i<lte2gEntryList.size(); i++) {
                List<Entry> lte2gEntries = lte2gEntryList.get(i);
                if(lte2gEntries == null)
                    return null;

                LineDataSet lte2gLineDataSet = new LineDataSet(lte2gEntries, "2G");

                // Index 0 to 3 into MATERIAL_COLORS gives each generation one fixed colour for its
                // line, fill, circles and legend entry.
                int colorIndex = 0;
                int lineWidth =  2;
                lte2gLineDataSet.setColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte2gLineDataSet.setFillColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte2gLineDataSet.setDrawFilled(true);
                lte2gLineDataSet.setDrawValues(false);

                // Circles only on one-point segments, which have no line to draw, so a lone sample
                // still shows as a dot.
                lte2gLineDataSet.setDrawCircles((lte2gEntries.size() == 1));
                lte2gLineDataSet.setCircleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte2gLineDataSet.setCircleHoleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte2gLineDataSet.setCircleRadius(1f);

                lte2gLineDataSet.setLineWidth(lineWidth);
                lte2gEntriesList.add(lte2gLineDataSet);
            }

            // Same colour index as the 2G data sets; NaN for form size and line width leaves the
            // legend defaults in place.
            customLegendEntries.add(new LegendEntry("2G", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[0]));

            List<LineDataSet> lte3gEntriesList = new ArrayList<>();

            for(int i=0; i<lte3gEntryList.size(); i++) {
                List<Entry> lte3gEntries = lte3gEntryList.get(i);
                if(lte3gEntries == null)
                    return null;

                LineDataSet lte3gLineDataSet = new LineDataSet(lte3gEntries, "3G");

                int colorIndex = 1;
                int lineWidth =  2;
                lte3gLineDataSet.setColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte3gLineDataSet.setFillColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte3gLineDataSet.setDrawFilled(true);
                lte3gLineDataSet.setDrawValues(false);
                lte3gLineDataSet.setDrawCircles((lte3gEntries.size() == 1));
                lte3gLineDataSet.setCircleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte3gLineDataSet.setCircleHoleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte3gLineDataSet.setCircleRadius(1f);

                lte3gLineDataSet.setLineWidth(lineWidth);
                lte3gEntriesList.add(lte3gLineDataSet);
            }

            customLegendEntries.add(new LegendEntry("3G", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[1]));

            List<LineDataSet> lte4gEntriesList = new ArrayList<>();

            for(int i=0; i<lte4gEntryList.size(); i++) {
                List<Entry> lte4gEntries = lte4gEntryList.get(i);
                if(lte4gEntries == null)
                    return null;

                LineDataSet lte4gLineDataSet = new LineDataSet(lte4gEntries, "4G");

                int colorIndex = 2;
                int lineWidth =  2;
                lte4gLineDataSet.setColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte4gLineDataSet.setFillColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte4gLineDataSet.setDrawFilled(true);
                lte4gLineDataSet.setDrawValues(false);

                lte4gLineDataSet.setDrawCircles((lte4gEntries.size() == 1));
                lte4gLineDataSet.setCircleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte4gLineDataSet.setCircleHoleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte4gLineDataSet.setCircleRadius(1f);

                lte4gLineDataSet.setLineWidth(lineWidth);
                lte4gEntriesList.add(lte4gLineDataSet);

            }
            customLegendEntries.add(new LegendEntry("4G", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[2]));

            List<LineDataSet> lte5gEntriesList = new ArrayList<>();

            for(int i=0; i<lte5gEntryList.size(); i++) {
                List<Entry> lte5gEntries = lte5gEntryList.get(i);
                if(lte5gEntries == null)
                    return null;

                LineDataSet lte5gLineDataSet = new LineDataSet(lte5gEntries, "5G");
                int colorIndex = 3;
                int lineWidth =  2;
                lte5gLineDataSet.setColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte5gLineDataSet.setFillColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte5gLineDataSet.setDrawFilled(true);
                lte5gLineDataSet.setDrawValues(false);
                lte5gLineDataSet.setDrawCircles((lte5gEntries.size() == 1));
                lte5gLineDataSet.setCircleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte5gLineDataSet.setCircleHoleColor(ColorTemplate.MATERIAL_COLORS[colorIndex]);
                lte5gLineDataSet.setCircleRadius(1f);

                lte5gLineDataSet.setLineWidth(lineWidth);
                lte5gEntriesList.add(lte5gLineDataSet);

            }

            customLegendEntries.add(new LegendEntry("5G", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[3]));

            // Each segment is its own data set with a repeated label, so a legend built from the
            // data sets would list a generation once per segment; these four entries replace it.
            mLegendEntries = customLegendEntries;
            // Data sets are added by generation, 2G first and 5G last, each group in time order.
            List<ILineDataSet> lineDataSetList = new ArrayList<>();
            lineDataSetList.addAll(lte2gEntriesList);
            lineDataSetList.addAll(lte3gEntriesList);
            lineDataSetList.addAll(lte4gEntriesList);
            lineDataSetList.addAll(lte5gEntriesList);

            // With no usable rows this is a LineData with no data sets.
            return new LineData(lineDataSetList);
        }

        @Override
        public void onPostExecute(LineData lineData) {
            // Only the latest started task installs its result, so an older load that finishes
            // later cannot overwrite a newer period.
            if (this != mCurrentTask) return;
            // The start time is copied together with its data, so the axis formatter adds the
            // offset that matches the shown points.
            mRefTime = mTaskRefTime;
            if (mLegendEntries != null) mLegend.setCustom(mLegendEntries);
            mLineChart.setData(lineData);
            // Redraws the chart with the new data and legend.
            mLineChart.invalidate();
        }
    }


    /**
     * Generation of the segment being built; NONE is both the start state and the state for rows
     * whose bearer code matches no generation.
     */
    public enum NetworkEnum {
        NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G, NONE;
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod) {
        // Writes the static field through the instance, so every card of this type uses the new
        // period from its next load on.
        this.sTimePeriod = timePeriod;
        setData();
    }

    @Override
    public void refresh() {
        // Reloads with the current shared period.
        setData();
    }
}
