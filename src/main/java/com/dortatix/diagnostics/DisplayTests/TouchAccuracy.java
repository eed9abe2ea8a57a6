/*
 * Runs a touch-accuracy diagnostic: a bullseye image is placed at random points on the screen, and
 * each tap is scored by how close it lands to the image before the image jumps to a new spot.
 * internalOnTestStart reads the test parameters from the test JSON and arms a timeout on a
 * single-thread scheduler. These parameters are the prompt text, target count, vibration, pass
 * threshold, background colour and timeout. onCreate and onWindowFocusChanged place the image and
 * derive its hit box. onTouchEvent counts targets down, scoring each tap through add_average, and
 * on the final tap compares the mean score with the threshold. The outcome goes to
 * mDiagnosticsProxy as pass, fail (with a timeout reason), aborted or canceled, and then the
 * activity finishes.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

public class TouchAccuracy extends TestLibraryActivity implements DiagnosticsInterface {
    public FrameLayout container;
    public ImageView iconImg;
    public Random r;
    public Point size;
    /**
     * Static, and replaced with a fresh executor on each start; the Timeout runnable is scheduled
     * on it and it is shut down when the test ends or is canceled.
     */
    private static ScheduledExecutorService timer;
    private int width;
    private int height;
    /**
     * Top-left position of the target image, chosen randomly by getscreenwidth_height; taps are
     * scored against these before the image is moved.
     */
    public int x;
    public int y;
    /**
     * Hit-box edges relative to x/y: left_x/right_x bound the horizontal extent and up_y/down_y
     * the vertical; the *_middle fields bound an inner box that earns full score.
     */
    private float up_x;
    private float up_y;
    private float left_x;
    private float left_y;
    private float down_x;
    private float down_y;
    private float right_x;
    private float right_y;
    private float x_left_middle;
    private float x_right_middle;
    private float y_up_middle;
    private float y_down_middle;
    private float screen_width;
    private float screen_hight;
    private float threshold;
    public float touch_x, touch_y;
    /**
     * Step sizes of the scoring rings: the gap from each image edge to the screen edge, divided
     * into eighths.
     */
    private float leftspace = 0;
    private float rightspace = 0;
    private float upspace = 0;
    private float downspace = 0;
    /**
     * Despite its name, this holds the running sum of per-tap scores; onTouchEvent divides it by
     * the number of scored taps at the end.
     */
    private float average;
    public int targets;
    /**
     * True when the most recently scored tap landed on the image; internalTestDone uses it to give
     * a final vibration.
     */
    private boolean isLast;
    public Vibrator v;
    /**
     * Static and set to this activity in onCreate; used for the toast, the vibrator, the tablet
     * check and the final finish call.
     */
    private static Context ctx;
    private boolean vibrate = false;
    private boolean isFirst = true;
    /**
     * Height of the toolbar plus 40 px, measured after the first layout; it stays 0 until then and
     * is subtracted from the vertical placement range.
     */
    private int nSkipButtonDeadZone;

    /**
     * Starts a 100 ms vibration, blocks the calling thread for 50 ms, then cancels it, so the
     * pulse is cut short; any exception, such as a missing vibrator service, is swallowed.
     */
    private void VibratePhone(Context ctx) {
        try {
            v = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
            v = (Vibrator) this.ctx.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            v.cancel();
        } catch (Exception e) {
            /** do nothing **/
        }
    }

    /**
     * Reports CANCELED only when a proxy is attached, but always closes the activity.
     */
    private void finishHardwareIsntAvailable() {
        if (mDiagnosticsProxy != null) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason("Hardware isn't available"));
        }
        finish();
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testParam1 = getString(R.string.touch_accuracy_toast);
        m_testParam2 = "true";
        m_testParam3 = 500;
        m_testParam5 = 90;
        m_testTimeout = 2000;
        m_testParam6 = "#FFFFFF";
    }

    @Override
    public void OverrideTestDefaultParams(JSONObject jsonTestParams) {
        super.OverrideTestDefaultParams(jsonTestParams);
        initTestKey("testParam03", jsonTestParams);
        initTestKey("testParam06", jsonTestParams);
        initTestKey("testParam05", jsonTestParams);
    }

    /**
     * Parameter slots declared here and filled by InitTestDefaultParams; typed as Object so they
     * can hold either strings or numbers.
     */
    private Object
        m_testParam3,
        m_testParam5,
        m_testParam6;

    /**
     * Counts down once per ACTION_DOWN; targets keeps the original value for the final division.
     */
    public int amount_of_targets;
    private boolean isVibrate = false;
    public Toast toast;
    public String toastparams;

    /**
     * Scores the current tap against the image's current position and then moves the image; a tap
     * inside the inner box earns 100, elsewhere on the image 90, and outside it the rings decide.
     */
    public void add_average() {

        if (touch_x >= x + left_x && touch_x <= x + right_x) {
            if (touch_y >= y + up_y && touch_y <= y + down_y) {
                if (touch_x >= x + x_left_middle && touch_x <= x + x_right_middle && touch_y >= y + y_up_middle && touch_y <= y + y_down_middle) {
                    average = average + 100;
                    Logger.debug("middle of image");
                } else {
                    average = average + 90;
                    Logger.debug("in image");
                }
                if (vibrate) {
                    VibratePhone(ctx);
                }
                isLast = true;
            } else {
                isLast = false;

                // Both outer branches use the same ring scheme. Ring i widens the image box by i
                // steps on every side and earns (8 - i) * 10, so step 8 reaches the screen edges
                // and earns 0. For example, with x=100, left_x=0 and leftspace=12.5, a tap at x=80
                // with y inside the image first fits at i=2 (left bound 75) and scores 60.
                leftspace = (x + left_x) / 8;
                rightspace = (screen_width - (x + right_x)) / 8;

                upspace = (y + up_y) / 8;
                downspace = (screen_hight - (y + down_y)) / 8;

                // The loop stops at the first, tightest ring that contains the tap; a tap outside
                // every ring adds nothing.
                for (int i = 0; i <= 8; i++) {
                    if (touch_x >= x + left_x - i * leftspace && touch_x <= x + right_x + i * rightspace) {
                        if (touch_y >= y + up_y - i * upspace && touch_y <= y + down_y + i * downspace) {
                            average = average + (8 - i) * 10;
                            break;
                        }

                    }
                }
                Logger.debug("out of image");
            }
        } else {
            isLast = false;
            leftspace = (x + left_x) / 8;
            rightspace = (screen_width - (x + right_x)) / 8;

            upspace = (y + up_y) / 8;
            downspace = (screen_hight - (y + down_y)) / 8;

            for (int i = 0; i <= 8; i++) {
                if (touch_x >= x + left_x - i * leftspace && touch_x <= x + right_x + i * rightspace) {
                    if (touch_y >= y + up_y - i * upspace && touch_y <= y + down_y + i * downspace) {
                        average = average + (8 - i) * 10;
                        break;
                    }

                }
            }

            Logger.debug("out of image");
        }

        // The next tap is scored against the new position, so the moves must happen after scoring.
        getscreenwidth_height();
        iconImg.setX(x);
        iconImg.setY(y);
        iconImg.setVisibility(View.VISIBLE);


    }


    /**
     * Picks a new random top-left for the image and records the screen size used by the ring
     * calculation.
     */
    public void getscreenwidth_height() {
        // Before onWindowFocusChanged has measured the image, width is 0 and fixed margins are
        // used. For example, a screen 1080 wide gives nextInt(715) + 100, so x falls in 100..814;
        // the Math.max floor keeps the bound positive on small screens.
        if (width == 0) {
            mdisp.getSize(size);
            mdisp.getSize(size);
            x = r.nextInt(Math.max(size.x - 365, 78)) + 100;
            y = r.nextInt(Math.max(size.y - 400 - nSkipButtonDeadZone, 108)) + 100;
            screen_width = (float) size.x;
            screen_hight = (float) size.y;
        } else {
            mdisp.getSize(size);
            mdisp.getSize(size);
            // Once the image is measured, width and height include 20 and 80 px of padding, plus
            // an 84 px margin. For example, 1080 - 220 - 84 gives nextInt(776) + 100, so x falls
            // in 100..875. Random.nextInt needs a positive bound, so the screen must exceed these
            // margins.
            x = r.nextInt(size.x - width - 84) + 100;
            y = r.nextInt(size.y - height - 84 - nSkipButtonDeadZone) + 100;
            screen_width = (float) size.x;
            screen_hight = (float) size.y;

        }

    }

    public Display mdisp;
    private RelativeLayout layoutBtns;

    @Override
    public void internalOnTestCancel() {
        if (timer != null)
            timer.shutdownNow();
        m_bIsOnPauseCalledAfterTestDone = true;
        try {
            toast.cancel();
        } catch (Exception ignored) {
        }
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                .result(DiagnosticsResultBuilder.Results.ABORTED)
                .reason(m_cancelMsg)
        );
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject jsonTestParams)
    {

        final int currentapiVersion = Build.VERSION.SDK_INT;
        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonTestParams);
        timer = Executors.newSingleThreadScheduledExecutor();
        // Clears the score sum and ring steps so a restarted test does not inherit earlier taps.
        touch_x = touch_y = average = leftspace = rightspace = upspace = downspace = 0;
        m_bIsOnPauseCalledAfterTestDone = false;


        try
        {
            toastparams = m_jsonTestParams.getString("testParam01");
        }
        catch (Exception e)
        {

            toastparams = getString(R.string.touch_accuracy_toast);



        }

        try
        {


            // The timeout is read in seconds; a missing or non-numeric value falls back to 2000 in
            // the same unit.
            timer.schedule(Timeout, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);

        } catch (Exception e)
        {

            timer.schedule(Timeout, 2000, TimeUnit.SECONDS);

        }

        try
        {
            amount_of_targets = m_jsonTestParams.getInt("testParam03");
        } catch (Exception e)
        {
            amount_of_targets = 5;
        }

        try
        {
            vibrate = m_jsonTestParams.getBoolean("testParam02");
        } catch (Exception e)
        {
            vibrate = true;
        }
        try
        {
            threshold = m_jsonTestParams.getInt("testParam05");
        } catch (Exception e)
        {
            threshold = (float) 90.0;

        }
        // Keeps the starting count, because amount_of_targets is decremented on every tap.
        targets = amount_of_targets;

        try
        {
            BackgroundColor = m_jsonTestParams.getString("testParam06");
        } catch (Exception e)
        {
            BackgroundColor = "#FFFFFF";

        }



        // A one-shot listener, removed after the first layout pass, so the prompt toast is shown
        // once. It is positioned from the toolbar's measured top and height, which are only valid
        // after layout.
        layoutBtns.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                    toast = Toast.makeText(ctx, toastparams, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, layoutBtns.getTop() - layoutBtns.getHeight());
                    toast.show();

                layoutBtns.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        try
        {
            if (container == null) {
                container = (FrameLayout) findViewById(R.id.container);
            }
            // Color.parseColor throws on an unrecognised string; the exception is caught, leaving
            // the container's existing background.
            int backgroundColor = Color.parseColor(BackgroundColor);
            container.setBackgroundColor(backgroundColor);

        } catch (Exception e)
        {
            e.printStackTrace();

        }



        // Tablets on API 19, and any device on API 17 or 18, get a smaller fixed hit box than
        // other devices. onWindowFocusChanged also writes these bounds from the measured image, so
        // whichever of the two runs later decides the box.
        if ((istablet() && currentapiVersion == 19) || (currentapiVersion == 17) || (currentapiVersion == 18)) {

            up_x = 62;
            up_y = 44;
            left_x = 22;
            left_y = 90;
            down_x = 62;
            down_y = 130;
            right_x = 100;
            right_y = 90;
            x_left_middle = 42;
            x_right_middle = 82;
            y_up_middle = 64;
            y_down_middle = 104;

        } else {
            up_x = 90;
            up_y = 100;

            left_x = 10;
            left_y = 210;

            down_x = 170;
            down_y = 390;

            right_x = 265;
            right_y = 290;

            x_left_middle = 95;
            x_right_middle = 185;


            y_up_middle = 185;
            y_down_middle = 275;



        }



    }

    @Override
    public void internalTestDone(boolean bPassed, boolean bTimedOut)
    {

        // When the last scored tap was a hit, this adds a closing vibration after the one
        // add_average already gave.
        if (isLast && vibrate)
        {
            VibratePhone(ctx);
        }
        m_bIsOnPauseCalledAfterTestDone = true;
        if (null != timer)
        {
            timer.shutdownNow();
        }
        try {
            toast.cancel();
        } catch (Exception ignored) {
        }
        try {
            v.cancel();
        } catch (Exception ignored) {
        }
        if (bPassed)
        {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else
        {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bTimedOut ? "Timeout" : "Test Failed"));
        }
        ((TouchAccuracy) ctx).finish();

    }

    /**
     * True for large and xlarge screen-size classes, by comparing the masked screenLayout size
     * bits.
     */
    public boolean istablet() {
        return (ctx.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            v.cancel();
        } catch (Exception ignored) {

        }
        // internalOnTestCancel reports this text as the reason for the abort.
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    public String BackgroundColor;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } catch (Exception e)
        {
            Logger.error("[TouchAccuracy]  failed to request FEATURE_NO_TITLE" + e);
        }
        setContentView(R.layout.activity_touch_accuracy);
        ctx = this;
        // The toolbar's height is only known after layout, so it is read in a one-shot global
        // layout listener.
        layoutBtns = findViewById(R.id.layout_toolbar);
        layoutBtns.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
               nSkipButtonDeadZone = layoutBtns.getHeight() + 40;

                layoutBtns.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The proxy is told the activity is ready before the touchscreen check, so a device
        // without one still gets a CANCELED result afterwards.
        mDiagnosticsProxy.ready();
        PackageManager packageManager = getPackageManager();
        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) {
            finishHardwareIsntAvailable();
        }

        container = (FrameLayout) findViewById(R.id.container);

        r = new Random();
        size = new Point();

        mdisp = getWindowManager().getDefaultDisplay();


        // The image is not measured yet at this point, so the width == 0 fallback margins are
        // used, and the toolbar dead zone is still 0.
        getscreenwidth_height();


        iconImg = (ImageView) findViewById(R.id.bullseye);
        try {

            iconImg = (ImageView) findViewById(R.id.bullseye);
            // If the SVG cannot be loaded, the error is logged and the view keeps whatever it was
            // inflated with.
            SvgResource svg = m_ResourceLoader.GetSVGResourceFromDevice("bullseye.svg");
            iconImg.setImageDrawable(svg.getDrawable());
        } catch (Exception e)
        {
            Logger.error("[TouchAccuracy] failed to get svg " + e);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return true;
    }


    private float resultExtra;


    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                // The count is decremented before the check, so with N targets only N - 1 taps are
                // scored and the Nth tap ends the test.
                amount_of_targets--;
                if (amount_of_targets > 0)
                {
                    touch_x = event.getX();
                    touch_y = event.getY();
                    add_average();

                } else
                {
                    // The divisor targets - 1 equals the number of scored taps. For example, with
                    // 5 targets and scores of 100, 90, 60 and 100, the mean is 350 / 4 = 87.5,
                    // which fails against a threshold of 90. With 1 target the result is 0 / 0,
                    // which is NaN and fails the comparison.
                    resultExtra = average / (targets - 1);
                    Logger.debug("average = " + resultExtra);

                    if (resultExtra >= threshold)
                    {
                        TestDone(true, false);
                    } else
                    {
                        TestDone(false, false);

                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // The hit box is the image's exact bounds, and the inner box is the central half on each
        // axis; a 200 px image gives an inner range of 50..150. The padded width and height are
        // used only for placement.
        this.width = iconImg.getWidth() + 20;
        this.height = iconImg.getHeight() + 80;
        this.left_x = 0;
        this.right_x = (float) iconImg.getWidth();
        this.up_y = 0;
        this.down_y = (float) iconImg.getHeight();

        this.x_left_middle = right_x / 4;
        this.x_right_middle = x_left_middle * 3;
        this.y_up_middle = down_y / 4;
        this.y_down_middle = y_up_middle * 3;

        iconImg.setVisibility(View.VISIBLE);
        iconImg.setX(x);
        iconImg.setY(y);
        iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


    }

    /**
     * Runs on the timer thread when the timeout expires and ends the test as a failure marked as
     * timed out.
     */
    private Runnable Timeout = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run()
        {
            TestDone(false, true);
        }
    };

}
