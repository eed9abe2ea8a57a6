/*
 * Checks the proximity sensor by counting how many times the user covers it. Each event turns the
 * distance reading into a percentage of the sensor's maximum range, and a drop of more than 50
 * points counts as one cover. internalOnTestStart reads the required count (testParam03) and
 * whether to show a colour indication (testParam02). It then registers the listener and schedules
 * testTimer, which fails the test as a timeout after the configured seconds. Reaching the count
 * reports PASS; missing hardware reports CANCELED and a back press ABORTED. The static timer and
 * ctx carry the scheduler and the activity between start, events and completion.
 */
package com.dortatix.diagnostics.Sensors;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.SensorLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

public class ProximitySensorTest extends SensorLibraryActivity implements DiagnosticsInterface {

    private TextView mTextStatus,header;
    private RelativeLayout m_relativeLayout;
    /**
     * Covers seen so far; reset to 0 at each start once a sensor is found.
     */
    private int mIlluminaceCount;
    private int m_testParam3;
    private boolean m_showIndication;
    /**
     * Readings as a percentage of maximum range; lastPercent starts at 100, so a first reading of
     * 0 already counts as a cover.
     */
    private double currentPercent, lastPercent;
    /**
     * True until the pass has been reported; it stops onSensorChanged from reporting again.
     */
    private boolean bDidntDisplayMsg;
    /**
     * Covers needed to pass: taken from testParam03, or 3 when start throws.
     */
    private int mMaxCoverLightSensorTimes;
    private static ScheduledExecutorService timer;
    private static Context ctx;
    private boolean m_firstProximityListen;
    /**
     * Scheduled for the timeout; if it fires before enough covers arrive, the test fails with
     * reason "Timeout".
     */
    private Runnable testTimer= new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            TestDone(false,true);     // end test

        }
    };



    // change bg
    private void ChangeBackgroundColorIndication() {
        try {
            // testParam01 is parsed as a colour string; a missing key or a bad colour leaves the
            // background unchanged.
            m_relativeLayout.setBackgroundColor(Color.parseColor(m_jsonTestParams.getString("testParam01")));
        } catch (Exception e) {
        }
    }
    // change bg
    private void ChangeBackgroundColorBackIndication() {
        m_relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
    }
    // init all test values


        @Override
        public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(R.string.proximity_sensor_test_header);
        m_testInsturcionsStr = getString(R.string.proximity_sensor_test_instructions);
        m_testAskTitle = getString(R.string.proximity_sensor_test_askHeader);
        m_testDescriptionStr = getString(R.string.proximity_sensor_test_description);
        m_testTimeout = 20;
        // m_testParam1 to m_testParam3 hold the defaults; the third, 3, is the cover count that
        // OverrideTestDefaultParams falls back to.
        m_testParam2 = Boolean.TRUE;
        m_testParam1 = "#CCCCCC";
        m_testParam3 = 3;
    }
  // override test values
  @Override
    public void OverrideTestDefaultParams(JSONObject jsonObject){
        super.OverrideTestDefaultParams(jsonObject);

        try {
            // A missing testParam03 is written into the caller's JSON before initTestKey reads it,
            // so the caller's object is changed.
            if (!jsonObject.has("testParam03")) {
                jsonObject.put("testParam03", m_testParam3);
            }
            initTestKey("testParam03", jsonObject);
        } catch (Exception e) {
            // If that fails, the count is stored directly as 3.
            try {
                // default values
                m_jsonTestParams.put("testParam03",3);
            } catch (Exception e2) {
            }
        }
    }
    // override texts
    public void OverrideTexts()
    {
        try {
            // On any failure, only the views that are still empty get the default strings.
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        }
        catch (Exception e){
            if(header.getText().equals(""))
            {
                header.setText(m_testTitleStr);
            }
            if(mTextStatus.getText().equals(""))
            {
                mTextStatus.setText(m_testInsturcionsStr);
            }
        }
    }
    // test cancelled
    public void TestCancelled(){
        m_bIsOnPauseCalledAfterTestDone = true;
            // The timer is created only after a sensor is found, so it may still be null here.
            if (timer != null) {
                timer.shutdownNow();
            }
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason("Hardware isn't available"));
        finish();
    }
    // test cancelled (internal)
    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
        if (timer != null) {
            timer.shutdownNow();
        }
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }
    // test started
    @Override
    public void internalOnTestStart(JSONObject jsonObject) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonObject);
        OverrideTexts();
        m_firstProximityListen = false;
        m_bIsOnPauseCalledAfterTestDone = false;

        try {

            // Any value other than "false" or "FALSE" turns the indication on.
            m_showIndication = CheckBoolean(m_jsonTestParams.getString("testParam02"));
            bDidntDisplayMsg = true;
            int sensortype = getSensorNum("PROXIMITY");
            if(sensortype > -1)
            {
                mSensor = mSensorManager.getDefaultSensor(sensortype);
                if (mSensor == null) {
                    TestCancelled();
                } else {
                    mIlluminaceCount = 0;
                    timer = Executors.newSingleThreadScheduledExecutor();
                    // Read before registering, so the first event already compares against the
                    // right count.
                    mMaxCoverLightSensorTimes = m_jsonTestParams.getInt("testParam03");
                    mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    // The delay comes from the "timeout" key in seconds; an exception anywhere in
                    // this block lands in the catch, which uses 20 s and 3 covers.
                    timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
                }
            }
            else
            {
                mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason("Wrong parameters"));
                finish();
            }

                } catch (Exception e) {
                        mMaxCoverLightSensorTimes = 3;
                        // The timer is reused only if it exists and is still running, since
                        // scheduling on a shut-down executor throws.
                        if (timer == null || timer.isShutdown()) {
                            timer = Executors.newSingleThreadScheduledExecutor();
                        }
                        timer.schedule(testTimer, 20, TimeUnit.SECONDS);
                        }
                            }


    private boolean CheckBoolean(String show)
            {
                // Only the four listed spellings are recognised; anything else, e.g. "False",
                // returns true.
                switch (show)
                {
                    case "TRUE":
                    case "true":
                        return true;
                    case "false":
                    case "FALSE":
                        return false;
                    default:
                        return true;
                }
            }

    @Override
    public void internalTestDone(boolean success, boolean bIsTimeOut) {
        m_bIsOnPauseCalledAfterTestDone = true;
        // Each call reports; the pass path in onSensorChanged shuts the timer down first, which
        // cancels the pending timeout task.
        if (success) {
                DiagnosticsResultBuilder resultBuilder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS);
                resultBuilder.reason("Test Success");
                mDiagnosticsProxy.done(resultBuilder);
            }
            else
            {
                DiagnosticsResultBuilder resultBuilder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL);
                resultBuilder.reason(bIsTimeOut?"Timeout":"Test Failed");
                mDiagnosticsProxy.done(resultBuilder);
            }
            // Cancels the timeout if it is still pending, then finishes the activity saved in ctx.
            timer.shutdownNow();
            ((ProximitySensorTest) ctx).finish();
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);
        header = (TextView) findViewById(R.id.generic_text_header);
        Typeface type = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        m_relativeLayout = (RelativeLayout) findViewById(R.id.generic_relative_header);
        header.setTypeface(type);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        // 100 treats the sensor as uncovered before the first event.
        lastPercent= 100;

        try {
            final ImageView icon = (ImageView) findViewById(R.id.generic_icon);
            final ImageView phone = (ImageView) findViewById(R.id.generic_image_full);
            SvgResource svgIcon =  m_ResourceLoader.GetSVGResourceFromDevice("iconsensors.svg");
            SvgResource svgCover =  m_ResourceLoader.GetSVGResourceFromDevice("sensorcover.svg");
            icon.setImageDrawable(svgIcon.getDrawable());
            phone.setImageDrawable(svgCover.getDrawable());

        // setLayerType exists from API level 11, so older devices skip it.
        if(android.os.Build.VERSION.SDK_INT >= 11) {
                icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                phone.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        catch (Exception e)
        {

        }
        ctx = this;
        mDiagnosticsProxy.ready();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        // Items other than settings go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);
        Sensor mproximitysensor;
        SensorManager sManager;
        // The maximum range is looked up again from the default proximity sensor on every event.
        sManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        mproximitysensor = sManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // With a maximum range of 5.0, a reading of 5.0 gives 100 and 0.0 gives 0, a change of
        // -100.
        currentPercent = 100 * event.values[0] / mproximitysensor.getMaximumRange();
        double percentChanged = currentPercent - lastPercent;

        // Only swings beyond 50 points count: a fall counts a cover and shows the indication
        // colour, a rise restores white, and smaller drifts change neither.
        if ((percentChanged) < -50.0) {
            mIlluminaceCount++;
            if (m_showIndication) {
                ChangeBackgroundColorIndication();
            }
        } else if ((percentChanged) > 50.0) {
            if (m_showIndication) {
                ChangeBackgroundColorBackIndication();
            }
        }
        // With testParam03 = 3, the third cover passes; the flag makes this run once even if more
        // covers arrive.
        if (mIlluminaceCount >= mMaxCoverLightSensorTimes && bDidntDisplayMsg ) {
            ChangeBackgroundColorBackIndication();
            bDidntDisplayMsg = false;
            // Stopping the timer first keeps the timeout task from reporting a failure after the
            // pass.
            timer.shutdownNow();
            TestDone(true,false);     // end test
        }
        // Updated after the checks, so each event is compared with the one before it.
        lastPercent = currentPercent;
        }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        super.onAccuracyChanged(sensor, accuracy);
    }

    }
