/*
 * Runs a display test that shows a full-screen image with a countdown and passes only if the
 * screen is left untouched until the countdown ends. internalOnTestStart loads default parameters,
 * applies the caller's JSON overrides and texts, then starts two timers: a scheduled executor that
 * fails the test with a timeout, and a CountDownTimer that passes it. Any touch on the image
 * layout, the instruction layout or the activity itself fails the test. internalTestDone and
 * internalOnTestCancel both stop the two timers, send a result to mDiagnosticsProxy and finish the
 * activity. isFinished, set by the countdown, turns any later result into a pass.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

public class GhostScreenTestActivity extends TestLibraryActivity implements DiagnosticsInterface {

    private TextView header;
    private TextView mTextStatus;
    private ImageView iconImg;
    public ImageView imageView2;
    public TextView test_countdown_Timer;
    /**
     * Countdown length in milliseconds. internalOnTestStart reads it from testParam01 and uses
     * 10000 when the key is missing or not an int.
     */
    public int count_timer;
    private CountDownTimer countDownTimer;
    public RelativeLayout rlInstructions;
    public RelativeLayout rl;
    /**
     * Set only by the countdown's onFinish. Once true, internalTestDone reports PASS whatever
     * arguments it receives.
     */
    public boolean isFinished = false;
    private Context ctx;
    /**
     * Single-thread scheduler that runs Timeout once. It is created in internalOnTestStart, so it
     * is null before the test starts, and every stop path checks for that.
     */
    private ScheduledExecutorService timer;

    // Default ghost screen test params
    private Object m_testParam1;

    // Fails the test when the timeout expires
    private Runnable Timeout = new MCERunnable(mThrowableHandler) {
        @Override
        public  void mce_run() {
            // The timeout flag makes the reason "Timeout" unless isFinished is already set, in
            // which case the result becomes PASS.
            TestDone(false, true);
        }
    };

    @Override
    public void onBackPressed() {
        // m_cancelMsg is the text internalOnTestCancel passes as the ABORTED reason.
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    /**
     * Reports CANCELED rather than PASS or FAIL, because this test detects failure only through
     * touches and the device has no touchscreen.
     */
    private void finishHardwareIsntAvailable() {
        if (mDiagnosticsProxy != null) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().
                    result(DiagnosticsResultBuilder.Results.CANCELED).
                    reason("Hardware isn't available"));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);
        header = (TextView) findViewById(R.id.generic_text_header);
        Typeface typefaceSegoounis = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(typefaceSegoounis);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        imageView2 = (ImageView) findViewById(R.id.generic_image_full);
        //Icon
        try{
            // Any failure while loading or showing the icon or the image is swallowed by the catch
            // below. The views are then left without those drawables, and the test still runs.
            iconImg = (ImageView) findViewById(R.id.generic_icon);
            SvgResource icon = m_ResourceLoader.GetSVGResourceFromDevice("icondisplay.svg");
            iconImg.setImageDrawable(icon.getDrawable());
            //Image
            SvgResource image = m_ResourceLoader.GetSVGResourceFromDevice("ghostscreen.svg");
            imageView2.setImageDrawable(image.getDrawable());
            // setLayerType exists from API 11 on. Both SVG-backed views are drawn on a software
            // layer from then on.
            if (Build.VERSION.SDK_INT >= 11) {
                iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                imageView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        catch(Exception e){}
        rlInstructions = (RelativeLayout) findViewById(R.id.generic_linear_instructions);
        rl = (RelativeLayout) findViewById(R.id.layout_img);
        // Every touch action on the image area fails the test. The listener returns true for all
        // events, so they are consumed here and not passed on. Down, move and up may each call
        // TestDone within a single gesture.
        rl.setOnTouchListener(new RelativeLayout.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //touched down
                        TestDone(false, false);
                        return true;
                    case MotionEvent.ACTION_MOVE: //touched moved
                        TestDone(false, false);
                        return true;
                    case MotionEvent.ACTION_UP: //touched up
                        TestDone(false, false);
                        return true;
                }
                return true;
            }
        });
        // The instruction area behaves the same way, so a touch anywhere in either layout fails
        // the test.
        rlInstructions.setOnTouchListener(new RelativeLayout.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //touched down
                        TestDone(false, false);
                        return true;
                    case MotionEvent.ACTION_MOVE: //touched moved
                        TestDone(false, false);
                        return true;
                    case MotionEvent.ACTION_UP: //touched up
                        TestDone(false, false);
                        return true;
                }
                return true;
            }
        });
        test_countdown_Timer = (TextView) findViewById(R.id.generic_countdown_timer);
        test_countdown_Timer.setVisibility(View.VISIBLE);
        test_countdown_Timer.setTextColor(Color.BLACK);
        // Handle used by internalTestDone to finish this instance.
        ctx = this;
        // Ready is signalled before the touchscreen check. On a device without a touchscreen, the
        // proxy therefore sees ready followed by a CANCELED result.
        mDiagnosticsProxy.ready();

        if (!(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN))) {
            finishHardwareIsntAvailable();
        }
    }

    // We add here the test-specific params for this test
    // And the default values for these params
    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();

        // Test-specific initialization
        m_testTitleStr = getString(R.string.ghost_screen_test_header); // We use string resources to localize
        m_testInsturcionsStr = getString(R.string.ghost_screen_test_instructions);
        m_testTimeout = 15;
        // Default countdown in milliseconds. internalOnTestStart uses the same 10000 when
        // testParam01 can't be read.
        m_testParam1 = 10000;
    }

    // To over-ride the default parameters we'll have to add the test-specific parameters
    // from the jsonTestParams argument to the internal test specific parameters
    // (called from internalOnTestStart):
    public void OverrideTestDefaultParams(JSONObject jsonTestParams) {
        super.OverrideTestDefaultParams(jsonTestParams);
        initTestKey("testParam01",jsonTestParams);
    }

    // OverrideTexts() is called after OverrideTestDefaultParams(),  so if the caller passed text
    // it should be over-ridden here
    public void OverrideTexts() {
        try {
            // If getString throws for either key, the catch fills in defaults.
            header.setText(m_jsonTestParams.getString("testTitle"));

            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        }
        catch (Exception e)
        {
            // Defaults go only into views whose text is still empty. A title already set from JSON
            // is kept when only "testInstructions" is missing.
            if (header.getText().equals("")) {header.setText(m_testTitleStr);}
            if (mTextStatus.getText().equals("")) {mTextStatus.setText(m_testInsturcionsStr);}
        }
    }

    @Override
    public void internalOnTestStart(JSONObject jsonTestParams){
        // The order matters: defaults first, then the caller's overrides, then the texts, which
        // read m_jsonTestParams after it holds the overridden values.
        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonTestParams);
        OverrideTexts();
        m_cancelMsg = "";

        timer = Executors.newSingleThreadScheduledExecutor();
        try {
            // A missing or non-integer "timeout" makes getInt throw, and the catch schedules the
            // same Timeout after 15 seconds.
            timer.schedule(Timeout,m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        }
        catch(Exception e){ timer.schedule(Timeout, 15, TimeUnit.SECONDS);}

        try{
            count_timer =  m_jsonTestParams.getInt("testParam01");
        }
        catch(Exception e){
            count_timer = 10000;
        }

        // Worked example: count_timer 10000 gives a 10100 ms timer that ticks each second. The
        // extra 100 ms keeps the integer division on the whole second, so a tick at 9100 ms shows
        // 9. With the default 15 s timeout, the countdown finishes first at about 10.1 s, so an
        // untouched screen passes.
        countDownTimer =  new CountDownTimer(count_timer + 100, 1000) {
            public void onTick(long millisUntilFinished) {
                test_countdown_Timer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // isFinished is set before TestDone so that this call, and any later call to
                // internalTestDone, reports PASS.
                isFinished = true;
                test_countdown_Timer.setText("00:00:00");
                TestDone(true, false);
                finish();
            }
        }.start();
    }

    @Override
    public void internalOnTestCancel (){
        m_bIsOnPauseCalledAfterTestDone = true;
        if(timer != null)
            timer.shutdownNow();
        if (countDownTimer != null)
            countDownTimer.cancel();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().
                result(DiagnosticsResultBuilder.Results.ABORTED).
                reason(m_cancelMsg));
        finish();
    }

    // This call is made to let the test release resources and respond that the test is done
    public void internalTestDone (boolean bTestSuccess, boolean bTimeout){

        m_bIsOnPauseCalledAfterTestDone = true;

        if (isFinished) bTestSuccess=true;

        // Both timers stop before the result is reported, so neither Timeout nor the countdown can
        // produce a second result after this one.
        if(timer != null)
            timer.shutdownNow();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if(bTestSuccess){
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().
                    result(DiagnosticsResultBuilder.Results.PASS).
                    reason("Test Success"));
        }
        else{
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().
                    result(DiagnosticsResultBuilder.Results.FAIL).
                    reason(bTimeout?"Timeout":"Test Failed"));
        }
        ((GhostScreenTestActivity)ctx).finish();
    }

    @Override
    protected void onDestroy() {
        // Stops both timers when the activity is destroyed by any other path, so their callbacks
        // don't run on a finished activity.
        if (timer != null)
            timer.shutdownNow();
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent (MotionEvent event){
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                TestDone(false, false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                TestDone(false, false);
                break;
            }
            case MotionEvent.ACTION_UP: {
                TestDone(false, false);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
