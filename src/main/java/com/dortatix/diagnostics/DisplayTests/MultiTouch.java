/*
 * Runs a multi-touch display test that draws a coloured ring under each finger. It passes once the
 * largest number of fingers seen down at the same time reaches the configured maximum
 * (testParam01, default 2). internalOnTestStart reads the parameters, prepares an offscreen bitmap
 * and canvas sized to the display, and starts a timeout executor and an on-screen countdown.
 * onTouchEvent clears the canvas on each event, gives each new pointer id a colour index and calls
 * drawCircle, which paints the ring, shows the bitmap as the layout background and triggers the
 * pass. If the scheduled Timeout fires first, the test fails; internalTestDone or
 * internalOnTestCancel then report the result and finish.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MultiTouch extends TestLibraryActivity implements DiagnosticsInterface  {

    public RelativeLayout Relative_layout;
    public PointF f;
    public float coordx;
    public float coordy;
    public int width, height;
    public int count_timer;
    public int i = 0;
    public Bitmap bg;
    public Canvas canvas;
    public Paint paint;
    public String[] string_colors;
    public String[] min_max;
    public String BackgroundColor;
    /**
     * max_amount_of_fingers is the pass threshold. amount_of_fingers counts lifts made at the peak
     * pointer count, and drawing stops once it exceeds the threshold.
     */
    public int max_amount_of_fingers, amount_of_fingers, min_fingers, max_fingers;
    /**
     * Static, so internalTestDone finishes whichever instance ran onCreate most recently.
     */
    private static Context ctx;
    public boolean display_fingers_num;
    public int index;
    private SparseArray<PointF> mActivePointers;
    private static final int SIZE = 60;
    /**
     * Peak pointer count in the current gesture. It is raised on pointer down or up and reset to 0
     * on ACTION_UP.
     */
    private int pointer;
    private boolean ismoved = false, multitouch = false, ACTION_POINTER_UP, ACTION_UP, multi = false;
    public TextView test_countdown_Timer, fingers_num;
    private PointF oneTouchPoint = null;
    /**
     * Maps a pointer id to an index into colors. It is created in the constructor and never
     * cleared, so an id keeps its colour across gestures and restarts.
     */
    private HashMap<Integer, Integer> colorsMap;
    private int[] colors;
    /**
     * Static like ctx, so it is shared by every instance of this class.
     */
    private static ScheduledExecutorService timer;

    private Object m_testParam3;
    private Object m_testParam4; // String background_color
    private Object m_testParam5; // bool disply_finger_num=true

    // Fails the test when the timeout expires
    private Runnable Timeout = new MCERunnable(mThrowableHandler) {
        @Override
        public  void mce_run() {
            TestDone(false, true);
        }
    };

    public MultiTouch(){
        colorsMap = new HashMap<Integer, Integer>();
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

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
        setContentView(R.layout.activity_multi_touch);
        Relative_layout = (RelativeLayout) findViewById(R.id.circleViewID);
        Display display = getWindowManager().getDefaultDisplay();
        // Display.getSize is used from API 13 on; older versions fall back to getWidth and
        // getHeight. This size fixes the bitmap dimensions in newcanvas.
        if(Build.VERSION.SDK_INT > 12){    //newer than API 12
            Point size = new Point();
            display.getSize(size);
            height = size.y; width = size.x;
        }
        else{
            width = display.getWidth();
            height = display.getHeight();
        }
        Relative_layout.setMinimumWidth(width);
        Relative_layout.setMinimumHeight(height);
        test_countdown_Timer = (TextView) findViewById(R.id.test_countdown_Timer);
        fingers_num = (TextView) findViewById(R.id.fingers_num);
        fingers_num.setTextColor(Color.WHITE);
        test_countdown_Timer.setTextColor(Color.WHITE);
        // Stored in a static field that drawCircle uses for resources and internalTestDone uses to
        // finish.
        ctx = this;
        mDiagnosticsProxy.ready();
        ((TextView)findViewById(R.id.multi_touch_header)).setTypeface(m_ResourceLoader.LoadFont("SEGOEUI.TTF"));

        // Without a touchscreen, the test reports CANCELED right after ready.
        if (!(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN))) {
            finishHardwareIsntAvailable();
        }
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
     * Stores the point, looks up its colour and draws a ring of radius 100 px on the shared
     * canvas. It then reinstalls the bitmap as the layout background so the ring becomes visible.
     * Every call, whether or not it draws, also checks the pass condition.
     */
    private void drawCircle(int pIndex, PointF point) {
        mActivePointers.put(pIndex, point);
        int color = Color.WHITE;
        try {
            // pIndex is looked up as a pointer id. If it has no entry, unboxing null throws and
            // the ring stays white, which also happens when the index is out of range for colors.
            int colorInt = colorsMap.get(pIndex);
            color = colors[colorInt];
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Rings are drawn only while amount_of_fingers has not passed the threshold and a point is
        // given.
        if (amount_of_fingers<=max_amount_of_fingers && point != null) {
            float radius = 100.0f;
            coordx = point.x;
            coordy = point.y;
            paint.setColor(color);
            canvas.drawCircle(coordx, coordy, radius, paint);
            // setBackground exists from API 16 on; earlier versions use setBackgroundDrawable.
            // Each call wraps the same bitmap in a new BitmapDrawable.
            if (Build.VERSION.SDK_INT < 16) {
                Relative_layout.setBackgroundDrawable(new BitmapDrawable(bg));
            } else {
                Relative_layout.setBackground(new BitmapDrawable(ctx.getResources(), bg));
            }
        }
        // Worked example with max 2: the first finger's ACTION_DOWN calls this with pointer 0. The
        // second finger's ACTION_POINTER_DOWN calls it twice, still at 0, then raises pointer to
        // 2. The next move event calls it again and passes the test.
        if (pointer >= max_amount_of_fingers)
            TestDone(true, false);

    }

    // We add here the test-specific params for this test
    // And the default values for these params
    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();

        // Test-specific initialization
        m_testTitleStr = getString(R.string.multi_touch_header); // We use string resources to localize
        m_testInsturcionsStr = getString(R.string.multi_touch_instructions);
        m_testTimeout = 10;
        m_testParam1 = 2; // max amount of fingers
        m_testParam2 = "#FF0000:#FF00FF:#9900FF:#0000FF:#00F0FF:#33CCCC:#00FF00:#FF9000:#FFFF00:#FFFFFF"; // Colors for fingers 1-10
        m_testParam3 = 10;
        m_testParam4 = "#000000"; // Background color
        m_testParam5 = "true"; // Display finger num or not
    }

    // To over-ride the default parameters we'll have to add the test-specific parameters
    // from the jsonTestParams argument to the internal test specific parameters
    // (called from internalOnTestStart):
    public void OverrideTestDefaultParams(JSONObject jsonTestParams) {
        super.OverrideTestDefaultParams(jsonTestParams);
        initTestKey("testParam03",jsonTestParams);
        initTestKey("testParam04",jsonTestParams);
        initTestKey("testParam05",jsonTestParams);
    }

    // OverrideTexts() is called after OverrideTestDefaultParams(),  so if the caller passed text
    // it should be over-ridden here
    public void OverrideTexts() {
        // If "testTitle" is missing, neither text changes. If only "testInstructions" is missing,
        // the title is still replaced.
        try {
            ((TextView)findViewById(R.id.multi_touch_header)).setText(m_jsonTestParams.getString("testTitle"));
            ((TextView)findViewById(R.id.multi_touch_instructions)).setText(m_jsonTestParams.getString("testInstructions"));
        }
        catch (Exception e){
            //do nothing
        }
    }

    @Override
    public void internalOnTestCancel (){
        m_bIsOnPauseCalledAfterTestDone = true;
        // Stopping the executor keeps Timeout from reporting FAIL after the ABORTED result.
        if (timer != null)
            timer.shutdownNow();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().
                result(DiagnosticsResultBuilder.Results.ABORTED).
                reason(m_cancelMsg));
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject jsonTestParams){

        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonTestParams);
        OverrideTexts();

        getResources().getColor(android.R.color.holo_red_light);
        m_cancelMsg = "";
        // Per-start state is rebuilt here and on the next lines: pointers, executor, stroke paint,
        // counters and flags. colorsMap is kept.
        mActivePointers = new SparseArray<PointF>();
        timer = Executors.newSingleThreadScheduledExecutor();

        paint = new Paint();
        // STROKE draws rings 6 px wide rather than filled discs.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);
        index = 0; pointer=0; amount_of_fingers=0;
        fingers_num.setText("0");
        ACTION_POINTER_UP = false;
        ACTION_UP = false;

        try{
            // A "timeout" that is not an int falls back to the default m_testTimeout.
            timer.schedule(Timeout,m_jsonTestParams.optInt("timeout", m_testTimeout), TimeUnit.SECONDS);
        }
        catch (Exception e){ }
        try{
            // testParam01 is the number of simultaneous fingers needed to pass. It is 2 if the key
            // is missing or not an int.
            max_amount_of_fingers = m_jsonTestParams.getInt("testParam01");
        }
        catch (Exception e){
            max_amount_of_fingers = 2;
        }

        try{
            // The countdown reads the same "timeout" key in seconds and falls back to 10, while
            // the executor above falls back to m_testTimeout.
            count_timer = m_jsonTestParams.getInt("timeout");
        }
        catch(Exception e)
        {
            count_timer = 10;
        }

        try{
            BackgroundColor = m_jsonTestParams.getString("testParam04");
            // parseColor is called here only to validate. An unparseable colour throws
            // IllegalArgumentException and the background falls back to "#000000", a value that
            // newcanvas and every touch event parse again.
            Color.parseColor(BackgroundColor);
        }
        catch (Exception e){
            BackgroundColor = "#000000";
        }

        // Must run after width, height and BackgroundColor are set, so that the bitmap matches the
        // display size.
        newcanvas();

        try {

            if (Relative_layout == null) { Relative_layout = (RelativeLayout) findViewById(R.id.circleViewID); }

            int color = Color.parseColor(BackgroundColor);
            Relative_layout.setBackgroundColor(color);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            // org.json's getBoolean also accepts the strings "true" and "false". Anything else
            // throws, and the count is shown. When the value is false, visibility stays as the
            // layout sets it.
            display_fingers_num = m_jsonTestParams.getBoolean("testParam05");
        }
        catch (Exception e){
            display_fingers_num = true;
        }
        if(display_fingers_num)
            fingers_num.setVisibility(View.VISIBLE);

        try{
            // Colours come as a colon-separated list: "#FF0000:#FF00FF" splits into two entries
            // that become colors[0] and colors[1]. An unparseable entry makes Color.parseColor
            // throw in the loop below.
            string_colors = m_jsonTestParams.getString("testParam02").split(":");
        }
        catch (Exception e)
        {
        }
        colors = new int[string_colors.length];
        for(int i=0; i<string_colors.length; i++)
            colors[i] =  Color.parseColor(string_colors[i]);

        // Display-only countdown. It is not stored, and its onFinish does not end the test; the
        // Timeout runnable does that.
        new CountDownTimer(count_timer * 1000, 1000) {
            public void onTick(long millisUntilFinished) { test_countdown_Timer.setText(String.valueOf(millisUntilFinished / 1000));}
            public void onFinish() { test_countdown_Timer.setText("0"); }
        }.start();

    }

    // This call is made to let the test release resources and respond that the test is done
    public void internalTestDone (boolean bTestSuccess, boolean bTimeout){

        m_bIsOnPauseCalledAfterTestDone = true;

        // Relies on internalOnTestStart having created timer. Stopping it keeps Timeout from
        // reporting a second result.
        timer.shutdownNow();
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
        ((MultiTouch)ctx).finish();
    }

    public void newcanvas() {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 display gives 1080 * 1920 * 4 =
        // 8,294,400 bytes.
        bg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bg);
        canvas.drawColor(Color.parseColor(BackgroundColor));
    }

    public boolean onTouchEvent(MotionEvent ev) {
        final int pointerIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(pointerIndex);
        final int maskedAction = ev.getActionMasked();

        // Clearing the canvas at the start of every event means only rings drawn during this event
        // remain visible.
        canvas.drawColor(Color.parseColor(BackgroundColor));
        String.valueOf(maskedAction);
        switch (maskedAction) {

            case MotionEvent.ACTION_DOWN:
                // A new pointer id takes the next colour index. index wraps to 0 on reaching 9, so
                // only colors[0] to colors[8] are used, and the tenth new id gets index 0 again.
                if (!colorsMap.containsKey(pointerId)) {
                    if(index >=9 ){
                        index = 0; //reset to first color
                    }
                    colorsMap.put(pointerId, index);
                    index++;
                }
                f = new PointF();
                f.x = ev.getX(pointerIndex);
                f.y = ev.getY(pointerIndex);
                // Remembered so that when a second finger lands, this finger's ring can be redrawn
                // on the freshly cleared canvas.
                oneTouchPoint = f;
                multitouch = false;
                drawCircle(0, f);
                break;
            case MotionEvent.ACTION_MOVE:
                // Draws a ring for every pointer, looks up colour by pointer index i rather than
                // by id, and writes each position into the same PointF f.
                int pointerCount = ev.getPointerCount();
                fingers_num.setText(String.valueOf(ev.getPointerCount()));
                for (int i = 0; i < pointerCount; i++) {
                    ismoved = true;
                    f.x = ev.getX(i);
                    f.y = ev.getY(i);
                    drawCircle(i, f);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Because the flag is set before falling through, the lifting finger's point is
                // still drawn, and getPointerCount still includes that finger.
                ACTION_POINTER_UP=true;
                canvas.drawColor(Color.parseColor(BackgroundColor));
                fingers_num.setText("0");
                // falls through to the pointer down handling
            case MotionEvent.ACTION_POINTER_DOWN:
                multitouch = true;
                fingers_num.setText(String.valueOf(ev.getPointerCount()));
                if (!colorsMap.containsKey(pointerId)) {
                    if(index >=9 ){
                        index = 0; //reset to first color
                    }
                    colorsMap.put(pointerId, index);
                    index++;
                }
                // If only one finger was down until now, its saved point is redrawn once.
                // oneTouchPoint is then cleared so later extra fingers don't repeat it.
                if(oneTouchPoint != null)
                {
                    multi = true;
                    ismoved = false;
                    drawCircle(0, oneTouchPoint);
                    oneTouchPoint = null;
                }
                multi = true;
                f = new PointF();
                f.x = ev.getX(pointerIndex);
                f.y = ev.getY(pointerIndex);
                ismoved = false;
                drawCircle(pointerId, f);
                // The peak is raised after drawCircle, so the pass check sees the new count on the
                // next call. A lift at the peak counts toward amount_of_fingers only before any
                // ACTION_UP, and ACTION_UP stays true until the next start.
                if(ev.getPointerCount()>pointer){
                    pointer=ev.getPointerCount();
                }
                else if(ev.getPointerCount()==pointer && ACTION_POINTER_UP && (!ACTION_UP)) {
                    amount_of_fingers++;
                    ACTION_POINTER_UP=false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                fingers_num.setText("0");
            // ACTION_CANCEL falls through to here. Lifting the last finger resets the peak, so the
            // required number must be reached within a single gesture.
            case MotionEvent.ACTION_UP:
                fingers_num.setText("0");
                ACTION_UP = true;
                canvas.drawColor(Color.parseColor(BackgroundColor));
                pointer = 0;
                break;
            default:
                // Other masked actions are consumed without drawing, but the canvas has already
                // been cleared above.
                return true;
        }
        return true;
    }
}
