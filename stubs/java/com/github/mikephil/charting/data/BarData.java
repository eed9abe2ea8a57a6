// Stand-in for MPAndroidChart (PhilJay, JitPack only): keeps the chart data and settings the app sets; draws no chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() { super(); }
    public BarData(IBarDataSet... dataSets) { super(dataSets); }
    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }

    public void setBarWidth(float width) { mBarWidth = width; }
    public float getBarWidth() { return mBarWidth; }
}
