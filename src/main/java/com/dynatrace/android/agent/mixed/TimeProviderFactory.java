/*
 * Builds a TimeProvider whose wall clock time is a stored device start time plus the time elapsed
 * since boot.
 */
package com.dynatrace.android.agent.mixed;

import android.os.SystemClock;

import com.dynatrace.agent.common.time.TimeProvider;
import com.dynatrace.android.agent.DeviceStartTimeProvider;
import com.dynatrace.android.agent.TimeLineProvider;

public class TimeProviderFactory {
    public TimeProvider createTimelineProvider() {
        return new SystemTimeProvider(TimeLineProvider.deviceStartTimeProvider);
    }

    public static class SystemTimeProvider implements TimeProvider {

        public final DeviceStartTimeProvider deviceStartTimeProvider;

        public SystemTimeProvider(DeviceStartTimeProvider deviceStartTimeProvider) {
            this.deviceStartTimeProvider = deviceStartTimeProvider;
        }

        @Override
        public long millisSinceEpoch() {
            // The start time is fetched on every call, so an update to it shows up at once.
            // SystemClock.elapsedRealtime counts milliseconds since boot including deep sleep; a
            // start of 1_000_000 with 5_000 elapsed gives 1_005_000.
            long deviceStartTimeMillis = deviceStartTimeProvider.getDeviceStartTimeMillis();
            return deviceStartTimeMillis + SystemClock.elapsedRealtime();
        }
    }
}
