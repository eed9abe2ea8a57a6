/*
 * Summarises recent connectivity-test latency as a stacked bar chart with four bars, 2G, 3G, 4G
 * and WiFi, each split into bad, average and good shares. A background task queries rows of type
 * connectivity from the last day or week. It sorts each row's ping_avg_ms into one of three bands
 * chosen by the row's bearer, then turns the band counts into fractions of that bearer's total.
 * The period lives in a static field shared by every instance; onTimeUpdate changes it and, like
 * refresh, starts a new task through setData. Each task sets the card title before querying and
 * hands the finished BarData to the chart afterwards.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.results.ResultManager;

import java.util.ArrayList;


public class BarConnectionTimeSplitCard extends CardTime
{
    private final BarChart mChart;
    /**
     * Static, so a period chosen on one card applies to every instance on its next reload.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;

    /**
     * Only ping_avg_ms and bearer are read from each row.
     */
    private final String[] columns = {"timestamp", "ping_avg_ms", "bearer"};

    private final int ONE_MINUTE = 1 * 60 * 1000;
    private final int ONE_HOUR = 60 * ONE_MINUTE;
    private final int ONE_DAY = 24 * ONE_HOUR;
    private final int ONE_WEEK = 7 * ONE_DAY;
    private final int THRESHOLD = 30 * ONE_MINUTE;

    /**
     * Band keys for the SparseIntArray counters. 2G and 3G use the 500, 1000 and over-1000 keys,
     * while 4G and WiFi use the 200, 500 and over-500 keys, so TIME_BELOW_500 means good for the
     * first pair and average for the second.
     */
    private final int TIME_BELOW_200 = 0;
    private final int TIME_BELOW_500 = 1;
    private final int TIME_BELOW_1000 = 2;
    private final int TIME_OVER_500 = 4;
    private final int TIME_OVER_1000 = 5;
    

    private final TextView mTitle;
    private final Context mContext;
    private final ResultManager mResultManager;
    /**
     * One bearer's results per band; it holds raw counts until the get methods divide them by
     * their total.
     */
    public class Classification {

        float good;
        float average;
        float bad;
        public Classification(int good, int average, int bad) {
            this.good = good;
            this.average = average;
            this.bad = bad;
        }

    }
    /**
     * Fields are assigned before init() because init runs setData. Its task sets the title from
     * mTitle and mContext at once on this thread, and later queries through mResultManager.
     */
    public BarConnectionTimeSplitCard(final Context ctx, TextView termTitle, BarChart barchart, View menu)
    {
        mChart = barchart;
        
        mTitle = termTitle;
        setupMenu(ctx, menu);
        
        mContext = ctx;
        mResultManager = new ResultManager(ctx);

        init();
    }

    /**
     * Copies the 2G band counts into good, average and bad, then divides each by their sum, so
     * counts of 3, 1 and 0 give 0.75, 0.25 and 0. With no rows the total is 0 and all three stay
     * 0, which draws an empty bar and avoids dividing by zero.
     */
    private Classification get2g(SparseIntArray segments) {
        Classification classification = new Classification(0,0,0);
        for(int i=0; i< segments.size(); i++) {
            int key = segments.keyAt(i);
            int val = segments.get(key);
            if (key == TIME_BELOW_500) {
                classification.good = val;

            } else if (key == TIME_BELOW_1000) {
                classification.average=val;
            } else if (key== TIME_OVER_1000) {
                classification.bad = val;
            }
        }
        final float total = classification.average + classification.bad + classification.good;
        if(total == 0) {
            return classification;
        }
        classification.average = classification.average / total;
        classification.good = classification.good / total;
        classification.bad = classification.bad / total;
        return classification;
    }

    /**
     * Uses the same keys and normalising as the 2G version.
     */
    private Classification get3g(SparseIntArray segments) {
        Classification classification = new Classification(0,0,0);
        for(int i=0; i< segments.size(); i++) {
            int key = segments.keyAt(i);
            int val = segments.get(key);
            if (key == TIME_BELOW_500) {
                classification.good = val;

            } else if (key == TIME_BELOW_1000) {
                classification.average=val;
            } else if (key== TIME_OVER_1000) {
                classification.bad = val;
            }
        }
        final float total = classification.average + classification.bad + classification.good;
        if(total == 0) {
            return classification;
        }
        classification.average = classification.average / total;
        classification.good = classification.good / total;
        classification.bad = classification.bad / total;
        return classification;
    }

    /**
     * For 4G the 200 band is good, the 500 band average and over-500 bad, normalised the same way
     * as 2G.
     */
    private Classification get4g(SparseIntArray segments) {
        Classification classification = new Classification(0,0,0);
        for(int i=0; i< segments.size(); i++) {
            int key = segments.keyAt(i);
            int val = segments.get(key);
            if (key == TIME_BELOW_200) {
                classification.good = val;

            } else if (key == TIME_BELOW_500) {
                classification.average=val;
            } else if (key== TIME_OVER_500) {
                classification.bad = val;
            }
        }
        final float total = classification.average + classification.bad + classification.good;
        if(total == 0) {
            return classification;
        }
        classification.average = classification.average / total;
        classification.good = classification.good / total;
        classification.bad = classification.bad / total;
        return classification;
    }

    /**
     * WiFi uses the same bands as 4G.
     */
    private Classification getWifi(SparseIntArray segments) {
        Classification classification = new Classification(0,0,0);
        for(int i=0; i< segments.size(); i++) {
            int key = segments.keyAt(i);
            int val = segments.get(key);
            if (key == TIME_BELOW_200) {
                classification.good = val;

            } else if (key == TIME_BELOW_500) {
                classification.average=val;
            } else if (key== TIME_OVER_500) {
                classification.bad = val;
            }
        }
        final float total = classification.average + classification.bad + classification.good;
        if(total == 0) {
            return classification;
        }
        classification.average = classification.average / total;
        classification.good = classification.good / total;
        classification.bad = classification.bad / total;
        return classification;
    }

    /**
     * Bounds are inclusive: up to 500 ms is good, 501 to 1000 is average, and 1001 and up is bad.
     */
    private int getSegment2g(int ping) {
        if(ping <= 500) {
            return TIME_BELOW_500;
        } else if(ping <= 1000) {
            return TIME_BELOW_1000;
        } else {
            return TIME_OVER_1000;
        }
    }

    private int getSegment3g(int ping) {
        if(ping <= 500) {
            return TIME_BELOW_500;
        } else if(ping <= 1000) {
            return TIME_BELOW_1000;
        } else {
            return TIME_OVER_1000;
        }
    }

    /**
     * Bounds are inclusive: 200 ms falls in the first band, 201 to 500 in the second, and anything
     * above 500 in the third.
     */
    private int getSegment4g(int ping) {
        if(ping <= 200) {
            return TIME_BELOW_200;
        } else if(ping <= 500) {
            return TIME_BELOW_500;
        } else {
            return TIME_OVER_500;
        }
    }

    private int getSegmentWifi(int ping) {
        if(ping <= 200) {
            return TIME_BELOW_200;
        } else if(ping <= 500) {
            return TIME_BELOW_500;
        } else {
            return TIME_OVER_500;
        }
    }

    /**
     * The order matches each entry's stack values (bad, average, good), so the first colour paints
     * the bad share.
     */
    private int[] getColors() {
        return new int[] {ColorTemplate.MATERIAL_COLORS[2], ColorTemplate.MATERIAL_COLORS[1], ColorTemplate.MATERIAL_COLORS[0]};
    }

    private void init() {
        BarChart chart = mChart;
        chart.getDescription().setEnabled(false);
        
        chart.setExtraOffsets(0,-35,0,25);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setHighlightPerTapEnabled(false);
        // Touch and tap highlighting are off, so the chart only displays data.
        chart.setTouchEnabled(false);
        // This variable first sets up the left axis, whose minimum of 0 anchors the stacks, and is
        // then reused for the right axis; both hide their labels and grid lines.
        AxisBase rightAxis = chart.getAxisLeft();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // With the legend disabled, the Bad/Average/Good stack labels are not displayed.
        l.setEnabled(false);

        final String[] labels = new String[]{"2G", "3G", "4G", "WiFi"};
        chart.getXAxis().setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getFormattedValue(float value)
            {
                // Bars sit at x from 0 to 3, so rounding the axis value picks the matching label;
                // the label count of 4 below gives one label per bar.
                return labels[Math.round(value)];
            }

        });

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setLabelCount(4);
        chart.getXAxis().setDrawGridLines(false);

        setData();
    }

    private synchronized void setData() {
        // Each call starts a new task on the thread-pool executor, which runs tasks in parallel
        // rather than queueing them.
        new UpdateChart().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public class UpdateChart extends AsyncTask<Void, Void, BarData>
    {
        private UpdateChart() {}

        @Override
        public BarData doInBackground(Void... voids)
        {
            Cursor res;
            // Any period other than TODAY uses the 7-day window; SQLite computes datetime('now',
            // ...) in UTC.
            if (sTimePeriod == Enums.TimePeriod.TODAY)
            {
                res = mResultManager.getDb().query("test_result", columns, "timestamp >  datetime('now', '-24 hours') " +
                        " AND test_type = ?", new String[]{"connectivity"}, null, null, "timestamp ASC");
            } else
            {
                res =  mResultManager.getDb().query("test_result", columns, "timestamp >  datetime('now', '-7 days')"
                        + " AND test_type = ?", new String[]{"connectivity"}, null, null, "timestamp ASC");
            }

            try {
                ArrayList<BarEntry> values = new ArrayList<>();
                SparseIntArray segments2g = new SparseIntArray();
                SparseIntArray segments3g = new SparseIntArray();
                SparseIntArray segments4g = new SparseIntArray();
                SparseIntArray segmentsWifi = new SparseIntArray();


                // Each counter starts with its three band keys at 0; get on an absent key would
                // also return 0.
                segments2g.put(TIME_BELOW_500, 0);
                segments2g.put(TIME_BELOW_1000, 0);
                segments2g.put(TIME_OVER_1000, 0);

                segments3g.put(TIME_BELOW_500, 0);
                segments3g.put(TIME_BELOW_1000, 0);
                segments3g.put(TIME_OVER_1000, 0);

                segments4g.put(TIME_BELOW_200, 0);
                segments4g.put(TIME_BELOW_500, 0);
                segments4g.put(TIME_OVER_500, 0);

                segmentsWifi.put(TIME_BELOW_200, 0);
                segmentsWifi.put(TIME_BELOW_500, 0);
                segmentsWifi.put(TIME_OVER_500, 0);
                // Rows arrive oldest first, and each adds one to its bearer's band.
                while (res.moveToNext())
                {
                    final int ping = res.getInt(res.getColumnIndex("ping_avg_ms"));
                    final int bearer = res.getInt(res.getColumnIndex("bearer"));
                    // Bearer groups are tested in the order 3G, 4G, 2G, then the value 10 for the
                    // WiFi bar; rows that match none are not counted.
                    if (BearerHelper.isBearer3G(bearer))
                    {
                        final int key = getSegment3g(ping);
                        final int val = segments3g.get(key) + 1;
                        segments3g.put(key, val);
                    } else if (BearerHelper.isBearer4G(bearer))
                    {
                        final int key = getSegment4g(ping);
                        final int val = segments4g.get(key) + 1;
                        segments4g.put(key, val);
                    } else if (BearerHelper.isBearer2G(bearer))
                    {
                        final int key = getSegment2g(ping);
                        final int val = segments2g.get(key) + 1;
                        segments2g.put(key, val);
                    } else if (bearer == 10) {
                        final int key = getSegmentWifi(ping);
                        final int val = segmentsWifi.get(key) + 1;
                        segmentsWifi.put(key, val);
                    }
                }
                Classification class2g = get2g(segments2g);
                // Stack values are listed bad, average, good and stacked in that order up from the
                // axis, so each bar with data sums to 1.
                values.add(new BarEntry(0, new float[]{class2g.bad, class2g.average, class2g.good}, "2G"));
                Classification class3g = get3g(segments3g);
                values.add(new BarEntry(1, new float[]{class3g.bad, class3g.average, class3g.good}, "3G"));
                Classification class4g = get4g(segments4g);
                values.add(new BarEntry(2, new float[]{class4g.bad, class4g.average, class4g.good}, "4G"));
                Classification classWifi = getWifi(segmentsWifi);
                values.add(new BarEntry(3, new float[]{classWifi.bad, classWifi.average, classWifi.good}, "WiFi"));

                BarDataSet set = new BarDataSet(values, "");
                // Values are not drawn on the bars; the stack labels name the three segments.
                set.setDrawValues(false);
                set.setColors(getColors());
                set.setStackLabels(new String[]{"Bad", "Average", "Good"});
                
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set);
                return new BarData(dataSets);
            } finally {
                // The cursor is closed even when building the data throws.
                res.close();
            }
        }

        @Override
        public void onPostExecute(final BarData data)
        {
            // The null check guards setData, and invalidate redraws whether or not new data
            // arrived.
            if(data != null) {
                data.setHighlightEnabled(false);
                mChart.setData(data);

            }
            mChart.invalidate();
        }

        @Override
        public void onPreExecute()
        {
            // Runs on the calling thread before the query, so the title shows the new period at
            // once: the connect-time title followed by past day or past week.
            if (sTimePeriod == Enums.TimePeriod.TODAY)
            {
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.sb_cardTitleConnectTime)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastDay)).toString());
            } else
            {
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.sb_cardTitleConnectTime)).append(" ");
                mTitle.setText(builder.append(mContext.getString(R.string.sb_pastWeek)).toString());
            }
        }
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod)
    {
        // The field is updated before setData so that the new task's title and query both use the
        // new period.
        sTimePeriod = timePeriod;
        setData();
    }

    @Override
    public void refresh()
    {
        // Reloads the chart using the period already stored.
        setData();
    }
}
