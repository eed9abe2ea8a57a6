/*
 * Runs a barometric pressure check as a diagnostics activity. onCreate builds the screen and
 * signals readiness. internalOnTestStart loads defaults and overrides, shows a spinner and
 * registers for the default pressure sensor. Each sensor event is stored in eventcheck and judged
 * by startsencheck: the test passes when the first value lies within [m_min, m_max] and fails
 * otherwise. internalTestDone reports the reading once, guarded by the static m_finishedTest, then
 * shuts the executor and finishes the activity held in the static ctx. Missing hardware yields
 * CANCELED and a back press yields ABORTED.
 */
package com.dortatix.diagnostics.Sensors;

import android.content.Context;
import android.graphics.PorterDuff;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.SensorLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class PressureSeonsorTest extends SensorLibraryActivity implements DiagnosticsInterface {

    public SensorEvent eventcheck;
    public String max,min;
    public String[] min_max;
    private TextView mTextStatus ,header;
    /**
     * Inclusive upper bound for the reading, set from intent extras in onCreate and then from
     * testParam02 at start; zero or negative makes startsencheck fail.
     */
    private int m_max = 0;
    private ProgressBar spinner;
    /**
     * Inclusive lower bound, set the same way as m_max.
     */
    private int m_min = 0;
    private float m_Result;
    /**
     * Static, so the one-report guard in internalTestDone spans instances; it is reset to false at
     * each start.
     */
    private static boolean m_finishedTest;
    private Runnable startpessuresensorcheck= new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {startsencheck();
        }
    };
    /**
     * Set true by every sensor event; the cancel and done paths shut down timerstartcheck only
     * while this is true.
     */
    public static boolean timerstartcheck_on;
    private static ScheduledExecutorService timerstartcheck;
    /**
     * Holds the last created activity, which internalTestDone finishes.
     */
    private static Context ctx;

    @Override
    public void InitTestDefaultParams()
    {
        super.InitTestDefaultParams();
        // Here m_min and m_max still hold the intent extras from onCreate (or a previous start),
        // so the longer title is chosen only when both are positive.
        m_testTitleStr = getString(m_min > 0 && m_max > 0 ? R.string.pressure_sensor_header:R.string.pressure_sensor_sensor_header);
        m_testInsturcionsStr = getString(R.string.pressure_sensor_instructions);
        m_testTimeout = 20;
        m_testParam2=new JSONObject();
        try {
            // Defaults are written into the shared parameter object; m_testParam2 then refers to
            // that same object, not a copy.
            m_jsonTestParams.put("Max", 1042);
            m_jsonTestParams.put("Min", 900);
        }
        catch (JSONException  e) {
        }
        m_testParam2= m_jsonTestParams;
        m_testParam1 = -1;


    }


    public void OverrideTexts()
    {
        try {
            // If either lookup throws, the catch fills only the views that are still empty, so a
            // title already set from JSON is kept.
            header.setText(m_jsonTestParams.getString("TestTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("TestInstructions"));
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

    public void TestCancelled()  {
        // Guarded by the flag because the executor is shut down only after at least one event has
        // arrived.
        if (timerstartcheck_on){
            timerstartcheck.shutdownNow();
            timerstartcheck_on = false;
        }

        m_bIsOnPauseCalledAfterTestDone = true;
        // CANCELED is reported when the device has no default pressure sensor.
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason("Hardware isn't available"));
        finish();
    }

    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
         if (timerstartcheck_on){
             timerstartcheck.shutdownNow();
             timerstartcheck_on = false;
         }
        // ABORTED carries m_cancelMsg, for example "Back key pressed" from onBackPressed.
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }



    @Override
    public void internalOnTestStart(JSONObject jsonObject){
        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonObject);
        OverrideTexts();
        m_bIsOnPauseCalledAfterTestDone = false;
        timerstartcheck_on = false;

        // A fresh executor for each start; nothing is scheduled on it here, it is only shut down
        // later.
        timerstartcheck = Executors.newSingleThreadScheduledExecutor();
        load(spinner);

               try {

                m_finishedTest = false;
                   // A negative type means the name did not resolve, and the test aborts with
                   // "Wrong parameters".
                   int sensortype = getSensorNum("PRESSURE");
                   if(sensortype > -1)
                   {
                       mSensor = mSensorManager.getDefaultSensor(sensortype);
                       if (mSensor == null) {
                           TestCancelled();
                       } 
                       else {
                               mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);

                            }
                   }
                   else
                   {
                       mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason("Wrong parameters"));
                       finish();
                   }
           }
           catch(Exception ex)
           {
               // Any exception while finding the sensor ends the test as a failure; m_finishedTest
               // keeps this to one report.
               TestDone(false,false);       // end test
           }

                   try {

                       JSONObject avgDifferencesJson = new JSONObject();
                       // testParam02 supplies the range, e.g. {"Min":950,"Max":1050}; if it or
                       // either key is missing, both bounds fall back to 900 and 1042.
                       avgDifferencesJson = jsonObject.getJSONObject("testParam02");
                       m_min = avgDifferencesJson.getInt("Min");
                       m_max = avgDifferencesJson.getInt("Max");
                   }
                   catch(Exception e)
                   {
                       m_min = 900;
                       m_max = 1042;
                   }

    }


    @Override
    public void internalTestDone(boolean success, boolean bIsTimeOut) {
        m_bIsOnPauseCalledAfterTestDone = true;
        // Only the first call reports; later events return silently until the next start resets
        // the flag.
        if(m_finishedTest==false)
        {
            m_finishedTest = true;
            if(success)
            {
                DiagnosticsResultBuilder resultBuilder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS);
                resultBuilder.reason("Test Success");
                // inputs for passed test
                resultBuilder.safePut("PressureValue", m_Result);
                mDiagnosticsProxy.done(resultBuilder);
            }
            else
            {
                DiagnosticsResultBuilder resultBuilder = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL);
                resultBuilder.reason(bIsTimeOut?"Timeout":"Test Failed");
                resultBuilder.safePut("PressureValue", m_Result);
                mDiagnosticsProxy.done(resultBuilder);
            }
                    if (timerstartcheck_on){
                        timerstartcheck.shutdownNow();
                        timerstartcheck_on = false;
                    }
            ((PressureSeonsorTest) ctx).finish();
        }
    }

    public void load(View v)
    {
        // The View argument is ignored; the spinner field itself is shown.
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic_sec);

        header = (TextView) findViewById(R.id.generic_text_header_sec);
        Typeface type = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(type);
         mTextStatus = (TextView) findViewById(R.id.generic_text_instructions_sec);
        ImageView icon;
       try {
           icon = (ImageView) findViewById(R.id.generic_icon_sec);
           icon.setImageDrawable(m_ResourceLoader.GetSVGResourceFromDevice("iconsensors.svg").getDrawable());
           if(android.os.Build.VERSION.SDK_INT >= 11) {
               icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
           }


       }
       catch (Exception e)
       {

       }

        spinner = (ProgressBar)findViewById(R.id.generic_progressBar_sec);
        // Tinted, then hidden until load() runs at test start.
        spinner.getIndeterminateDrawable().setColorFilter(0xFFFFAC2B, PorterDuff.Mode.MULTIPLY);
        spinner.setVisibility(View.GONE);
        try{
            // Without extras, getExtras() returns null and the call throws, which leaves both
            // bounds at 0 and selects the shorter title.
            m_min = this.getIntent().getExtras().getInt("min");
            m_max = this.getIntent().getExtras().getInt("max");
        }
        catch (Exception e)
        {
            m_min = 0;
            m_max = 0;

        }
        // Saved statically for internalTestDone, which finishes the activity through it.
        ctx = this;
       mDiagnosticsProxy.ready();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, settings or not, is consumed with no action.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return true;
    }



    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);
        eventcheck = event;
                    // Marks that the executor must be shut down on completion; every event re-runs
                    // the check.
                    timerstartcheck_on = true;
                    startsencheck();
    }

    public void startsencheck()

    {
        try{
            float min =  (float)m_min;
            float max =  (float)m_max;
            int maxint = m_max;
            int minint = m_min;
            // An unset or inverted range, e.g. Min 1100 and Max 900, fails the test with the
            // reading still recorded.
            if (maxint <=0 || minint <=0 ||  minint > maxint) {
                m_Result = eventcheck.values[0];
                TestDone(false,false);
            }
            else {
                m_Result = eventcheck.values[0];
                // Inclusive range: with Min 900 and Max 1042, a reading of 1013.25 passes and
                // 1050.0 fails.
                if ((m_Result <= max) && (m_Result >= min)) {
                    TestDone(true, false);     // end test

                } else {
                    TestDone(false, false);      // end test
                }
            }
        }
        catch(Exception ex)
        {

        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        super.onAccuracyChanged(sensor, accuracy);

    }
}
