/*
 * Draws one bar chart per radio generation (2G, 3G, 4G, 5G), each counting how many stored test
 * results fell at each whole signal percentage within the chosen time window. The constructor
 * takes the views from the holder, then init styles the four charts and loads them. onTimeUpdate
 * stores a new window in a static field and reloads, and refresh reloads with the current window.
 * Each load runs one AsyncTask per chart: it queries and bins rows on a worker thread, then hands
 * the finished BarData to onPostExecute, which shows the chart or hides it when no bars remain.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.adapters.CardViewAdapter;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.results.ResultManager;

import java.util.ArrayList;


public class BarSignalCard extends CardTime {
    /**
     * Static, so every BarSignalCard shares one window. A change made through one card applies to
     * the next load of all of them.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;
    /**
     * radio_bearer is used twice per row: to pick the generation and as the second input to
     * calcAsuPercent.
     */
    private final String[] columns = {"signal_asu", "radio_bearer"};
    private final Context mContext;
    private final ResultManager mResultManager;
    private final BarChart mChart2G, mChart3G, mChart4G, mChart5G;
    private final TextView mTitle;

    /**
     * The fields must be assigned before init, because setData reads mTitle, mContext,
     * mResultManager and the charts.
     */
    public BarSignalCard(Context context, CardViewAdapter.SignalViewHolder holder) {
        mContext = context;
        mResultManager = new ResultManager(context);

        mTitle = holder.title;

        mChart2G = holder.barChart2G;
        mChart3G = holder.barChart3G;
        mChart4G = holder.barChart4G;
        mChart5G = holder.barChart5G;

        setupMenu(context, holder.menu);
        init();
    }

    /**
     * Linear scan. An empty array never matches, so that generation's chart would always end up
     * hidden.
     */
    private static boolean arrayContains(int[] arr, int targetValue) {
        for (int s : arr)
            if (s == targetValue)
                return true;
        return false;
    }

    private void init() {
        ArrayList<BarChart> charts = new ArrayList<>();
        charts.add(mChart2G);
        charts.add(mChart3G);
        charts.add(mChart4G);
        charts.add(mChart5G);

        for (BarChart chart : charts) {
            Description desc = chart.getDescription();
            desc.setEnabled(false);
            chart.setDrawBarShadow(false);
            chart.setDrawValueAboveBar(true);
            chart.setTouchEnabled(false);
            XAxis xAxis = chart.getXAxis();
            xAxis.setDrawAxisLine(false);
            // The x range is fixed at 0 to 100 on every chart, so all four share one percent scale
            // whatever the data holds.
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(100);
            xAxis.setDrawGridLines(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Floors the value and appends a percent sign, for example 37.6 becomes "37%".
                    return new StringBuilder("").append((int) Math.floor(value)).append("%").toString();
                }
            });
            YAxis yAxisLeft = chart.getAxisRight();
            yAxisLeft.setEnabled(false);
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setDrawAxisLine(false);
            yAxis.setDrawGridLines(false);
            yAxis.setDrawLabels(true);
            // Counts start at zero and ticks are at least 1 apart, so the axis shows no fractional
            // counts.
            yAxis.setAxisMinimum(0);
            yAxis.setGranularity(1);
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "" + (int) Math.floor(value);
                }
            });
        }

        // Indices 0 to 3 give each of the four charts its own color, in the same order as
        // onTimeUpdate and refresh.
        int[] colors = ColorTemplate.MATERIAL_COLORS;

        setData(mChart2G, colors[0], "2G", BearerHelper.NETWORKS_2G);
        setData(mChart3G, colors[1], "3G", BearerHelper.NETWORKS_3G);
        setData(mChart4G, colors[2], "4G", BearerHelper.NETWORKS_4G);
        setData(mChart5G, colors[3], "5G", BearerHelper.NETWORKS_5G);
    }

    private void setData(final BarChart chart, final int color, final String label, final int[] bearers) {
        // The title depends only on sTimePeriod, so the four calls per load all write the same
        // text.
        if (sTimePeriod == Enums.TimePeriod.TODAY) {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleSignal)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_pastDay)).toString());
        } else if (sTimePeriod == Enums.TimePeriod.ONE_WEEK) {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleSignal)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_pastWeek)).toString());
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(mContext.getString(R.string.sb_cardTitleSignal)).append(" ");
            mTitle.setText(builder.append(mContext.getString(R.string.sb_allTime)).toString());
        }

        // Each call starts its own task. The data field carries the result from the worker thread
        // to onPostExecute on the main thread.
        new AsyncTask<Void, Void, Void>() {
            BarData data = null;

            @Override
            public Void doInBackground(Void... params) {
                ArrayList<BarEntry> entries = new ArrayList<>();

                Cursor c;

                // sTimePeriod is read when the task runs, not when setData was called.
                if (sTimePeriod == Enums.TimePeriod.TODAY) {
                    // SQLite works out the window from the current time when the query runs.
                    c = mResultManager.getDb().query("test_result", columns, "timestamp > datetime('now', '-24 hours')", null, null, null, null);
                } else if (sTimePeriod == Enums.TimePeriod.ONE_WEEK) {
                    c = mResultManager.getDb().query("test_result", columns, "timestamp > datetime('now', '-7 days')", null, null, null, null);
                } else {
                    c = mResultManager.getDb().query("test_result", columns, null, null, null, null, null);
                }
                try {
                    // Histogram keyed by whole percent. The capacity of 100 is only an initial
                    // size.
                    SparseIntArray entryCount = new SparseIntArray(100);
                    int max = -Integer.MAX_VALUE;
                    int min = Integer.MAX_VALUE;

                    while (c.moveToNext()) {
                        int radioBearer = c.getInt(c.getColumnIndex("radio_bearer"));
                        int signalAsu = c.getInt(c.getColumnIndex("signal_asu"));
                        // The cast truncates, so 63.9 goes into bucket 63.
                        int percent = (int) BearerHelper.calcAsuPercent(signalAsu, radioBearer);

                        // Rows from other generations are still read and converted, then dropped
                        // here.
                        if (arrayContains(bearers, radioBearer)) {
                            // get returns 0 for a missing key, so the first hit stores 1. When the
                            // key is not above the last one, append acts like put. For example,
                            // percents 40, 55, 40 give {40→2, 55→1}.
                            entryCount.append(percent, entryCount.get(percent) + 1);

                            if (max < percent)
                                max = percent;

                            if (min > percent)
                                min = percent;
                        }
                    }

                    // SparseIntArray keeps its keys sorted, so bars are added in ascending percent
                    // order.
                    for (int i = 0; i < entryCount.size(); i++) {
                        int key = entryCount.keyAt(i);
                        int count = entryCount.get(key);

                        // Rows at 0 percent are counted but never drawn. If they are the only
                        // rows, the chart is hidden.
                        if (key == 0)
                            continue;

                        entries.add(new BarEntry(key, count));
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    c.close();
                }

                if (entries.size() == 0)
                    return null;

                BarDataSet dataSet = new BarDataSet(entries, label);
                dataSet.setDrawValues(false);
                dataSet.setColor(color);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);

                data = new BarData(dataSets);
                data.setValueTextSize(10f);
                // A width of 1 matches the one-percent buckets, so neighbouring bars touch.
                data.setBarWidth(1f);

                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                // data stays null when the query returned nothing or only zero-percent rows.
                if (data != null) {
                    chart.setVisibility(View.VISIBLE);
                    chart.setData(data);
                    chart.invalidate();
                } else {
                    chart.setVisibility(View.GONE);
                }
            }
        }.execute();
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod) {
        // Assigning the static field changes the window for every instance before the reload.
        sTimePeriod = timePeriod;

        int[] colors = ColorTemplate.MATERIAL_COLORS;

        setData(mChart2G, colors[0], "2G", BearerHelper.NETWORKS_2G);
        setData(mChart3G, colors[1], "3G", BearerHelper.NETWORKS_3G);
        setData(mChart4G, colors[2], "4G", BearerHelper.NETWORKS_4G);
        setData(mChart5G, colors[3], "5G", BearerHelper.NETWORKS_5G);
    }

    @Override
    public void refresh() {
        // Reloads all four charts with the current window, for example after new results were
        // stored.
        int[] colors = ColorTemplate.MATERIAL_COLORS;

        setData(mChart2G, colors[0], "2G", BearerHelper.NETWORKS_2G);
        setData(mChart3G, colors[1], "3G", BearerHelper.NETWORKS_3G);
        setData(mChart4G, colors[2], "4G", BearerHelper.NETWORKS_4G);
        setData(mChart5G, colors[3], "5G", BearerHelper.NETWORKS_5G);
    }
}
