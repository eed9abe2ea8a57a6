/*
 * Draws two histograms, download and upload, counting stored test results per throughput bucket
 * (the raw value divided by 1000), filtered by a network type the user picks from a popup menu.
 * The constructor wires that menu, then init styles both charts and loads them. A menu choice
 * stores the type in a static field and reloads through updateNetworkType. setData queries the
 * database synchronously on the calling thread, sets the title and raises the shared maximum mMax.
 * The x axis of both charts then ends at mMax + 1, so they share one range.
 */
package com.evtavo.hdmeasure.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.dynatrace.android.callback.Callback;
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
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.Card;
import com.evtavo.hdmeasure.results.ResultManager;

import java.util.ArrayList;

@SuppressLint("SetTextI18n")
public class BarThroughputCard extends Card {
    /**
     * Static, so every instance shares the chosen type and a new card starts with the last choice
     * made in the process. The default is MOBILE.
     */
    private static DataType sDataType = DataType.MOBILE;
    private final String[] columns = {"throughput", "throughput_direction"};
    private final BarChart[] charts;
    private final BarChart mChartDownload, mChartUpload;
    private final ResultManager mResultManager;
    private final TextView mTitle;
    /**
     * Largest bucket read by any setData call on this card, across both directions.
     * Integer.MIN_VALUE means no row has been read yet. It is only raised, never reset, so after a
     * type change the axis keeps the widest range seen so far.
     */
    private int mMax = Integer.MIN_VALUE;

    public BarThroughputCard(final Context context, TextView title, BarChart chartdl, BarChart chartul, final View networkTypeMenu) {
        mTitle = title;
        mChartDownload = chartdl;
        mChartUpload = chartul;

        mResultManager = new ResultManager(context);

        // Built before init, which loops over this array for styling and for the axis maximum.
        charts = new BarChart[]{mChartDownload, mChartUpload};
        networkTypeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler. exit sits in finally so it runs
                // even if building or showing the popup throws.
                Callback.onClick_enter(v);
                try {
                    PopupMenu popup = new PopupMenu(context, networkTypeMenu);
                    popup.inflate(R.menu.card_network_type_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // A click on an unknown id is consumed (returns true) without changing
                            // the type or reloading.
                            DataType type = null;
                            if (item.getItemId() == R.id.card_network_type_menu_both)
                                type = DataType.BOTH;
                            else if (item.getItemId() == R.id.card_network_type_menu_mobile)
                                type = DataType.MOBILE;
                            else if (item.getItemId() == R.id.card_network_type_menu_wifi)
                                type = DataType.WIFI;
                            else
                                return true;
                            updateNetworkType(type);
                            return true;
                        }
                    });

                    // The popup is shown through a MenuPopupHelper anchored to networkTypeMenu,
                    // not through popup.show().
                    MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), networkTypeMenu);
                    menuHelper.show();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        init();
    }

    private void init() {
        for (BarChart chart : charts) {
            Description desc = chart.getDescription();
            desc.setEnabled(false);
            chart.setDrawBarShadow(false);
            chart.setDrawValueAboveBar(true);
            chart.setTouchEnabled(false);
            XAxis xAxis = chart.getXAxis();
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1);
            // Asks for about ten x labels; together with granularity 1 these are whole bucket
            // numbers.
            xAxis.setLabelCount(10);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "" + (int) Math.floor(value);
                }
            });
            YAxis yAxisLeft = chart.getAxisRight();
            yAxisLeft.setEnabled(false);
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setDrawAxisLine(false);
            yAxis.setDrawGridLines(false);
            yAxis.setDrawLabels(true);
            yAxis.setAxisMinimum(0);
            yAxis.setGranularity(1);
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "" + (int) Math.floor(value);
                }
            });
        }

        int[] clr = ColorTemplate.MATERIAL_COLORS;

        setData(mChartDownload, DataDirection.DOWNLOAD, "Download (Mbps)", clr[0]);
        setData(mChartUpload, DataDirection.UPLOAD, "Upload (Mbps)", clr[1]);

        // The maximum is applied here and again after every type change. With a
        // largest bucket of 57 the axis ends at 58, so the last bar is not cut off. Without any
        // rows the axis maximum is left unset.
        if (mMax != Integer.MIN_VALUE)
            for (BarChart chart : charts)
                chart.getXAxis().setAxisMaximum(mMax + 1);
    }

    /**
     * Runs on the caller's thread, which here is construction or a menu click. Each call rebuilds
     * the chart's data from scratch.
     */
    private void setData(final BarChart chart, final DataDirection dir, final String dsName, final int color) {
        // The title depends only on sDataType, so both calls per reload write the same text.
        if (sDataType == DataType.WIFI)
            mTitle.setText("THROUGHPUT FREQUENCY (WIFI)");
        else if (sDataType == DataType.MOBILE)
            mTitle.setText("THROUGHPUT FREQUENCY (MOBILE)");
        else
            mTitle.setText("THROUGHPUT FREQUENCY (BOTH)");

        ArrayList<BarEntry> entries = new ArrayList<>();

        Cursor c;

        if (sDataType == DataType.WIFI) {
            // DOWNLOAD selects direction "10" and every other value selects "20". WIFI keeps rows
            // whose bearer equals "10", MOBILE keeps the rest, and BOTH has no bearer filter.
            // bearer appears only in the selection, not in the returned columns.
            String[] params = new String[] {dir == DataDirection.DOWNLOAD ? "10" : "20", "10"};
            c = mResultManager.getDb().query("test_result", columns, "throughput_direction = ? AND bearer = ?", params, null, null, null);
        } else if (sDataType == DataType.MOBILE) {
            String[] params = new String[] {dir == DataDirection.DOWNLOAD ? "10" : "20", "10"};
            c = mResultManager.getDb().query("test_result", columns, "throughput_direction = ? AND bearer != ?", params, null, null, null);
        } else {
            String[] params = new String[] {dir == DataDirection.DOWNLOAD ? "10" : "20"};
            c = mResultManager.getDb().query("test_result", columns, "throughput_direction = ?", params, null, null, null);
        }

        SparseIntArray entryCount = new SparseIntArray(100);

        while (c.moveToNext()) {
            int throughput = Math.round(c.getInt(c.getColumnIndex("throughput")));
            // Integer division floors, so 57999 goes into bucket 57 and anything under 1000 goes
            // into bucket 0.
            throughput /= 1000;

            // get returns 0 for a new key, so the first row in a bucket stores 1. When the key is
            // not above the last one, append acts like put.
            entryCount.append(throughput, entryCount.get(throughput) + 1);

            // Bucket 0 also counts toward mMax, even though it is never drawn.
            if (throughput > mMax)
                mMax = throughput;
        }

        if (entryCount.size() == 0)
            chart.setVisibility(View.GONE);
        else
            chart.setVisibility(View.VISIBLE);

        for (int i = 0; i < entryCount.size(); i++) {
            int key = entryCount.keyAt(i);
            int count = entryCount.get(key);

            // Bucket 0 is skipped, so results below 1000 are counted but get no bar.
            if (key == 0)
                continue;

            entries.add(new BarEntry(key, count));
        }

        c.close();

        BarDataSet dataSet = new BarDataSet(entries, dsName);
        dataSet.setDrawValues(false);
        dataSet.setColor(color);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // A width of 1 equals one bucket, so neighbouring bars touch.
        data.setBarWidth(1f);

        // The data is set even when empty, which replaces the bars from the previous type.
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Reloads both charts for the new type, then reapplies the shared axis maximum.
     * notifyDataSetChanged makes each chart recompute its layout for the new data and range before
     * redrawing.
     */
    private void updateNetworkType(DataType type) {
        sDataType = type;

        int[] clr = ColorTemplate.MATERIAL_COLORS;

        setData(mChartDownload, DataDirection.DOWNLOAD, "Download (Mbps)", clr[0]);
        setData(mChartUpload, DataDirection.UPLOAD, "Upload (Mbps)", clr[1]);

        if (mMax != Integer.MIN_VALUE)
            for (BarChart chart : charts) {
                chart.getXAxis().setAxisMaximum(mMax + 1);
                chart.notifyDataSetChanged();
                chart.invalidate();
            }
    }

    /**
     * setData only checks for DOWNLOAD, so any other value is treated as upload.
     */
    public enum DataDirection {
        UPLOAD,
        DOWNLOAD
    }

    public enum DataType {
        MOBILE,
        WIFI,
        BOTH
    }
}
