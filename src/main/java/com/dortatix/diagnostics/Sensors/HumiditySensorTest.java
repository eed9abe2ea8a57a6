/*
 * Runs a humidity sensor check as a diagnostics activity and reports the result through
 * mDiagnosticsProxy. onCreate reads optional "min" and "max" extras and signals ready.
 * internalOnTestStart then starts three single-thread schedulers: one that begins monitoring after
 * 3 s, one that fails the test when the overall timeout ends, and, once monitoring starts, one
 * that fails it if no reading arrives within 3 s. The first sensor event cancels the 3 s
 * no-reading timer and passes or fails the test. When min and max form a valid range, an
 * out-of-range reading leaves the test waiting for the timeout.
 */
package com.dortatix.diagnostics.Sensors;

import android.content.Context;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.SensorLibraryActivity;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

public class HumiditySensorTest extends SensorLibraryActivity implements DiagnosticsInterface {

    /**
     * Last humidity reading sent as "HumidityValue"; internalOnTestStart resets it to -1, so a
     * failure before any reading reports -1.
     */
    private float m_Result;
    /**
     * Static handle to the most recently created instance, set in onCreate and used to finish the
     * activity from scheduler threads.
     */
    private static Context ctx;
    /**
     * Overall timeout scheduler; these schedulers are static, so a new test start replaces the
     * ones from any earlier run.
     */
    private static ScheduledExecutorService timer;
    /**
     * Runs the 3 s no-reading check; onSensorChanged shuts it down on the first event so that
     * testfailed never fires.
     */
    private static ScheduledExecutorService timerfailed = null;
    private static ScheduledExecutorService humidityTimer = null;
    /**
     * Set to false when monitoring starts and to true when a result is sent; no shown method reads
     * it.
     */
    private static boolean m_finishedTest;
    /**
     * Humidity range bounds from the intent extras; both are 0 when the extras are missing, which
     * selects the plain "any reading" mode.
     */
    private int m_max;
    private int m_min;
    private TextView mTextStatus;
    private TextView header;
    private ProgressBar spinner;

    /// Handles the cancel timer.
    private Runnable testCancel = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            // Fires at the overall timeout, so the failure is reported with reason "Timeout".
            TestDone(false, true);
        }
    };

    /// Handles the test failed timer.
    private Runnable testfailed = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            // Fires 3 s after monitoring starts if no event arrived, and reports a plain "Test
            // Failed".
            TestDone(false, false);
        }
    };

    /// Handles the humidity start timer.
    private Runnable humidityRunnable = new MCERunnable(mThrowableHandler)
    {
        @Override
        public void mce_run() {
            // Runs on the humidityTimer thread 3 s after internalOnTestStart.
            StartHumidityMonitoring();
        }
    };

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        // Both bounds must be positive for the range variant of the title; onCreate has already
        // read them because this runs from internalOnTestStart.
        if (m_min > 0 && m_max > 0) {
            m_testTitleStr = getString(R.string.humidity_sensor_test_header);
        }
        else
        {
            m_testTitleStr = getString(R.string.humidity_sensor_sensor_header);
        }
        m_testInsturcionsStr = getString(R.string.humidity_sensor_instructions);
        // Default timeout in seconds, used only when the JSON parameters lack "timeout".
        m_testTimeout = 20;
        m_testParam1 = -1;
        m_testParam2 = -1;
    }

    /// Overrides the UI texts
    public void OverrideTexts() {
        try {
            // Any missing key throws here, and the catch then fills in only the views still empty.
            // If testTitle exists but testInstructions does not, the header keeps the JSON title.
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));

        } catch (Exception e) {
            if (header.getText().equals(""))
                header.setText(m_testTitleStr);
            if (mTextStatus.getText().equals(""))
                mTextStatus.setText(m_testInsturcionsStr);
        }
    }

    /// Starts measuring humidity and signifies test as failed if nothing is returned in 3 seconds
    public void StartHumidityMonitoring() {
        try {
            m_finishedTest = false;
            // getSensorNum returns -1 for an unknown name, which leads to the ABORTED "Wrong
            // parameters" branch.
            int humidity_sensor = getSensorNum("HUMIDITY");

            if (humidity_sensor > -1) {

                mSensor = mSensorManager.getDefaultSensor(humidity_sensor);

                if (mSensor == null) {
                    TestCancelled();
                } else {
                    mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    // Registration happens before this timer is armed, so an event arriving within
                    // 3 s shuts the scheduler down before testfailed runs.
                    timerfailed.schedule(testfailed, 3, TimeUnit.SECONDS);
                }
            } else
            {
                // No sensor type matched the name, so the run is aborted rather than failed.
                DiagnosticsResultBuilder builder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED);
                builder.reason("Wrong parameters");
                mDiagnosticsProxy.done(builder);

                finish();
            }
        }
        catch (Exception e)
        {
        }
    }

    /// Invoked to handle TestCancelled scenario
    public void TestCancelled()
    {
        m_finishedTest = true;
        m_bIsOnPauseCalledAfterTestDone = true;

        // Stops the pending overall timeout so it cannot report a second result after CANCELED.
        timer.shutdownNow();

        DiagnosticsResultBuilder builder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED);
        builder.reason("Hardware isn't available");
        mDiagnosticsProxy.done(builder);

        ((HumiditySensorTest)ctx).finish();

    }


    @Override
    public void internalOnTestCancel() {
        // Each scheduler is null-checked here because a cancel can arrive before
        // internalOnTestStart creates them.
        if (timer != null) {
            timer.shutdownNow();
        }
        if (humidityTimer != null) {
            humidityTimer.shutdownNow();
        }
        if (timerfailed != null) {
            timerfailed.shutdownNow();
        }
        m_bIsOnPauseCalledAfterTestDone = true;
        DiagnosticsResultBuilder builder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED);
        // m_cancelMsg is "Back key pressed" when reached through onBackPressed.
        builder.reason(m_cancelMsg);
        mDiagnosticsProxy.done(builder);

        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject parameters) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(parameters);
        OverrideTexts();
        // Reset here so that a timeout with no readings reports -1.
        m_Result = -1;
        m_bIsOnPauseCalledAfterTestDone = false;
        timer = Executors.newSingleThreadScheduledExecutor();
        timerfailed = Executors.newSingleThreadScheduledExecutor();
        humidityTimer = Executors.newSingleThreadScheduledExecutor();
        load(spinner);
        try {
            // humidityRunnable starts monitoring after this 3 s delay.
            humidityTimer.schedule(humidityRunnable, 3, TimeUnit.SECONDS);
            // shutdown, unlike shutdownNow, still lets the delayed task run under the default
            // ScheduledThreadPoolExecutor policy, and the thread ends after it.
            humidityTimer.shutdown();
            // A "timeout" value in the JSON parameters overrides the default of 20 s, for example
            // 30 gives a 30 s limit.
            int testtime = m_jsonTestParams.optInt("timeout", (int) m_testTimeout);
            timer.schedule(testCancel, testtime, TimeUnit.SECONDS);
        } catch (Exception e) {
        }
    }

    @Override
    public void internalTestDone(boolean result, boolean timedout) {

        m_finishedTest = true;
        m_bIsOnPauseCalledAfterTestDone = true;

        if (result) {
            DiagnosticsResultBuilder b = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS);
            b.reason("Test Success");
            // The reading is reported for both pass and fail so the caller can see the measured
            // value.
            b.safePut("HumidityValue", m_Result);
            mDiagnosticsProxy.done(b);
        } else {
            DiagnosticsResultBuilder b = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL);
            b.reason(timedout ? "Timeout" : "Test Failed");
            b.safePut("HumidityValue", m_Result);
            mDiagnosticsProxy.done(b);
        }

        // Cancels the pending overall timeout so that no second TestDone occurs.
        timer.shutdownNow();

        if (timerfailed != null) {
            timerfailed.shutdownNow();
        }

        ((HumiditySensorTest)ctx).finish();

    }

    public void load(View v) {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        super.onAccuracyChanged(sensor, i);
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic_sec);

        header = (TextView) findViewById(R.id.generic_text_header_sec);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions_sec);

        spinner = (ProgressBar) findViewById(R.id.generic_progressBar_sec);
        // Tints the indeterminate spinner animation; the spinner stays hidden until load runs at
        // test start.
        spinner.getIndeterminateDrawable().setColorFilter(0xffffac2b,
                PorterDuff.Mode.MULTIPLY);
        spinner.setVisibility(View.GONE);

        try {
            ImageView icon = (ImageView) findViewById(R.id.generic_icon_sec);
            SvgResource logo = m_ResourceLoader.GetSVGResourceFromDevice("iconsensors.svg");
            icon.setImageDrawable(logo.getDrawable());

            // SVG drawables are drawn with a software layer on API 11+, where setLayerType exists.
            if (Build.VERSION.SDK_INT >= 11) {
                icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
        }

        try {
            // A missing extras Bundle throws here, and the catch then resets both bounds to 0.
            m_min = getIntent().getExtras().getInt("min");
            m_max = getIntent().getExtras().getInt("max");
        } catch (Exception e) {
            m_min = 0;
            m_max = 0;
        }

        ctx = this;
        // Tells the diagnostics host that the activity is set up; test start arrives later through
        // internalOnTestStart.
        mDiagnosticsProxy.ready();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed without action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        super.onSensorChanged(sensorEvent);

        try {
            // The first event cancels the 3 s no-reading failure.
            if (timerfailed != null) {
                timerfailed.shutdownNow();
            }

            int max = m_max;
            int min = m_min;

            String toastText = "min=" + String.valueOf(min) + ", max=" + String.valueOf(max);

            // Range mode needs both bounds positive and ordered. With min=30 and max=60, a reading
            // of 45 passes. A reading of 70 does nothing, and the test waits for a later in-range
            // reading or the timeout.
            if ((min > 0 && max > 0) && (min <= max)) {

                m_Result = sensorEvent.values[0];

                toastText += ", result=" + String.valueOf(sensorEvent.values[0]);

                if (m_Result <= max && m_Result >= min) {
                    TestDone(true, false);
                }
            } else {
                // Without a usable range, the first reading decides the result: any value above
                // -1, such as 0 or 55, passes, and -1 or lower fails.
                m_Result = sensorEvent.values[0];
                if (m_Result > -1) {
                    TestDone(true, false);
                } else {
                    TestDone(false, false);
                }
            }
        } catch (Exception ex) {
        }

    }
}
