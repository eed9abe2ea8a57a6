/*
 * Declares the package-private operations of a benchmark presenter: starting, pausing and stopping
 * benchmarking and location tracking, a periodic update task, throttle and interval changes, mast
 * lookup by coordinates, ping and connectivity test toggles, and handling each completed
 * measurement.
 */
package com.evtavo.hdmeasure.components.benchmark;

import android.content.Context;
import android.location.Location;

import com.evtavo.hdmeasure.models.Measurement;

interface IBenchmarkPresenter {
    void startLocationTracking(Context context);
    void startBenchmarking(Context context);
    void pauseBenchmarking(Context context);
    void stopBenchmarking(Context context);
    void startUpdateTask();
    void updateInterval();
    void testComplete(Measurement testResponse);

    void locationUpdate(Location location);
    void stopLocationTracking();
    void stopUpdateTask();

    void increaseThrottle();
    void decreaseThrottle();

    void getMasts(double latitude, double longitude);

    void setPingTest(boolean on);
    void setConnectivityTest(boolean on);
    boolean isPaused();
}
