package com.dynatrace.android.agent;

import android.os.SystemClock;

/**
 * The agent's time line: boot time plus time since boot, so it does not jump when the user
 * changes the clock.
 */
public final class TimeLineProvider {

    public static final DeviceStartTimeProvider deviceStartTimeProvider = new DeviceStartTimeProvider();

    private TimeLineProvider() { }

    public static long getSystemTime() {
        return deviceStartTimeProvider.getDeviceStartTimeMillis() + SystemClock.elapsedRealtime();
    }
}
