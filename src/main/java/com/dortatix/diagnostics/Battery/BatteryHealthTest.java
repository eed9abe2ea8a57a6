/*
 * Runs a battery health diagnostic as an activity. onCreate builds the screen and calls ready on
 * the diagnostics proxy. internalOnTestStart then reads the accepted health values and a timeout
 * from the JSON parameters, shows the spinner, and schedules two one-shot tasks on separate
 * executors. After three seconds the check task reads the battery-changed broadcast and maps its
 * health extra to a lowercase word; the test passes if that word is in the accepted list. Either
 * task ends in internalTestDone, which shuts down both executors, reports PASS or FAIL and
 * finishes the activity; cancelling follows the same path with a CANCELED result.
 */
package com.dortatix.diagnostics.Battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class BatteryHealthTest extends TestLibraryActivity implements DiagnosticsInterface {
    /**
     * Static, so the references are shared by every instance; cleanup shuts down whichever
     * executors were most recently created by internalOnTestStart.
     */
    private static ScheduledExecutorService mTestTimer;
    private static ScheduledExecutorService mStartBatteryCheck;
    private int mTestTimeout;
    private ProgressBar mSpinner;

    private TextView mHeader;
    private TextView mTextStatus;
    private ArrayList<String> mResultsToPassTest;

    /**
     * The check runs this long after start, so a timeout below it makes the timeout task fire
     * first: with a timeout of 2 the test fails with "Timeout" at 2 seconds, before any battery
     * read.
     */
    private final int TIME_TO_START_TESTING_BATTERY = 3; // seconds

    private Runnable testTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the timer executor's thread, not the UI thread, after mTestTimeout seconds.
            internalTestDone(false, true);
        }
    };

    private Runnable startBatteryCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // A null receiver makes registerReceiver return the current sticky battery-changed
            // intent without registering anything; the result may be null, which getHealthStr
            // turns into "".
            Intent batteryIntent = getBatteryChangedIntent();
            // Passing depends on an exact, case-sensitive match between the mapped word and an
            // accepted value.
            internalTestDone(mResultsToPassTest.contains(getHealthStr(batteryIntent)), false);
        }
    };

    private void cleanup() {
        if (mTestTimer != null) {
            mTestTimer.shutdownNow();
        }
        if (mStartBatteryCheck != null) {
            mStartBatteryCheck.shutdownNow();
        }
    }

    /**
     * A null array and an empty array both end in the exception, so getTestParams falls back to
     * accepting only "good".
     */
    private ArrayList<String> convertJSONArrayToStringArrayList(JSONArray jsn) throws Exception {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; jsn != null && i < jsn.length(); i++) {
            result.add(jsn.getString(i));
        }

        if (result.size() == 0) {
            throw new Exception("Not found any value in JSONArray");
        }

        return result;
    }

    private String getHealthStr(Intent batteryIntent) {
        if (batteryIntent != null) {
            // The -1 default for a missing extra matches no case, so it falls to the default
            // branch and is reported as "unknown", the same as BATTERY_HEALTH_UNKNOWN.
            int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);

            switch (health) {
                case BatteryManager.BATTERY_HEALTH_COLD:
                    return "cold";

                case BatteryManager.BATTERY_HEALTH_DEAD:
                    return "dead";

                case BatteryManager.BATTERY_HEALTH_GOOD:
                    return "good";

                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    return "overheat";

                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    return "over_voltage";

                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                    return "unknown";

                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    return "unspecified_failure";

                default:
                    Logger.error("[BatteryHealthTest] (getHealthStr) unknown Health type : " + health);
                    return "unknown";
            }
        } else {
            Logger.error("[BatteryHealthTest] (getHealthStr) Battery intent is null");
            // The empty string passes only if the accepted list contains "".
            return "";
        }
    }

    private void getTestParams(JSONObject params) {
        try {
            mResultsToPassTest = convertJSONArrayToStringArrayList(params.getJSONArray("resultsToPassTest"));
        } catch (Exception e) {
            // If for any reason resultsToPass isn't valid, set good as type to pass
            Logger.error("[BatteryHealthTest] (getTestParams) failed to get resultsToPassTest " + e);
            mResultsToPassTest = new ArrayList<>();
            mResultsToPassTest.add("good");
        }

        // Seconds; defaults to 10 when the key is absent.
        mTestTimeout = params.optInt("timeout", 10);
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(R.string.battery_health_test_title);
        m_testInsturcionsStr = getString(R.string.battery_health_test_instructions);
    }

    /**
     * If either key is missing, the catch runs, and it fills only the views that are still empty,
     * using the defaults set by InitTestDefaultParams. So a title read before a missing
     * instructions key is kept.
     */
    public void OverrideTexts() {
        try {
            mHeader.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception ignored) {
            if (mHeader.getText().equals("")) {
                mHeader.setText(m_testTitleStr);
            }
            if (mTextStatus.getText().equals("")) {
                mTextStatus.setText(m_testInsturcionsStr);
            }
        }
    }

    @Nullable
    public Intent getBatteryChangedIntent() {
        return registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void internalOnTestCancel() {
        cleanup();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params) {
        // Order matters: defaults are set, then overridden from params, then shown. getTestParams
        // must run before scheduling, because both runnables read the fields it sets.
        InitTestDefaultParams();
        OverrideTestDefaultParams(params);
        OverrideTexts();

        getTestParams(params);

        load(mSpinner);
        // Fresh executors are created on each start, because earlier ones may already have been
        // shut down by cleanup.
        mTestTimer = Executors.newSingleThreadScheduledExecutor();
        mStartBatteryCheck = Executors.newSingleThreadScheduledExecutor();
        mTestTimer.schedule(testTimeoutRunnable, mTestTimeout, TimeUnit.SECONDS);
        mStartBatteryCheck.schedule(startBatteryCheckRunnable, TIME_TO_START_TESTING_BATTERY, TimeUnit.SECONDS);
    }

    @Override
    public void internalTestDone(boolean isPassed, boolean isTimedOut) {
        // Shutting down both executors first cancels the task that has not run yet, so a pass at 3
        // seconds is not followed by a "Timeout" report.
        cleanup();
        if (isPassed) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(isTimedOut ? "Timeout" : "Test Failed"));
        }
        finish();
    }

    public void load(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diagnostics_generic_sec);

        mHeader = (TextView) findViewById(R.id.generic_text_header_sec);
        Typeface typeface = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        mHeader.setTypeface(typeface);

        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions_sec);

        mSpinner = (ProgressBar) findViewById(R.id.generic_progressBar_sec);
        mSpinner.getIndeterminateDrawable().setColorFilter(0xFFFFAC2B, PorterDuff.Mode.MULTIPLY);
        // Hidden until load makes it visible when the test starts.
        mSpinner.setVisibility(View.GONE);

        // A failure to load the icon is only logged; the screen still works without it.
        try {
            ImageView imageView = (ImageView) findViewById(R.id.generic_icon_sec);
            Drawable drawable = m_ResourceLoader.GetSVGResourceFromDevice("iconbattery.svg").getDrawable();
            imageView.setImageDrawable(drawable);
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            Logger.error("[BatteryHealthTest] (onCreate) failed to load resources Exception " + e);
        }

        // Called only after every view is set up, because internalOnTestStart writes to these
        // views.
        mDiagnosticsProxy.ready();
    }
}
