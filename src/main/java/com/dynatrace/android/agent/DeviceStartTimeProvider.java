package com.dynatrace.android.agent;

import android.os.SystemClock;

/**
 * Wall-clock time of the device's boot, fixed when first read.
 */
public class DeviceStartTimeProvider {

    private long deviceStartTimeMillis = -1;

    public synchronized long getDeviceStartTimeMillis() {
        if (deviceStartTimeMillis < 0) {
            deviceStartTimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        }
        return deviceStartTimeMillis;
    }
}
