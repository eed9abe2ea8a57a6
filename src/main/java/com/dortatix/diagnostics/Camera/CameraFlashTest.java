/*
 * Tests a camera flash LED. It opens the camera whose facing matches the intent's cameraType extra
 * and switches its flash to torch mode. After a set delay it releases the camera and asks the user
 * a two-button question through the diagnostics proxy. The answer decides PASS or FAIL. No usable
 * camera or flash reports CANCELED, a user cancel reports ABORTED, and running out of time reports
 * FAIL with a Timeout reason. Three static executors drive the flow: startFlash turns the torch
 * on, timer opens the question, and timerRunnable enforces the overall timeout, while alertTimer
 * limits how long the question waits. Each ending path releases the camera, shuts down its
 * executors and calls finish.
 */
package com.dortatix.diagnostics.Camera;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortatix.diagnostics.Camera.CameraUtils.CameraSurfaceCallback;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SvgResource;

public class CameraFlashTest extends TestLibraryActivity implements DiagnosticsInterface
{
    private Context ctx;
    private final int m_timeToFlashTesting = 0;

    /**
     * Static, so shared by all instances of the activity; each start replaces them with new
     * executors.
     */
    private static ScheduledExecutorService timer;
    private static ScheduledExecutorService startFlash;
    private static ScheduledExecutorService timerRunnable;
    private ScheduledExecutorService alertTimer;

    /**
     * Set when the torch is switched on, cleared in internalTestDone.
     */
    public boolean bIsFlashAvailable;

    /**
     * Seconds from start until the question opens, taken from testParam01 (default 8);
     * testTimerRunnable compares it with timeout.
     */
    private int testparam01;
    private int timeout;
    private TextView mTextStatus;
    private TextView header;

    private Camera m_cam = null;
    private CameraSurfaceCallback m_callback;
    private SurfaceView m_preview;

    /**
     * Fires testparam01 seconds after start on the timer thread. It stops the overall timeout
     * first, so from then on only the question's own timer can end the test by timing out.
     */
    private Runnable testTimer = new MCERunnable(mThrowableHandler) { @Override public void mce_run(){

        timerRunnable.shutdownNow();
        DisplayTestMessage(true);

    }};

    private Runnable startFlashRunnable = new MCERunnable(mThrowableHandler){@Override public void mce_run(){
        CheckAndActivateFlash(ctx);
    }};

    /**
     * Used twice, as the overall timeout and as the question timeout. Example with testParam01 8
     * and timeout 5: at 5 s alertTimer is still null and 5 < 8, so the question opens early. With
     * timeout 15, testTimer has already stopped this executor at 8 s, so the run comes from
     * alertTimer; alertTimer is then set, and the test fails with Timeout.
     */
    private Runnable testTimerRunnable = new MCERunnable(mThrowableHandler){@Override public void mce_run(){

        if((timeout < testparam01) && alertTimer == null ){
            timer.shutdownNow();
            DisplayTestMessage(true);
        }
        else{
            TestDone(false, true);
        }

    }};

    //Turn-the-flash LED on
    private void CameraFlash5Under(Context context)
    {
        // Runs on the startFlash thread. Torch mode plus startPreview lights the LED, and any
        // camera error ends the test as CANCELED through TestCancelled.
        try{

            bIsFlashAvailable = deviceHasFlash();
            if( bIsFlashAvailable ){

                Camera.Parameters params = m_cam.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                m_cam.setParameters(params);
                m_cam.startPreview();
            }

        }
        catch(Exception e){
            TestCancelled();
        }


    }

    private void CheckAndActivateFlash(Context context){
        CameraFlash5Under(context);
    }

    /**
     * Acts only when fBRes is true. The work is posted to the main looper because callers run on
     * executor threads.
     */
    private void DisplayTestMessage(final boolean fBRes)
    {
        //Queued on the main thread's message queue
        Handler thrdHandler = new Handler(Looper.getMainLooper());
        thrdHandler.post( new MCERunnable(mThrowableHandler){@Override public void mce_run(){
                if (fBRes) {

                    timerRunnable.shutdownNow();

                    try {
                        // passKey and failKey are plain caption texts, quoted here as JSON
                        // strings. Any failure below ends the test as failed.
                        JSONArray btnsArr = new JSONArray("[{\"caption\" : "+ JSONObject.quote(m_jsonTestParams.getString("passKey"))+", \"id\" : \"1\"},{\"caption\" :"+JSONObject.quote(m_jsonTestParams.getString("failKey"))+", \"id\" : \"2\"}]");
                        ResponseCallback respToutCb = new ResponseCallback()
                        {

                            public void onResponse(JSONObject jsonResponseParam) {

                                // A missing or unparsable id stays 0 and, like id 2, counts as a
                                // fail; only the button with id 1 passes.
                                int btnPressedVal = 0;
                                try {
                                    btnPressedVal = Integer.parseInt(jsonResponseParam.getString("id"));
                                } catch (Exception e) {
                                }
                                boolean bRes = (btnPressedVal == 1);
                                TestDone(bRes, false);
                            }
                        };
                        // The surface callback is detached before the camera is stopped and
                        // released, so it no longer holds this camera while the question is open.
                        if(m_cam!= null){
                            m_callback.updateCallbackCamera(null);
                            m_cam.stopPreview();
                            m_cam.release();
                            m_cam = null;
                        }
                        // A non-null alertTimer tells testTimerRunnable that the question is open;
                        // its run after alertTimeout seconds ends the test with Timeout.
                        alertTimer = Executors.newSingleThreadScheduledExecutor();
                        alertTimer.schedule(testTimerRunnable, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
                        mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), m_jsonTestParams.getString("askDescription"), "normal", btnsArr, respToutCb, ctx);
                    } catch (Exception e) {
                        TestDone(false, false);
                    }
                }

        }});
    }

    @Override
    public void InitTestDefaultParams(){
         super.InitTestDefaultParams();
        m_testTitleStr        = getString(R.string.camera_flash_test_header);
        m_testInsturcionsStr  = getString(R.string.camera_flash_tes_instructions);
        m_testAskTitle        = getString(R.string.camera_flash_tes_askHeader);
        m_testDescriptionStr  = getString(R.string.camera_flash_tes_description);
        m_testParam1          = 12;
        m_testTimeout         = 10;
        m_alertTimeout        = 10;
    }

    /**
     * If either JSON key is missing, the catch fills each view that is still empty with its
     * default, and a title already set from JSON is kept.
     */
    public void OverrideTexts(){
        try{
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));

        }
        catch(Exception e){
            if (header.getText().equals("")){
                header.setText(m_testTitleStr);
            }
            if (mTextStatus.getText().equals("")){
                mTextStatus.setText(m_testInsturcionsStr);
            }
        }

    }

    /**
     * Passing a null receiver returns the sticky battery intent without registering anything.
     * Example: level 45 of scale 100 gives 45.0, and a missing extra leaves -1.
     */
    public float getBatteryLevel(Context context) {
        // Stays -1 when the level cannot be read
        float batteryLevel = -1;
        if( context != null ) {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent != null) {
                int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if( (level != -1) && (scale != -1) ) {
                    batteryLevel = ((float) level / (float) scale)*100;
                }
            }
        }
        return batteryLevel;
    }

    /**
     * Returns false when no camera was opened, when the camera reports no current flash mode, when
     * it supports no flash mode or only off, or when the package manager lacks the camera-flash
     * feature.
     */
    public boolean deviceHasFlash(){

        if (m_cam == null){
            return false;
        }
        else{
            Camera.Parameters params = m_cam.getParameters();
            if (params.getFlashMode() == null){
                return false;
            }

            List<String> mList = params.getSupportedFlashModes();
            if (mList == null || mList.isEmpty() || (mList.size() == 1 && mList.get(0).equals(Camera.Parameters.FLASH_MODE_OFF))) {
                return false;
            }
            else{
                if (ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    return true;
                }
                return false;
            }

        }
    }

    /**
     * Ends the test as CANCELED for missing hardware. It releases the camera without stopping the
     * preview and shuts down the three executors created at start.
     */
    public void TestCancelled(){

        if(m_cam!=null){
            m_cam.release();
            m_cam = null;
        }

        if (null != timer)
            timer.shutdownNow();

        if (null != startFlash)
            startFlash.shutdownNow();

        if (null != timerRunnable)
            timerRunnable.shutdownNow();

        m_bIsOnPauseCalledAfterTestDone = true;

        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                .result(DiagnosticsResultBuilder.Results.CANCELED)
                .reason("Hardware isn't available"));
        finish();
    }

    /**
     * Errors are caught and ignored so callers can go on to release the camera and report.
     */
    public void turnFlashOff()
    {
        try {
            if (m_cam != null){
                Camera.Parameters params = m_cam.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                m_cam.setParameters(params);}
        }
        catch( Exception e1 )
        {
            String s = "[CameraFlashTest] Exception (turnFlashOff): " + e1.getClass().getSimpleName();
        }
    }

    @Override
    public void onTestCancelBackKey()
    {
        TestLibraryActivity.m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    /**
     * Executors are stopped first so no pending runnable can report again or relight the torch.
     * Then the flash goes off and the camera is released before ABORTED is reported.
     */
    @Override
    public void internalOnTestCancel()
    {
        if (null != timer)
            timer.shutdownNow();
        if(alertTimer != null)
            alertTimer.shutdownNow();

        if (null != timerRunnable)
            timerRunnable.shutdownNow();
        turnFlashOff();
        if (null != startFlash)
            startFlash.shutdownNow();
        if(m_cam!=null){
            m_callback.updateCallbackCamera(null);
            m_cam.stopPreview();
            m_cam.release();
            m_cam = null;
        }
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(TestLibraryActivity.m_cancelMsg));
        this.finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params)
    {
        // Defaults first, then the parameter overrides, then the texts built from them.
        InitTestDefaultParams();
        OverrideTestDefaultParams(params);
        OverrideTexts();

        // Resets the done flag and the shared static cancel message so values from a previous run
        // do not carry over.
        m_bIsOnPauseCalledAfterTestDone = false;
        TestLibraryActivity.m_cancelMsg = "";
        alertTimer = null;

        timer = Executors.newSingleThreadScheduledExecutor();
        startFlash = Executors.newSingleThreadScheduledExecutor();
        timerRunnable = Executors.newSingleThreadScheduledExecutor();

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, which equals CameraInfo.CAMERA_FACING_BACK.
        int cameraType = extras.getInt("cameraType");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            Camera.CameraInfo caminfo = new Camera.CameraInfo();
            // Opens the first camera with the requested facing. If open throws, the loop tries the
            // next match, and m_cam stays null when none opens.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, caminfo);
                if (caminfo.facing == cameraType) {
                    try {
                        m_cam = Camera.open(i);
                        break;
                    } catch (RuntimeException e) {
                    }
                }
            }

        }
            m_callback = new CameraSurfaceCallback(m_cam);
            m_preview.getHolder().addCallback(m_callback);

       // A null m_cam also fails this check, so a run with no matching camera ends as CANCELED.
       if(!deviceHasFlash()){
            TestCancelled();
       }
       else{
           try{
                   // With a delay of 0, the torch is switched on from the startFlash thread right
                   // away.
                   startFlash.schedule(startFlashRunnable, 0, TimeUnit.SECONDS);
                   m_cam.setPreviewDisplay(m_preview.getHolder());
           }
           catch(Exception e){
           }

           try {
               // The schedule call comes before the assignment, so when testParam01 is missing,
               // getInt throws before anything is scheduled and the catch schedules the 8-second
               // default. The timeout block below works the same way with 15.
               timer.schedule(testTimer, m_jsonTestParams.getInt("testParam01"), TimeUnit.SECONDS);
               testparam01 = m_jsonTestParams.getInt("testParam01");
           }
            catch(Exception e){
               timer.schedule(testTimer, 8, TimeUnit.SECONDS);
               testparam01 = 8;
           }

           try{
               timerRunnable.schedule(testTimerRunnable, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
               timeout = m_jsonTestParams.getInt("timeout");
           }
           catch(Exception e){
               timerRunnable.schedule(testTimerRunnable, 15, TimeUnit.SECONDS);
               timeout = 15;
           }
       }

    }

    @Override
    public void internalTestDone(boolean passed, boolean timeout)
    {
        // The torch is switched off and the camera released before the result is reported. Then
        // all four executors are stopped so a pending runnable cannot report again.
        turnFlashOff();

        if(m_cam!=null){
            m_callback.updateCallbackCamera(null);
            m_cam.stopPreview();
            m_cam.release();
            m_cam = null;
        }

        bIsFlashAvailable = false;

        m_bIsOnPauseCalledAfterTestDone = true;

        if ( passed )
        {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success")
            );
        }
        else
        {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result( DiagnosticsResultBuilder.Results.FAIL )
                    .reason( timeout ? "Timeout" : "Test Failed")
            );
        }

        if (null != timer)
            timer.shutdownNow();
        if(null != alertTimer)
            alertTimer.shutdownNow();
        if (null != timerRunnable)
            timerRunnable.shutdownNow();
        if(null != startFlash)
            startFlash.shutdownNow();

        this.finish();
    }



    /**
     * The views and ctx must be set before mDiagnosticsProxy.ready(). If icon loading fails, the
     * images are left empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);
        header = (TextView)findViewById(R.id.generic_text_header);
        m_preview = (SurfaceView) findViewById(R.id.surfaceView);
        Typeface typefaceSegoe = TestLibraryActivity.m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(typefaceSegoe);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        try
        {
            ImageView iconView = (ImageView) findViewById(R.id.generic_icon);
            ImageView iconMid   = (ImageView)findViewById(R.id.generic_image_full);
            SvgResource icon = TestLibraryActivity.m_ResourceLoader.GetSVGResourceFromDevice("iconcamera.svg");
            SvgResource icon2 = TestLibraryActivity.m_ResourceLoader.GetSVGResourceFromDevice("cameraflash.svg");
            iconView.setImageDrawable(icon.toDrawable());
            iconMid.setImageDrawable(icon2.toDrawable());

            if (Build.VERSION.SDK_INT >= 11) {

                iconView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                iconMid.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            }

        }
        catch (Exception e){

        }
        // ctx is used by startFlashRunnable, deviceHasFlash and askUser.
        ctx = this;
        mDiagnosticsProxy.ready();
    }

    /**
     * Returns true without adding items, and every selection is reported as handled.
     */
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

    /**
     * startFlash is stopped before cancelling so a pending flash-on run cannot relight the torch
     * after the back press.
     */
    @Override
    public void onBackPressed(){
        if (null != startFlash)
            startFlash.shutdownNow();
        TestLibraryActivity.m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    /**
     * Leaving the app only turns the torch off and sets the base-class flag; unlike
     * WirelessChargeTest, this method does not cancel the test.
     */
    @Override
    public void onUserLeaveHint(){
        super.onUserLeaveHint();
        isOnUserLeaveHintCalled = true;
        turnFlashOff();}


}
