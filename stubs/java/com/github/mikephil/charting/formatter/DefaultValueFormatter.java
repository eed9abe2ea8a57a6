// Stand-in for MPAndroidChart (PhilJay, JitPack only): keeps the chart data and settings the app sets; draws no chart.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {
    private final int mDecimalDigits;

    public DefaultValueFormatter(int digits) { mDecimalDigits = digits; }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%." + mDecimalDigits + "f", value);
    }

    public int getDecimalDigits() { return mDecimalDigits; }
}
