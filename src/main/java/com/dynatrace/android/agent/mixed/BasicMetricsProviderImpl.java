/*
 * Supplies the device, app and session facts that the shared metrics interface asks for, drawing
 * on the Android agent's own state. Session data comes from the session chosen for internal events
 * and is turned into a SessionInformation by SessionInformationGenerator. Changing values such as
 * screen size, orientation, battery and location are read from the AndroidMetrics singleton on
 * every call. Fixed device and app facts are gathered once and cached in staticMetrics.
 */
package com.dynatrace.android.agent.mixed;

import android.content.Context;
import android.os.Build;

import com.dynatrace.agent.metrics.AppVersion;
import com.dynatrace.agent.metrics.BasicMetricsProvider;
import com.dynatrace.agent.metrics.DynamicBasicMetrics;
import com.dynatrace.agent.metrics.SessionInformationMetrics;
import com.dynatrace.agent.metrics.StaticBasicMetrics;
import com.dynatrace.agent.util.RootDetector;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.metrics.AndroidMetrics;
import com.dynatrace.android.agent.metrics.AppVersionTracker;
import com.dynatrace.android.agent.util.SdkVersionProviderImpl;
import com.dynatrace.android.lifecycle.activitytracking.metrics.ScreenMetrics;

public class BasicMetricsProviderImpl implements BasicMetricsProvider {

    public final Context context;
    /**
     * Cache for obtainStaticBasicMetrics; it stays null until the first call fills it, and a null
     * here makes the next call rebuild it.
     */
    public StaticBasicMetrics staticMetrics = null;

    public BasicMetricsProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public SessionInformationMetrics getSessionForInternalEvent() {
        return SessionInformationGenerator.generate(Session.determineActiveSessionForInternalEvent());
    }

    @Override
    public DynamicBasicMetrics obtainDynamicBasicMetrics() {
        AndroidMetrics androidMetrics = AndroidMetrics.getInstance();
        if (androidMetrics.getCommonMetricsAge() > 5_000) {
            // Refresh the metrics when they are older than 5 seconds.
            androidMetrics.updateCommonMetrics();
        }

        // Screen metrics may be absent; the builder then gets -1 for both width and height instead
        // of failing on null.
        ScreenMetrics screenMetrics = androidMetrics.getScreenMetrics();
        return new DynamicBasicMetricsImpl.Builder()
                .withDeviceScreenWidth((screenMetrics == null) ? -1 : screenMetrics.getScreenWidth())
                .withDeviceScreenHeight((screenMetrics == null) ? -1 : screenMetrics.getScreenHeight())
                .withDeviceScreenOrientation(androidMetrics.orientation)
                .withDeviceBatteryLevel(androidMetrics.batteryLevel)
                .withGeoLocation(androidMetrics.geoLocation)
                .build();
    }

    @Override
    public StaticBasicMetrics obtainStaticBasicMetrics() {
        // Only the first call pays for the app version lookup and the root check; later calls
        // return the same cached object.
        if (staticMetrics == null) {
            AppVersionTracker appVersionProvider = new AppVersionTracker(context, new SdkVersionProviderImpl());
            final AppVersion appVersion = appVersionProvider.determineAppVersion();

            staticMetrics = new StaticBasicMetricsImpl.Builder()
                    .withDeviceManufacturer(Build.MANUFACTURER)
                    .withDeviceModelIdentifier(Build.MODEL)
                    .withDeviceIsRooted(RootDetector.INSTANCE.isDeviceRooted(context))
                    .withOsName("Android")
                    .withOsVersion(Build.VERSION.RELEASE)
                    .withBundle(context.getPackageName())
                    .withAppVersion(appVersion)
                    .build();
        }
        return staticMetrics;
    }
}
