/*
 * Runs a touchscreen swipe check that passes once m_gd.DoneTest accepts the swipe flags and fails
 * when the time limit runs out. onCreate loads the texts and SVG images, and after the first
 * layout pass it builds the DisplayUtils GestureDetector from the top and height of layoutBtns and
 * wraps it in GestureDetectorCompat. internalOnTestStart resets the four flags and switcherIndex,
 * starts the failure timeout and reads the direction and final messages into static fields.
 * onTouchEvent feeds every event to the detector, and the first time DoneTest returns true it
 * schedules a pass a few seconds later. The back key cancels the test, and a device without a
 * touchscreen reports CANCELED.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.dortatix.diagnostics.DisplayTests.DisplayUtils.GestureDetector;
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

public class GestureSwipeTestActivity extends TestLibraryActivity implements
        DiagnosticsInterface {

    /**
     * Both executors are static and so shared by all instances; internalTestDone shuts them down
     * and nulls them so later checks treat them as gone.
     */
    private static ScheduledExecutorService timer;
    private static ScheduledExecutorService successTimer;
    private Context ctx;
    /**
     * Four flags, cleared by internalOnTestStart and passed to m_gd.DoneTest on each touch; being
     * public static, they can be reached without an instance.
     */
    public static boolean mSwipeArr[] = null;
    public static boolean temp[];
    public static String swiped_directions[];
    public static String finish;
    public static TextView mSwitcher4;
    public static int switcherIndex;

    private TextView header;
    private ImageView Img;
    private ImageView iconImg;

    private TextView mTextStatus;
    private LinearLayout layoutBtns;

    private GestureDetectorCompat mDetector;
    private GestureDetector m_gd;
    private String str;
    private boolean m_closeTest;
    /**
     * Seconds to wait after success before passing; onTouchEvent adds one, so by default the pass
     * arrives 4 seconds after DoneTest first returns true.
     */
    private int m_timeToCloseTestAfterSuccess = 3;

    /*
     * Timer used to limit the user's ability to complete the test, fail after
     * time elapses.
     */
    private Runnable testTimerRunnable = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            TestDone(false, true);
        }
    };

    private Runnable testSuccessRunnable = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            TestDone(true, false);
        }
    };

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();

        // The params object is replaced with an empty one here; any key still missing later makes
        // the getX calls in internalOnTestStart throw and use their catch defaults.
        m_jsonTestParams = new JSONObject();

        m_testTitleStr = getString(R.string.gesture_swipe_header);
        m_testInsturcionsStr = getString(R.string.gestrue_swipe_instructions);

        m_testTimeout = 30;

        m_testParam1 = "Successfully swiped left.|Successfully swiped right.|Successfully swiped up.|Successfully swiped down.";
        m_testParam2 = "Finished swiping all directions successfully.";
    }

    /**
     * Both texts are read in one try, so a missing testTitle or testInstructions sends control to
     * the catch. The catch fills each view with its default only while that view is still empty,
     * so a header already set from the params keeps its value.
     */
    public void OverrideTexts() {
        try {
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception ex) {
            if (header.getText().equals(""))
                header.setText(m_testTitleStr);
            if (mTextStatus.getText().equals(""))
                mTextStatus.setText(m_testInsturcionsStr);
        }
    }

    @Override
    public void internalOnTestCancel() {
        // Do not remove this
        if (timer != null) {
            // Shutting the timeout down first keeps it from reporting FAIL after ABORTED has been
            // sent.
            timer.shutdownNow();
            timer = null;
        }

        m_bIsOnPauseCalledAfterTestDone = true;

        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED)
                .reason(m_cancelMsg));

        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject oJsonTestParams) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(oJsonTestParams);
        OverrideTexts();

        m_bIsOnPauseCalledAfterTestDone = false;
        // m_closeTest lets onTouchEvent schedule the pass only once per start.
        m_closeTest = true;

        switcherIndex = 0;
        timer = Executors.newSingleThreadScheduledExecutor();
        successTimer = Executors.newSingleThreadScheduledExecutor();

        // Each start gets fresh arrays, so flags from an earlier run never carry over.
        mSwipeArr = new boolean[4];
        temp = new boolean[4];
        for (int i = 0; i < mSwipeArr.length; ++i) {
            temp[i] = false;
            mSwipeArr[i] = false;
        }

        try {
            timer.schedule(testTimerRunnable, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception ex) {
            // Set a default timeout of 30 seconds
            // If we end here it's because we couldn't convert the passed
            // timeout to integer
            timer.schedule(testTimerRunnable, 30, TimeUnit.SECONDS);
        }

        // "|" is a regex metacharacter, so the split escapes it; the default text yields four
        // messages, in the order left, right, up and down, and a missing key leaves
        // swiped_directions as it was.
        try {
            // Get string for displaying successful swipe directions.
            swiped_directions = m_jsonTestParams.getString("testParam01").split("\\|");
        } catch (Exception ex) {
        }

        try {
            // Get string for displaying successfully swiped all directions.
            finish = m_jsonTestParams.getString("testParam02");
        } catch (Exception ex) {
            finish = "Finished swiping all directions successfully.";
        }
    }

    @Override
    public void internalTestDone(boolean passed, boolean timedOut) {
        // Do not remove this
        m_bIsOnPauseCalledAfterTestDone = true;

        // The result is sent before the executors stop; both are then nulled so a second call
        // skips the shutdown.
        if (passed) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason(timedOut ? "Timeout" : "Test Failed"));
        }

        if (successTimer != null) {
            successTimer.shutdownNow();
            successTimer = null;
        }

        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        /** Cancel the message when the user presses BACK **/
        if (GestureDetector.t != null)
            GestureDetector.t.cancel();

        m_cancelMsg = "Back key pressed";
        /** Invoke the super class to handle the rest of the back operation **/
        this.onTestCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);

        header = (TextView) findViewById(R.id.generic_text_header);
        Typeface Font = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(Font);

        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        layoutBtns = (LinearLayout) findViewById(R.id.layout_skip);

        try {
            iconImg = (ImageView) findViewById(R.id.generic_icon);
            SvgResource img = m_ResourceLoader.GetSVGResourceFromDevice("icondisplay.svg");

            iconImg.setImageDrawable(img.toDrawable());

            // setLayerType exists only from API 11 on, so the check keeps older systems from
            // calling it; a failed SVG load is swallowed and leaves the view as the layout defined
            // it.
            if (currentapiVersion >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception ex) {
        }

        try {
            Img = (ImageView) findViewById(R.id.generic_image_full);
            SvgResource Img_res = m_ResourceLoader
                    .GetSVGResourceFromDevice("displayswip.svg");

            Img.setImageDrawable(Img_res.toDrawable());

            if (currentapiVersion >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                Img.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception ex) {
        }

        /**
         * This is needed for the Gesture Detector: the size of the Buttons
         * is set programmatically and receives further modifications after
         * the loading of the xml, so we need to get the Layout's size after
         * all modifications are done, and only then set the Gesture Detector
         * Boundaries.
         **/
        ViewTreeObserver vto1 = layoutBtns.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                /**
                 * Set the size of the gesture detector here since the position
                 * and size of the layout are only known after layout.
                 **/
                m_gd = new com.dortatix.diagnostics.DisplayTests.DisplayUtils.GestureDetector(GestureSwipeTestActivity.this,
                        layoutBtns.getTop(), layoutBtns.getHeight());
                mDetector = new GestureDetectorCompat(GestureSwipeTestActivity.this,
                        m_gd);
                // removeOnGlobalLayoutListener exists only from API 16 on; on older systems the
                // listener stays registered and the detectors are rebuilt on every layout pass.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    layoutBtns.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                }

            }
        });

        ctx = this;

        mDiagnosticsProxy.ready();

        // ready() has already been sent, so a device without a touchscreen reports CANCELED and
        // closes instead of waiting for the timeout.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) {
            finishHardwareIsntAvailable();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDetector.onTouchEvent(event);

        // Check if test successfully completed
        if(m_gd.DoneTest(mSwipeArr) && m_closeTest) {
            // Clearing m_closeTest before scheduling stops touches after success from queuing more
            // passes; the pass runs m_timeToCloseTestAfterSuccess + 1 seconds later, 4 by default.
            m_closeTest = false;
            successTimer.schedule(testSuccessRunnable, m_timeToCloseTestAfterSuccess + 1, TimeUnit.SECONDS);
        }

        // Returning false reports the event as not consumed by the activity.
        return false;
    }

    /**
     * Builds a fade-in from alpha 0 to 1 that lasts 750 ms while switcherIndex is 0 to 3; at
     * higher values the duration keeps its default. It then advances switcherIndex, which
     * internalOnTestStart resets to 0.
     */
    public static void SetSwipeText(String str) {

        Animation animation = new AlphaAnimation(0.0f, 1.0f);

        switch (switcherIndex) {
            case 0:
                animation.setDuration(750);
                break;
            case 1:
                animation.setDuration(750);
                break;
            case 2:
                animation.setDuration(750);
                break;
            case 3:
                animation.setDuration(750);
                break;
        }

        switcherIndex++;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Reports CANCELED only when the proxy exists, but finishes the activity either way.
     */
    private void finishHardwareIsntAvailable() {
        if(mDiagnosticsProxy != null) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.CANCELED)
                    .reason("Hardware isn't available"));
        }

        finish();
    }
}
