/*
 * Shows the device's data usage for the selected time period as a donut chart, with the total in
 * megabytes in the centre. The constructor styles the chart and then starts a background task.
 * That task loads a DeviceDataUsage through ResultManager and posts it to the main thread, where
 * setData builds one slice for each non-zero traffic category and sets the title and centre text.
 * The period sits in a static field, so every instance shares it. onTimeUpdate stores a new period
 * and, like refresh, starts a fresh load.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.data.DeviceDataUsage;
import com.evtavo.hdmeasure.helpers.AppModeHelper;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;


public class PieDeviceDataUsageCard extends CardTime {

    private final PieChart mChart;
    private final Context mContext;
    /**
     * Static, so a period chosen on any instance applies to every instance's next load. It stays
     * one week until onTimeUpdate is called.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;
    private final TextView mTitle;

    public PieDeviceDataUsageCard(Context context,
                                  TextView textViewTitle,
                                  PieChart pieChart,
                                  View pieAnchor) {

        mContext = context;
        mTitle = textViewTitle;
        mChart = pieChart;

        setupMenu(mContext, pieAnchor);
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
        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // disable rotation of the chart by touch
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        mChart.setDrawEntryLabels(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setYEntrySpace(0);
        l.setYOffset(0);
        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);


        // The chart stays empty until this asynchronous load finishes and setData runs on the main
        // thread.
        new RefreshDataUsage().execute();
    }

    private void setData(final DeviceDataUsage deviceDataUsage) {

        ArrayList<PieEntry> entries = new ArrayList<>();


        // The counters are divided by 1,000,000, so 2,500,000 becomes 2.5.
        float mobileDataRx = (float) deviceDataUsage.mobileRx / 1000000;     // in MB
        float mobileDataTx = (float) deviceDataUsage.mobileTx / 1000000;     // in MB
        float wifiDataRx = (float) deviceDataUsage.wifiRx / 1000000;         // in MB
        float wifiDataTx = (float) deviceDataUsage.wifiTx / 1000000;         // in MB
        // The total counts only download traffic unless the app mode below adds uploads.
        float totalData = (mobileDataRx + wifiDataRx);

        // The "#" pattern prints whole numbers with DecimalFormat's default half-even rounding, so
        // 2.5 prints "2" and 2.6 prints "3".
        NumberFormat numberFormat = new DecimalFormat("#");

        int appMode = AppModeHelper.getAppMode(mContext);

        // Upload slices are added before download slices, so they come first in the legend and
        // take the first colours.
        if (appMode >= 1) {

            // upload traffic is shown and counted in the total in these modes
            totalData = (mobileDataRx + mobileDataTx + wifiDataRx + wifiDataTx);

            // A slice is added only for a non-zero category. The "0" label text is used only when
            // the total is zero.
            if (mobileDataTx != 0) {
                String mobileDataTxString = "0";

                if (totalData != 0) {
                    mobileDataTxString = numberFormat.format(mobileDataTx);
                }

                entries.add(new PieEntry(mobileDataTx, ("Mobile UL (" + mobileDataTxString + "MB)")));
            }

            if (wifiDataTx != 0) {
                String wifiDataTxString = "0";

                if (totalData != 0) {
                    wifiDataTxString = numberFormat.format(wifiDataTx);
                }

                entries.add(new PieEntry(wifiDataTx, ("WiFi UL (" + wifiDataTxString + "MB)")));
            }
        }

        if (mobileDataRx != 0) {

            String mobileDataRxString = "0";

            if (totalData != 0) {
                mobileDataRxString = numberFormat.format(mobileDataRx);
            }

            String sourceSearchString = "Mobile";
            // Mode 0 labels the slice plain "Mobile". Any other mode adds " DL" to tell it apart
            // from the upload slices.
            if (appMode != 0) {
                sourceSearchString += " DL";
            }

            // For example, mobileRx 1,234,000 in mode 1 gives the label "Mobile DL (1MB)".
            entries.add(new PieEntry(mobileDataRx, new StringBuilder().append(sourceSearchString).append(" " + "(").append(mobileDataRxString).append("MB" + ")").toString()));
        }

        if (wifiDataRx != 0) {

            String wifiDataRxString = "0";

            if (totalData != 0) {
                wifiDataRxString = numberFormat.format(wifiDataRx);
            }

            String sourceSearchString = "WiFi";
            if (appMode != 0) {
                sourceSearchString += " DL";
            }

            entries.add(new PieEntry(wifiDataRx, new StringBuilder().append(sourceSearchString).append(" " + "(").append(wifiDataRxString).append("MB" + ")").toString()));
        }

        // Title and centre text are set only for these three periods. For any other period they
        // keep their previous text, while the slices are still replaced.
        String centerText = "";
        if (sTimePeriod == Enums.TimePeriod.ALL_TIME) {

            StringBuilder titleStringBuilder = new StringBuilder();
            mTitle.setText(titleStringBuilder.append(mContext.getString(R.string.sb_cardTitleDeviceData)).append(" ").append(mContext.getString(R.string.sb_allTime)).toString());
            centerText = new StringBuilder().append(numberFormat.format(totalData)).append(mContext.getString(R.string.MB)).toString();

            mChart.setCenterText(centerText);
        } else if (sTimePeriod == Enums.TimePeriod.TODAY) {

            StringBuilder titleStringBuilder = new StringBuilder();
            mTitle.setText(titleStringBuilder.append(mContext.getString(R.string.sb_cardTitleDeviceData)).append(" ").append(mContext.getString(R.string.sb_pastDay)).toString());
            centerText = new StringBuilder().append(numberFormat.format(totalData)).append(mContext.getString(R.string.MB)).toString();

            mChart.setCenterText(centerText);
        } else if (sTimePeriod == Enums.TimePeriod.ONE_WEEK) {

            StringBuilder titleStringBuilder = new StringBuilder();
            mTitle.setText(titleStringBuilder.append(mContext.getString(R.string.sb_cardTitleDeviceData)).append(" ").append(mContext.getString(R.string.sb_pastWeek)).toString());
            centerText = "" + new StringBuilder().append(numberFormat.format(totalData)).append(mContext.getString(R.string.MB)).toString();

            mChart.setCenterText(centerText);
        }


        // The data set label is empty. The legend shows the entry labels built above.
        PieDataSet set = new PieDataSet(entries, "");
        set.setSelectionShift(5f);

        // Colours are applied in entry order: the COLORFUL_COLORS palette, then holo blue.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());

        set.setColors(colors); // assign colors
        PieData data = new PieData(set);
        data.setValueFormatter(new ValueFormatter(0));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);

        mChart.setData(data);
        // Clears any highlight left from the previous data. invalidate then redraws with the new
        // data.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod) {
        // Writing the static field changes the period for every instance before this one reloads.
        sTimePeriod = timePeriod;
        new RefreshDataUsage().execute();
    }

    @Override
    public void refresh() {
        new RefreshDataUsage().execute();
    }

    /**
     * Loads usage off the main thread. setData changes views, so the result is posted to the main
     * looper through a Handler instead of being applied on the worker thread.
     */
    public class RefreshDataUsage extends AsyncTask<Void, Void, Void> {
        private RefreshDataUsage() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            final DeviceDataUsage dataToday;
            // sTimePeriod is read when the task runs, so the latest period set before then is the
            // one queried.
            dataToday = (new ResultManager(mContext.getApplicationContext())).getDeviceDataUsage(sTimePeriod);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setData(dataToday);
                }
            });
            return null;
        }
    }

    /**
     * Formats values with the given number of fraction digits, then appends a space and the MB
     * string resource. For example, 12.4 with 0 digits becomes "12 " plus that string.
     */
    public class ValueFormatter extends DefaultValueFormatter {

        public ValueFormatter(int digits) {
            super(digits);
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return super.getFormattedValue(value, entry, dataSetIndex, viewPortHandler) + " " + mContext.getString(R.string.MB);
        }
    }
}
