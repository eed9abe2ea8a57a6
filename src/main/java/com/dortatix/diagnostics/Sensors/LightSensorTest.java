/*
 * Runs a light sensor check in which the user covers and uncovers the sensor a set number of
 * times, reported through mDiagnosticsProxy. internalOnTestStart reads JSON parameters with
 * fallbacks, arms a timeout scheduler and registers the sensor listener. onSensorChanged turns
 * each reading into a percentage of the sensor's maximum range and treats a large relative drop as
 * "covered", shown by tinting the background. A large relative rise counts as "uncovered" and
 * restores white. Once enough cover/uncover cycles are counted, the test passes; otherwise the
 * timeout reports a failure. DisplayTestMessage builds a pass/fail question for the user with its
 * own alert timeout.
 */
package com.dortatix.diagnostics.Sensors;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.SensorLibraryActivity;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SvgResource;

/**
 * Test class for the light sensor test
 */
public class LightSensorTest extends SensorLibraryActivity implements DiagnosticsInterface {

    private TextView header;
    private TextView mTextStatus;
    /**
     * Cover/uncover state and counters are reset in internalOnTestStart, except isGap and
     * lastPercent, which keep their previous values.
     */
    private TextView lightSensorBarNum;
    private ProgressBar lightSensorBar;
    private RelativeLayout container;
    /**
     * Static schedulers shared across instances: testtimerrunnable holds the overall timeout and
     * alertTimer the user-question timeout.
     */
    private static ScheduledExecutorService timer;
    private static ScheduledExecutorService testtimerrunnable;
    private static ScheduledExecutorService alertTimer;
    /**
     * Most recently created instance, set in onCreate and used to finish from timer callbacks.
     */
    private static Context ctx;
    /**
     * Last reading as a percentage of the sensor's maximum range; onSensorChanged compares the
     * current value against lastPercent.
     */
    private double currentPercent;
    private double lastPercent;
    /**
     * Number of completed cover-then-uncover cycles, compared against mMaxCoverLightSensorTimes.
     */
    private int mIlluminaceCount;
    /**
     * Ensures the pass result is sent only once even if more events arrive after the count is
     * reached.
     */
    private boolean bDidntDisplayMsg;
    private float first_value;
    private float changed_value;
    private int NumCoverTimes;
    private int screenHeight;
    private int screenWidth;
    /**
     * True while the sensor is treated as uncovered; a cover is only counted after it returns to
     * true.
     */
    private boolean isGap;
    /**
     * Fraction from testParam03 or testParam05 divided by 100, for example 25 gives 0.25.
     */
    private float rate;
    private int m_maxForSensor = 3000;
    /**
     * Required cover cycles from testParam04, default 3.
     */
    private int mMaxCoverLightSensorTimes;
    /**
     * Color string for the covered state; an unparsable value is caught in
     * ChangeBackgroundColorIndication and leaves the background unchanged.
     */
    private String BackgroundColor;

    /// Handles the alert timer.
    private Runnable testAlertTimer = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            // Shared by the overall timeout and the user-question timeout; both report a failure
            // with reason "Timeout".
            TestDone(false, true);
        }
    };

    /// Restores the white background color
    private void ChangeBackgroundColorBackIndication() {
        int color = Color.parseColor("#ffffff");
        container.setBackgroundColor(color);
    }

    /// Changes the background color
    private void ChangeBackgroundColorIndication() {
        try {
            container.setBackgroundColor(Color.parseColor(BackgroundColor));
        }
        catch(Exception e) {
        }
    }

    /// Asks the user to confirm the test result
    private void DisplayTestMessage(final boolean fBRes) {
        // Stops the overall timeout so that only the alert timeout below governs the wait for the
        // user.
        if(testtimerrunnable != null) {
            testtimerrunnable.shutdownNow();
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());

        // Posted to the main looper because it may be called from a timer or sensor thread while
        // askUser receives the UI context.
        mainHandler.post(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                if (fBRes) {
                    try {
                        // passKey and failKey are quoted as JSON strings, so any caption text
                        // parses.
                        JSONArray b = new JSONArray("[" +
                                "{\"caption\" : " + JSONObject.quote(m_jsonTestParams.getString("passKey")) + ", \"id\" : \"1\"}," +
                                "{\"caption\" :" + JSONObject.quote(m_jsonTestParams.getString("failKey")) + ", \"id\" : \"2\"}]");

                        ResponseCallback c = new ResponseCallback() {
                            @Override
                            public void onResponse(JSONObject obj) {
                                // A missing or non-numeric id stays 0 and counts as a failure;
                                // only caption id "1" (passKey) passes.
                                int id = 0;
                                try {
                                    id = Integer.parseInt(obj.getString("id"));
                                } catch (Exception e) {

                                }

                                boolean result = (id == 1);
                                TestDone(result, false);
                            }
                        };

                        alertTimer = Executors.newSingleThreadScheduledExecutor();

                        try {
                            // A missing or invalid alertTimeout falls back to 10 s.
                            alertTimer.schedule(testAlertTimer, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
                        }
                        catch(Exception e) {

                            alertTimer.schedule(testAlertTimer, 10, TimeUnit.SECONDS);
                        }

                        mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), m_jsonTestParams.getString("askDescription"), "normal", b, c, ctx);

                    } catch (Exception e) {
                    }

                }


            }
        });
    }

    /// Capitalizes the device name
    private String capitalize(String s) {
        // Returns "" for null or empty input; otherwise it uppercases only the first character,
        // for example "htc one" becomes "Htc one".
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /// Fetches screen dimensions
    private void getScreenDimensions() {

        // API 14+ uses Display.getSize; older versions use the deprecated getWidth and getHeight.
        if (Build.VERSION.SDK_INT > 13) {
            Display disp = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            disp.getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        } else {
            Display disp = getWindowManager().getDefaultDisplay();
            screenWidth = disp.getWidth();
            screenHeight = disp.getHeight();
        }
    }

    @Override
    public void InitTestDefaultParams() {

        super.InitTestDefaultParams();

        m_testTitleStr = getString(R.string.light_sensor_test_header);
        m_testInsturcionsStr = getString(R.string.light_sensor_test_instructions);
        m_testAskTitle = getString(R.string.light_sensor_test_askHeader);
        m_testDescriptionStr = getString(R.string.light_sensor_test_description);
        m_testTimeout = 20;

        // These defaults match the fallbacks that internalOnTestStart uses for testParam01, 03, 04
        // and 05: #CCCCCC, 20, 3 and 35.
        m_testParam1 = "#CCCCCC";
        m_testParam2 = 10000;

        m_testParam3 = 20;

        m_testParam4 = 3;

        m_testParam5 = 35;
    }

    /// Overrides the UI texts
    public void OverrideTexts() {
        try {
            // Either key missing throws, and the catch then fills in only the views that are still
            // empty.
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));

        } catch (Exception e) {
            if (header.getText().equals(""))
                header.setText(m_testTitleStr);
            if (mTextStatus.getText().equals(""))
                mTextStatus.setText(m_testInsturcionsStr);
        }
    }

    /// Invoked to handle TestCancelled scenario
    public void TestCancelled()
    {
        // Each scheduler is null-checked because this can run before all of them exist, for
        // example before alertTimer is created.
        if(timer != null)
        {
            timer.shutdownNow();
        }

        if(testtimerrunnable != null) {
            testtimerrunnable.shutdownNow();
        }
        if(alertTimer != null) {
            alertTimer.shutdownNow();
        }

        m_bIsOnPauseCalledAfterTestDone = true;

        DiagnosticsResultBuilder builder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED);
        builder.reason("Hardware isn't available");
        mDiagnosticsProxy.done(builder);

        finish();

    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the brand when the model already starts with it. For example,
        // manufacturer "Foo" with model "Bar 2" gives "Foo Bar 2".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @Override
    public void internalOnTestCancel() {
        // Stops every pending timeout before reporting ABORTED, so no timer result follows the
        // cancel.
        if(timer != null) {
            timer.shutdownNow();
        }
        if(testtimerrunnable != null) {
            testtimerrunnable.shutdownNow();
        }
        if(alertTimer != null) {
            alertTimer.shutdownNow();
        }
        m_bIsOnPauseCalledAfterTestDone = true;
        DiagnosticsResultBuilder builder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED);
        builder.reason(m_cancelMsg);
        mDiagnosticsProxy.done(builder);

        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject message) {

        InitTestDefaultParams();
        OverrideTestDefaultParams(message);
        OverrideTexts();
        m_bIsOnPauseCalledAfterTestDone = false;
        timer = Executors.newSingleThreadScheduledExecutor();
        testtimerrunnable = Executors.newSingleThreadScheduledExecutor();

        NumCoverTimes = 0;
        first_value = 0;
        changed_value = 0;
        bDidntDisplayMsg = true;
        // No user question is pending at start; DisplayTestMessage creates alertTimer on demand.
        alertTimer = null;

        try
        {
            // Falls back to "#CCCCCC" when testParam01 is absent.
            BackgroundColor = m_jsonTestParams.getString("testParam01");
        }
        catch(Exception e)
        {
            BackgroundColor = "#CCCCCC";
        }

        try {
            int testtime = m_jsonTestParams.getInt("timeout");
            // The overall limit comes from "timeout", default 20 s; on expiry testAlertTimer
            // reports a timeout failure.
            testtimerrunnable.schedule(testAlertTimer, testtime, TimeUnit.SECONDS);
        } catch (Exception e) {
            testtimerrunnable.schedule(testAlertTimer, 20, TimeUnit.SECONDS);
        }

        try
        {
            rate = (float) m_jsonTestParams.getInt("testParam03") / 100;
        }
        catch(Exception e)
        {
            rate = (float) 0.20;
        }

        // Devices whose name starts with "HTC" take the rate from testParam05 (default 0.35)
        // instead of testParam03 (default 0.20).
        if (getDeviceName().substring(0, 3).equals("HTC"))
        {
            try
            {
                rate = (float) m_jsonTestParams.getInt("testParam05") / 100;
            }
            catch(Exception e)
            {
                rate = (float) 0.35;
            }
        }

        try
        {
            mMaxCoverLightSensorTimes = m_jsonTestParams.getInt("testParam04");
        }
        catch(Exception e)
        {
            mMaxCoverLightSensorTimes = 3;
        }

        try
        {
            int il_sensor = getSensorNum("LIGHT");
            // getSensorNum returns -1 for an unknown name, which aborts with "Wrong parameters"; a
            // known type with no hardware leads to TestCancelled.
            if (il_sensor > -1) {
                mSensor = mSensorManager.getDefaultSensor(il_sensor);
                if (mSensor != null) {
                    // The cycle count starts from zero only once a sensor is confirmed and the
                    // listener is about to be registered.
                    mIlluminaceCount = 0;
                    mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
                } else {
                    TestCancelled();
                }
            } else
            {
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

    @Override
    public void internalTestDone(boolean result, boolean timedout) {
        m_bIsOnPauseCalledAfterTestDone = true;
        if (result) {
            DiagnosticsResultBuilder b = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS);
            b.reason("Test Success");
            mDiagnosticsProxy.done(b);
        } else {
            DiagnosticsResultBuilder b = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL);
            b.reason(timedout ? "Timeout" : "Test Failed");
            mDiagnosticsProxy.done(b);
        }
        // timer holds no scheduled task in the shown code, but it is shut down along with the
        // others.
        timer.shutdownNow();

        if(alertTimer != null) {
            alertTimer.shutdownNow();
        }

        if(testtimerrunnable != null) {
            testtimerrunnable.shutdownNow();
        }

        ((LightSensorTest)ctx).finish();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        super.onAccuracyChanged(sensor,i);
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);
        header = (TextView) findViewById(R.id.generic_text_header);
        Typeface face = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(face);
        isGap = true;
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        container = (RelativeLayout) findViewById(R.id.generic_relative_header);
        getScreenDimensions();
        // The cover image is a square 60% of the screen width, for example 648 px on a 1080 px
        // wide screen.
        float width = (float) (screenWidth * 0.60);

        try {
            ImageView icon = (ImageView) findViewById(R.id.generic_icon);
            ImageView cover_cam = (ImageView) findViewById(R.id.generic_image_full);
            ViewGroup.LayoutParams para = cover_cam.getLayoutParams();
            para.width = (int) width;
            para.height = (int) width;
            cover_cam.setLayoutParams(para);
            SvgResource logo = m_ResourceLoader.GetSVGResourceFromDevice("iconsensors.svg");
            SvgResource cover = m_ResourceLoader.GetSVGResourceFromDevice("sensorcover.svg");
            icon.setImageDrawable(logo.getDrawable());
            cover_cam.setImageDrawable(cover.getDrawable());

            // The SVG drawables are drawn with software layers on API 11+, where setLayerType
            // exists.
            if (Build.VERSION.SDK_INT >= 11) {
                icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                cover_cam.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
        }

        ctx = this;
        mDiagnosticsProxy.ready();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        super.onSensorChanged(sensorEvent);
        float maxRange = 0;
        float value = sensorEvent.values[0];
        SensorManager sensormanager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensormanager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // A sensor that reports a maximum range of 0 is treated as having a range of 200, so the
        // percentage divisor is never 0.
        maxRange = sensor.getMaximumRange();
        if (maxRange == 0) {
            maxRange = 200;
        }

        // For example, a range of 1000 and a reading of 300 give 30%.
        currentPercent = (value * 100) / maxRange;

        // The change is measured relative to the current value. A drop from 100% to 40% gives
        // 100*(40-100)/40 = -150, which counts as covering. A rise from 40% to 100% gives
        // 100*(60)/100 = 60, which counts as uncovering.
        double change = 100 * (currentPercent - lastPercent) / currentPercent;

        if (change < -50) {
            // Tinting happens only on the first drop while uncovered, so repeated drops do not
            // change state.
            if (isGap) {
                ChangeBackgroundColorIndication();
                isGap = false;
            }
        } else if (change > 50) {
            if (!isGap) {
                ChangeBackgroundColorBackIndication();
                // A cycle is counted only on the uncover that follows a cover.
                mIlluminaceCount = mIlluminaceCount + 1;
                isGap = true;
            }
        }

        // With the default of 3, the pass is sent on the third cover-and-uncover cycle.
        if (mIlluminaceCount >= mMaxCoverLightSensorTimes) {
            if (bDidntDisplayMsg) {
                ChangeBackgroundColorBackIndication();
                bDidntDisplayMsg = false;
                timer.shutdownNow();
                TestDone(true, false);
            }
        }

        // Stored after the comparison so the next event measures change from this reading.
        lastPercent = currentPercent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes every menu item without action.
        return true;
    }
}
