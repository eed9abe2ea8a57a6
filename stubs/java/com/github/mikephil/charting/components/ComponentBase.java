// Stand-in for MPAndroidChart (PhilJay, JitPack only): keeps the chart data and settings the app sets; draws no chart.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = 0xFF000000;
    protected Typeface mTypeface;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setXOffset(float xOffset) { mXOffset = xOffset; }
    public void setYOffset(float yOffset) { mYOffset = yOffset; }
    public void setTextSize(float size) { mTextSize = size; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
    public void setTypeface(Typeface tf) { mTypeface = tf; }
}
