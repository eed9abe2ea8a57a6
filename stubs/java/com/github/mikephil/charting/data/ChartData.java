// Stand-in for MPAndroidChart (PhilJay, JitPack only): keeps the chart data and settings the app sets; draws no chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() { mDataSets = new ArrayList<>(); }
    @SafeVarargs public ChartData(T... dataSets) { mDataSets = new ArrayList<>(Arrays.asList(dataSets)); }
    public ChartData(List<T> sets) { mDataSets = sets; }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }
    public void addDataSet(T d) { mDataSets.add(d); }
    public void notifyDataChanged() {}

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public void setValueTextSize(float size) { for (T set : mDataSets) if (set instanceof DataSet) ((DataSet<?>) set).setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T set : mDataSets) if (set instanceof DataSet) ((DataSet<?>) set).setValueTextColor(color); }
    public void setValueFormatter(ValueFormatter f) { for (T set : mDataSets) if (set instanceof DataSet) ((DataSet<?>) set).setValueFormatter(f); }
    public void setDrawValues(boolean enabled) { for (T set : mDataSets) if (set instanceof DataSet) ((DataSet<?>) set).setDrawValues(enabled); }
    public void setHighlightEnabled(boolean enabled) { for (T set : mDataSets) if (set instanceof DataSet) ((DataSet<?>) set).setHighlightEnabled(enabled); }
}
