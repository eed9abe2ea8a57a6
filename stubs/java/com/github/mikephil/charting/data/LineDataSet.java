// Stand-in for MPAndroidChart (PhilJay, JitPack only): keeps the chart data and settings the app sets; draws no chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private int mCircleColor = 0xFF8CEAFF;
    private int mCircleHoleColor = 0xFFFFFFFF;
    private float mCircleRadius = 8f;
    private boolean mDrawFilled = false;
    private int mFillColor = 0xFF8CEAFF;
    private Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> yVals, String label) { super(yVals, label); }

    public void setLineWidth(float width) { mLineWidth = width; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public void setFillColor(int color) { mFillColor = color; }
    public void setMode(Mode mode) { mMode = mode; }
}
