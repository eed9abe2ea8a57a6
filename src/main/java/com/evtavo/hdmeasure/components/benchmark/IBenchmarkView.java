/*
 * Declares the callbacks a benchmark screen provides: refreshing from a test run, moving the
 * location, adding map cluster items and measurement points, plotting masts, and enabling or
 * labelling the interval controls.
 */
package com.evtavo.hdmeasure.components.benchmark;

import android.location.Location;

import com.evtavo.hdmeasure.cards.MapCardTestItem;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.service.RunTests;

public interface IBenchmarkView {
    void updateView(RunTests measure);
    void updateLocation(Location location);
    void addClusterItem(MapCardTestItem item);
    void plotMasts(String[][] masts);
    void addMeasurement(TestResultEntry.LatLng latLng);
    void setIntervalIncreaseEnabled(boolean enable);
    void setIntervalDecreaseEnabled(boolean enable);
    void setIntervalText(String interval);
}
