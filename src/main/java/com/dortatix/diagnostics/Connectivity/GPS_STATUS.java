package com.dortatix.diagnostics.Connectivity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * GPS signal qualification. It listens to the GPS provider and passes on the first fix whose
 * accuracy is within testParam01 meters (default 100); the accuracy goes into "Extra". It fails
 * when the GPS provider is switched off or no good fix arrives before the timeout, and is
 * aborted when the device has no GPS or the location permission is missing.
 */
public class GPS_STATUS extends TestLibraryActivity implements DiagnosticsInterface, LocationListener {
    public static final float DEFAULT_ACCURACY = 100f;

    private static ScheduledExecutorService timer;
    private LocationManager mLocationManager;
    private float mMaxAccuracy = DEFAULT_ACCURACY;
    private String extra = "";

    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            TestDone(false, true);
        }
    };

    // a fix is good when it has an accuracy within the limit
    public static boolean isGoodFix(Location location, float maxAccuracy) {
        return location != null && location.hasAccuracy() && location.getAccuracy() <= maxAccuracy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden);
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mDiagnosticsProxy.ready();
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(R.string.gps_status_header);
        m_testInsturcionsStr = getString(R.string.gps_status_instructions);
        m_testParam1 = DEFAULT_ACCURACY;
        m_testTimeout = 60;
    }

    @Override
    public void internalOnTestStart(JSONObject testParams) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(testParams);
        m_bIsOnPauseCalledAfterTestDone = false;
        extra = "";
        timer = Executors.newSingleThreadScheduledExecutor();

        if (mLocationManager == null
                || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            m_cancelMsg = "Not Supported";
            onTestCancel();
            return;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            m_cancelMsg = "No Permission";
            onTestCancel();
            return;
        }
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            extra = "GPS disabled";
            TestDone(false, false);
            return;
        }
        try {
            mMaxAccuracy = (float) m_jsonTestParams.getDouble("testParam01");
        } catch (Exception e) {
            mMaxAccuracy = DEFAULT_ACCURACY;
        }
        try {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            Logger.error("[GPS_STATUS] (internalOnTestStart) requestLocationUpdates " + e);
            m_cancelMsg = "No Permission";
            onTestCancel();
            return;
        }
        try {
            timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception ex) {
            timer.schedule(testTimer, 60, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (isGoodFix(location, mMaxAccuracy)) {
            extra = String.format("%.0f", location.getAccuracy());
            TestDone(true, false);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            extra = "GPS disabled";
            TestDone(false, false);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    private void stopListening() {
        if (timer != null) timer.shutdownNow();
        try {
            mLocationManager.removeUpdates(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void internalTestDone(boolean result, boolean timeout) {
        m_bIsOnPauseCalledAfterTestDone = true;
        stopListening();
        if (result) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success").safePut("Extra", extra));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason(timeout ? "Timeout" : "Test Failed").safePut("Extra", extra));
        }
        finish();
    }

    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
        stopListening();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }
}
