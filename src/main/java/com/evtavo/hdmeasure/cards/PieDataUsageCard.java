/*
 * Shows how much data went over mobile and WiFi, split into download and upload, as a donut pie
 * chart for the chosen period, with the total in megabytes in the centre. The constructor styles
 * the chart and starts a RefreshDataUsage task, and onTimeUpdate and refresh each start a new one.
 * Each task loads a DataUsage for the current period from ResultManager in the background. It then
 * posts setData to the main looper, which builds the slices, title and centre text and redraws the
 * chart. The period is held in a static field that every instance of this class shares, separate
 * from the field in PieConnectionTimeCard.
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
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.data.DataUsage;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.DecimalFormat;
import java.util.ArrayList;


public class PieDataUsageCard extends CardTime {

    private final TextView mTitle;
    private final Context mContext;
    private final PieChart mChart;
    /**
     * Static, so changing the period on one instance changes what every instance of this class
     * loads on its next refresh.
     */
    private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;

    public PieDataUsageCard(Context c, TextView title, PieChart chart, View menuLayout){

        mContext = c;
        mTitle = title;
        mChart = chart;
        setupMenu(c, menuLayout);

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
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        mChart.setDrawEntryLabels(false);


        mChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);
        mChart.getLegend().setDrawInside(false);
        mChart.getLegend().setYEntrySpace(0f);
        mChart.getLegend().setYOffset(0f);

        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);

        // Uses plain execute, so the default AsyncTask executor runs this load one task after
        // another with other such tasks.
        new RefreshDataUsage().execute();
    }

    /**
     * Formats a value with the number of fraction digits given to the constructor and appends the
     * localized MB string, so 12 with 0 digits reads "12" followed by that string.
     */
    public class ValueFormatter extends DefaultValueFormatter {

        public ValueFormatter(int digits) {
            super(digits);
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {

            return super.getFormattedValue(value, entry, dataSetIndex, viewPortHandler)
                    + " "+mContext.getString(R.string.MB);
        }
    }

    /**
     * Must run on the main thread because it changes the title and chart views. RefreshDataUsage
     * therefore posts it through the main looper rather than calling it directly.
     */
    private void setData(DataUsage usage) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // Each counter is divided by 1,000,000, so 2,600,000 becomes 2.6 MB.
        final float MB=1000000;
        float mobileDL = usage.getMobileDl()/MB;
        float mobileUL = usage.getMobileUl()/MB;
        float wifiDL = usage.getWifiDl()/MB;
        float wifiUL = usage.getWifiUl()/MB;
        float total = mobileDL + mobileUL + wifiDL + wifiUL;

        String tempString = "0";
        DecimalFormat zeroDecimalFormat = new DecimalFormat("#");

        // A slice is added only for a nonzero amount, so unused categories get neither a slice nor
        // a legend row. An all-zero usage leaves entries empty.
        if (mobileDL!=0) {
            if (total==0)
                tempString = "0";
            else
                tempString = zeroDecimalFormat.format(mobileDL);

            entries.add(new PieEntry(mobileDL, ("Mobile DL (" + tempString + "MB)")));
        }
        if (mobileUL!=0) {
            if (total==0)
                tempString = "0";
            else
                tempString = zeroDecimalFormat.format(mobileUL);

            entries.add(new PieEntry(mobileUL, ("Mobile UL (" + tempString + "MB)")));
        }
        if (wifiDL!=0) {
            if (total==0)
                tempString = "0";
            else
                tempString = zeroDecimalFormat.format(wifiDL);

            entries.add(new PieEntry(wifiDL, ("WiFi DL (" + tempString + "MB)")));
        }
        if (wifiUL!=0) {
            if (total==0)
                tempString = "0";
            else
                tempString = zeroDecimalFormat.format(wifiUL);

            entries.add(new PieEntry(wifiUL, ("WiFi UL (" + tempString + "MB)")));
        }


        DecimalFormat df = new DecimalFormat("#");

        // Only ALL_TIME, TODAY and ONE_WEEK set the title and centre text. Any other period keeps
        // whatever the views showed before, while the slices are still replaced.
        if (sTimePeriod==Enums.TimePeriod.ALL_TIME) {
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(mContext.getString(R.string.sb_cardTitleData)).append(" ");
            mTitle.setText(titleBuilder.append(mContext.getString(R.string.sb_allTime)).toString());
            mChart.setCenterText(new StringBuilder().append(df.format(total)).append(mContext.getString(R.string.MB)).toString());
        }
        else if (sTimePeriod==Enums.TimePeriod.TODAY) {
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(mContext.getString(R.string.sb_cardTitleData)).append(" ");
            mTitle.setText(titleBuilder.append(mContext.getString(R.string.sb_pastDay)).toString());
            mChart.setCenterText(new StringBuilder().append(df.format(total)).append(mContext.getString(R.string.MB)).toString());
        }
        else if (sTimePeriod==Enums.TimePeriod.ONE_WEEK) {
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(mContext.getString(R.string.sb_cardTitleData)).append(" ");
            mTitle.setText(titleBuilder.append(mContext.getString(R.string.sb_pastWeek)).toString());
            mChart.setCenterText( new StringBuilder("").append(df.format(total)).append(mContext.getString(R.string.MB)).toString());
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // PieDataSet assigns these colors to slices in order, so with at most four entries only
        // the first four colors are used.
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Values are formatted with zero fraction digits plus MB, but setDrawValues(false) below
        // keeps them from being drawn on the slices.
        data.setValueFormatter(new ValueFormatter(0));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        data.setDrawValues(false);

        // Replaces the previous data entirely, so slices for categories that have dropped to zero
        // disappear.
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();


    }

    public class RefreshDataUsage extends AsyncTask<Void, Void, Void> {

        private RefreshDataUsage() {
        }

        @Override
        public Void doInBackground(Void... params) {

            // Uses the application context so the ResultManager created for this load is not tied
            // to the card's own Context. The result is final so the posted Runnable can capture
            // it.
            final DataUsage dataToday = new ResultManager(mContext.getApplicationContext()).getDataUsage(sTimePeriod);

            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {

                    setData(dataToday);

                }
            };
            // Hands setData to the UI thread instead of using onPostExecute. The background method
            // therefore returns right after posting, before the chart is updated.
            mainHandler.post(myRunnable);

            return null;
        }
    }

    @Override
    public void onTimeUpdate(Enums.TimePeriod timePeriod) {
        // Stored before the refresh starts because doInBackground reads sTimePeriod to pick the
        // usage window.
        sTimePeriod = timePeriod;
        new RefreshDataUsage().execute();
    }

    @Override
    public void refresh() {
        new RefreshDataUsage().execute();
    }
}
