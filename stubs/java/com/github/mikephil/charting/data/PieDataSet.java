// Stand-in for MPAndroidChart (PhilJay, JitPack only): keeps the chart data and settings the app sets; draws no chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mShift = 18f;
    private float mSliceSpace = 0f;

    public PieDataSet(List<PieEntry> yVals, String label) { super(yVals, label); }

    public void setSelectionShift(float shift) { mShift = shift; }
    public void setSliceSpace(float spaceDp) { mSliceSpace = spaceDp; }
}
