/*
 * Runs a battery-drain diagnostic as an Android activity. It records the battery percentage at
 * start and, if the device is plugged in, waits for it to be unplugged. After an on-screen
 * countdown it loads the device with full window brightness, the torch, continuous vibration,
 * Bluetooth and a CPU busy loop, each for its own configured time. When the main timer ends it
 * samples the battery again and reports PASS if the drop stayed below the allowed number of
 * points, otherwise FAIL. Background executors never touch the UI directly; they post arg1-coded
 * messages to a main-thread handler. Every end path goes through closeResources, which runs once
 * per run.
 */
package com.dortatix.diagnostics.Battery;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortatix.diagnostics.Camera.CameraUtils.CameraSurfaceCallback;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SvgResource;

/**
 * Results are reported only through mDiagnosticsProxy: done(...) with PASS, FAIL or ABORTED,
 * followed by finish().
 */
@SuppressWarnings("deprecation")
public class BatteryDrainTestOD extends TestLibraryActivity implements DiagnosticsInterface  {
    /**
     * Binds the views, creates the main-thread handler and both power receivers, and only then
     * calls ready(); internalOnTestStart later uses all of these.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic_sec);
        mCounterTV = (TextView)findViewById(R.id.count_down);
        mHeaderTV = (TextView)findViewById(R.id.generic_text_header_sec);
        mInstructionsTV = (TextView)findViewById(R.id.generic_text_instructions_sec);
        mFooterInstructions = (TextView)findViewById(R.id.generic_text_instructions_footer);
        mProgress = (ProgressBar)findViewById(R.id.generic_progressBar_sec);
        mPreview = new SurfaceView(this);
        mContext = this;
        mCpuCalculationsEnabled = true;
        mHandler = getNewHandler();
        try
        {
            mIconImg = (ImageView)findViewById(R.id.generic_icon_sec);
            // A failed icon load is logged and the test carries on without the icon.
            SvgResource rescource = m_ResourceLoader.GetSVGResourceFromDevice("iconbattery.svg");
            mIconImg.setImageDrawable(rescource.getDrawable());
            // setLayerType exists only from API 11, hence the version check.
            if (Build.VERSION.SDK_INT >= 11)
                mIconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        catch(Exception e)
        {
            Logger.error("[BatteryDrainTest] Error parsing SVG: " + e.getClass().getSimpleName());

        }
        if(mProgress!=null)
            mProgress.setVisibility(View.VISIBLE);
        if(mCounterTV!=null)
            mCounterTV.setVisibility(View.VISIBLE);
        // Registered for ACTION_POWER_DISCONNECTED only when the device is charging at start. The
        // flag is cleared before anything else, so a repeated disconnect broadcast cannot start a
        // second countdown.
        mDisconnectedReceiverFromUsb = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if(mWaitingForDisconnection){
                    mWaitingForDisconnection = false;
                    if(mCounterTV!=null)
                        mCounterTV.setVisibility(View.VISIBLE);
                    if(mInstructionsTV!=null)
                        mInstructionsTV.setText(mTestInstructions2);
                    countdownAndPressDevice();
                }
            }
        };
        // Registered for ACTION_POWER_CONNECTED at every start. Plugging in ends the run through
        // internalTestDone(false, true), which reports FAIL with reason "Timeout".
        mConnectedReceiverFromUsb = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                m_cancelMsg = "Unexpected cable connection";
                internalTestDone(false,true);
            }
        };
        mDiagnosticsProxy.ready();
    }

    private void overloadCpu(){ //busy-loop on a background thread to load the CPU until the test ends or the CPU timer clears the flag
        // The loop runs once, 100 ms after scheduling. shutdown() leaves an already scheduled
        // delayed task in place under the default executor policy, so the task still runs and the
        // thread ends with it.
        ScheduledExecutorService cpuTriggerTimer = Executors.newSingleThreadScheduledExecutor();
        cpuTriggerTimer.schedule(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {

                // Both flags are volatile, so writes from the main thread (onFinish, cancel, or
                // the CPU timer's message) end this loop on the worker thread.
                for (int i = 0;!mIsTestFinish && mCpuCalculationsEnabled && i<Long.MAX_VALUE;i++)
                {

                }
            }
        }, 100, TimeUnit.MILLISECONDS);
        cpuTriggerTimer.shutdown();

    }

    private void pressDevice(){  //in this function we will add many operations that might exhaust mob battery life
        // Bluetooth is switched on only if it was off, and mIsBluetoothAlreadyenabled records
        // that. Only then will the timer or closeResources switch it back off.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null)
        {
            mIsBluetoothAlreadyenabled = mBluetoothAdapter.isEnabled();
            if (!mIsBluetoothAlreadyenabled)
                mBluetoothAdapter.enable();
        }
        activateBrightness(); // activate brightness
        activateFlash(); // start flash
        activateVibrator(); // start vibrator
        overloadCpu();

        // After mTestParam9 seconds (default 60) the executor thread asks the handler to disable
        // Bluetooth, then shuts down its own executor.
        mBluetoothTimer = Executors.newSingleThreadScheduledExecutor();
        mBluetoothTimer.schedule(new MCERunnable(mThrowableHandler){
            @Override
            public void mce_run() {
                if (!mIsBluetoothAlreadyenabled) {
                    Message msg = new Message();
                    msg.arg1 = MSG_DISABLE_BLUETOOTH;
                    mHandler.sendMessage(msg);
                }
                if (mBluetoothTimer !=null){
                    mBluetoothTimer.shutdownNow();
                }
            }
        },mTestParam9, TimeUnit.SECONDS);

        // After mTestParam10 seconds (default 60) the handler clears mCpuCalculationsEnabled,
        // which ends the busy loop before the test itself ends.
        mCpuTimer = Executors.newSingleThreadScheduledExecutor();
        mCpuTimer.schedule(new MCERunnable(mThrowableHandler){
            @Override
            public void mce_run() {
                Message msg = new Message();
                msg.arg1 = MSG_DISABLE_CPU_CALCULATIONS;
                mHandler.sendMessage(msg);
                if (mCpuTimer !=null){
                    mCpuTimer.shutdownNow();
                }
            }
        },mTestParam10,TimeUnit.SECONDS);

        // Runs mTestParam7 seconds plus 100 ms and ticks every 100 ms. With the default 60 that is
        // 60100 ms, so the first tick still shows a whole 00:01:00.
        mTestTime = new CountDownTimer(mTestParam7*1000 + 100,100) {

            public void onTick(long millisUntilFinished) {
                if(mCounterTV!=null){
                    // Example: 3725000 ms gives 3725 s, then 62 min, then 1 h, which shows as
                    // "01:02:05".
                    int seconds = (int) (millisUntilFinished / 1000);
                    int minutes = seconds / 60;
                    int hours = minutes / 60;
                    String hrs = String.format("%02d",hours);
                    String mins = String.format("%02d",(minutes % 60));
                    String secs = String.format("%02d",(seconds % 60));

                    mCounterTV.setText(hrs+":"+mins+":"+secs);
                }
            }

            // mIsTestFinish must be true before FinishUp, because FinishUp only evaluates the
            // battery when the flag is set. Setting it also stops the CPU loop.
            public void onFinish() {
                if (mProgress!=null)
                    mProgress.setVisibility(View.INVISIBLE);
                if (mFooterInstructions!=null)
                    mFooterInstructions.setVisibility(View.GONE);
                if (mCounterTV!=null)
                 mCounterTV.setVisibility(View.GONE);
                mIsTestFinish = true;
                FinishUp();
            }
        }.start();

    }

    /**
     * If mCounterTV is null, nothing is posted and pressDevice is never reached from here.
     */
    private void countdownAndPressDevice(){
        if(mCounterTV!=null){
            mCounterTV.setVisibility(View.VISIBLE);
            if(mInstructionsTV!=null){
                mInstructionsTV.setTextSize(24);
                mInstructionsTV.setText(mTestInstructions5);
            }

            // Counts down from mTestParam11 by posting one runnable per second. The delay is
            // (mTestParam11 - i) seconds, so with the default of 5, i = 5 shows 00:00:05 at 0 ms
            // and i = 0 shows 00:00:00 at 5000 ms.
            for(int i=mTestParam11;i>=0;i--){
                final int seconds = i;
                mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCounterTV.setText(String.format("%02d:%02d:%02d",0,0,seconds));
                            if(seconds == 0){
                                // The switch to the load phase is posted as a separate message, so
                                // it runs after this tick's text update.
                                mHandler.post(new Runnable(){

                                    @Override
                                    public void run() {
                                        if(mInstructionsTV!=null){
                                            mInstructionsTV.setTextSize(22);
                                            mInstructionsTV.setText(mTestInstructions2);
                                        }
                                        if (mFooterInstructions!=null)
                                            mFooterInstructions.setVisibility(View.VISIBLE);
                                        pressDevice();
                                    }

                                });

                            }
                        }
                }, (mTestParam11-i)*1000);

            }
        }


    }

    /**
     * Reads the intent cached by the latest getBatteryLevel call, so it reports false until that
     * has run. A missing EXTRA_PLUGGED reads as -1, which counts as not charging. Wireless
     * charging is checked only on API 17 and up.
     */
    private boolean isDeviceCurrentlyCharging(){
        if (mBatteryIntent != null){
            int chargePlug = mBatteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
            boolean retVal = usbCharge || acCharge;
            if(Build.VERSION.SDK_INT >= 17){
                boolean wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
                retVal = retVal || wirelessCharge;
            }
            return retVal;
        }
        return false;
    }

    private void activateBrightness(){
        try {
            // the system setting is 0..255, window brightness is 0..1
            mCurBrightnessValue = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS) / 255f;
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting falls back to mid brightness, which is what is restored later.
            mCurBrightnessValue = 0.5f;
        }
        // Only this window's brightness is overridden; the system setting read above is left
        // unchanged.
        WindowManager.LayoutParams layoutpars = this.getWindow().getAttributes();
        layoutpars.screenBrightness = 1f;
        this.getWindow().setAttributes(layoutpars);
        // After mTestParam6 seconds (default 60) the saved brightness is restored through
        // mHandler, so the window change runs on the main thread where the handler was created.
        mBrightnessTimer = Executors.newSingleThreadScheduledExecutor();
        mBrightnessTimer.schedule(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                Message msg = new Message();
                msg.arg1 = MSG_CHANGE_BRIGHTNESS;
                mHandler.sendMessage(msg);
            }
        }, mTestParam6, TimeUnit.SECONDS);
    }

    /**
     * On API 23 and up, any legacy Camera is released and the torch is driven through
     * CameraManager. mShouldToggleFlash then tells closeResources to switch the torch off. Below
     * 23, failing to open the camera is logged and the flash step is skipped.
     */
    private void activateFlash(){
        if(Build.VERSION.SDK_INT >=23 /*Build.VERSION_CODES.Marshmallow*/){
            if (mCamera != null){
                mCamera.release();
                mCamera = null;
            }
            toggleFlashAboveMarshmallow(true);
            mShouldToggleFlash = true;
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (Exception ex){
            Logger.error("[BatteryDrainTest] Error activating flash for android 5 and below: " + ex.getClass().getSimpleName());
            return;
        }

        if (deviceHasFlash()) {
            try {

                // The preview display comes from the SurfaceView built in onCreate. Errors here
                // are logged, and the rest of the load still runs.
                mCameraSurfaceCallback = new CameraSurfaceCallback(mCamera);
                mPreview.getHolder().addCallback(mCameraSurfaceCallback);
                mCamera.setPreviewDisplay(mPreview.getHolder());

                CameraFlash5Under(mContext);

            }
            catch (Exception e) {
                Logger.error("[BatteryDrainTest] Error activating flash: " + e.getClass().getSimpleName());
            }
        }
    }

    // turn on the torch through the legacy camera API
    private void CameraFlash5Under(Context ctx){
        try {
            if (deviceHasFlash()){
                Camera.Parameters p = mCamera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(p);
                // On devices whose manufacturer is "lge", a SurfaceTexture is set as the preview
                // target before startPreview.
                if(Build.MANUFACTURER.equalsIgnoreCase("lge"))
                    mCamera.setPreviewTexture(new SurfaceTexture(0));
                mCamera.startPreview();
            }
        } catch (Exception ex) {
            Logger.error("[BatteryDrainTest] Error starting flash under 5: " + ex.getClass().getSimpleName());
        }
    }

    /**
     * All three checks must pass: a current flash mode exists, the supported modes are not empty
     * and not just "off" (for example ["off"] gives false), and the package manager reports
     * FEATURE_CAMERA_FLASH.
     */
    public boolean deviceHasFlash() {
        if(mCamera == null)
            return false;
        android.hardware.Camera.Parameters param = mCamera.getParameters();

        // No flash mode means the camera has no flash
        String flashMode = param.getFlashMode();
        if (flashMode == null) {
            return false;
        }

        List<String> supportedFlashModes = param.getSupportedFlashModes();
        if (supportedFlashModes == null || supportedFlashModes.isEmpty()
                || (supportedFlashModes.size() == 1 && supportedFlashModes.get(0)
                .equals(Camera.Parameters.FLASH_MODE_OFF))) {
            return false;
        }

        if (!mContext.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH)) {
            return false;
        }

        return true;
    }

    /**
     * setTorchMode is looked up and invoked by reflection on the rear camera id. It is invoked
     * only when FLASH_INFO_AVAILABLE is true. Any exception, including a missing rear camera, is
     * logged and ignored.
     */
    private void toggleFlashAboveMarshmallow(boolean turnOn){
        if(Build.VERSION.SDK_INT >=23 /*Build.VERSION_CODES.Marshmallow*/){
            try{
                CameraManager cm = (CameraManager) getSystemService(CAMERA_SERVICE);
                Class<?> cls = cm.getClass();
                Method mtd = cls.getMethod("setTorchMode", String.class,boolean.class);
                String id = getRearCameraId();
                if(id != null){
                    CameraCharacteristics chars = cm.getCameraCharacteristics(id);
                    boolean hasFlash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (hasFlash) mtd.invoke(cm,id,turnOn);
                    else Logger.log("[BatteryDrainTestOD][toggleFlashAboveMarshmallow] Device has no flash unit - nt turning on");
                }
            } catch (Exception e){
                Logger.log("[BatteryDrainTestOD][toggleFlashAboveMarshmallow] Exception: " + e.toString());
            }
        }
    }

    /**
     * Returns the first camera id whose LENS_FACING is BACK. It returns null below API 21, when
     * there is no back camera, or when the id list cannot be read. A camera whose characteristics
     * throw is skipped.
     */
    private String getRearCameraId() {
        if (Build.VERSION.SDK_INT >= 21) {
            String rearCam = null;
            CameraManager camMgr = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
            if (camMgr != null) {
                try {
                    String[] cameraIds = camMgr.getCameraIdList();

                    //traversing through all cameras
                    for (String id : cameraIds) {
                        CameraCharacteristics camChar = null;
                        try {
                            camChar = camMgr.getCameraCharacteristics(id);
                        } catch (CameraAccessException e) {
                            Logger.log("[BatteryDrainTestOD][getRearCameraId] Exception: " + e.getClass().getSimpleName());
                        }
                        if (camChar != null) {
                            Integer facing = camChar.get(CameraCharacteristics.LENS_FACING);

                            //checking id camera is back facing one and storing it in a variable
                            if (facing != null && id.equals(String.valueOf(id)) && facing == CameraMetadata.LENS_FACING_BACK) {
                                if (id.equals(String.valueOf(id))) {
                                    rearCam = id;
                                    return rearCam;
                                }
                            }
                        }

                    }
                } catch (CameraAccessException e) {
                    Logger.log("[BatteryDrainTestOD][getRearCameraId] Exception: " + e.getClass().getSimpleName());
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other durations, mTestParam5 is in milliseconds: the default 60000 gives a 60100
     * ms timer. Each 100 ms tick cancels and restarts a 10 s vibration, so the motor runs without
     * a break until onFinish cancels it.
     */
    private void activateVibrator(){

        mVibrator = (Vibrator) mContext.getSystemService(VIBRATOR_SERVICE);

        mCountDownTimer = new CountDownTimer(mTestParam5+100,100) {
            public void onTick(long millisUntilFinished) {
                if(mVibrator!=null){
                    mVibrator.cancel();
                    mVibrator.vibrate(10000);
                }
            }

            public void onFinish() {
                if(mVibrator!=null)
                    mVibrator.cancel();
            }
        }.start();
    }


    /**
     * The handler is built on the thread calling onCreate, the main thread, so every message it
     * handles runs there.
     */
    private Handler getNewHandler() { return new BatteryDrainHandler(this); }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // each receiver may or may not be registered, so unregister them independently
        try{
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, which is why each call has its own empty catch.
            mContext.unregisterReceiver(mDisconnectedReceiverFromUsb);
        } catch(Exception e){ }
        try{
            mContext.unregisterReceiver(mConnectedReceiverFromUsb);
        } catch(Exception e){ }
    }

    /**
     * The system calls this when the user leaves the activity by choice, such as pressing Home,
     * and that counts as cancelling the test.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    // back navigation is ignored while the test runs
    @Override
    public void onBackPressed() {}

    /**
     * registerReceiver with a null receiver returns the sticky ACTION_BATTERY_CHANGED intent
     * without registering anything. It is cached for isDeviceCurrentlyCharging. Example: level 180
     * with scale 200 gives 90.0. It returns -1 when no intent is available.
     */
    public float getBatteryLevel() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        mBatteryIntent = batteryIntent;
        if (batteryIntent != null) {
            int level = 0;
            int scale = 1;
            try{
                level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                scale = mBatteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            } catch (NullPointerException e) {
                return -1.0f;
            }
            return ((float) level / (float) scale) * 100.0f;
        }
        return -1;
    }

    /**
     * Runs from the main timer's onFinish. The check image is shown, then the battery is sampled a
     * second time.
     */
    private void FinishUp(){
        if (mIsTestFinish){
            if(mBrightnessTimer!=null && !mBrightnessTimer.isShutdown())
                mBrightnessTimer.shutdownNow();
            try{
                mCheckImage = (ImageView)findViewById(R.id.checkImage);
                SvgResource rescource = m_ResourceLoader.GetSVGResourceFromDevice("HW_31_CheckSign.svg");
                mCheckImage.setImageDrawable(rescource.getDrawable());
                if (Build.VERSION.SDK_INT >= 11)
                    mCheckImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch(Exception e) {
                Logger.error("[BatteryDrainTest] Error parsing SVG: " + e.getClass().getSimpleName());
            }
            FgetBatteryLevel = getBatteryLevel();
            // -1 means the battery state could not be read, and the run is aborted instead of
            // judged.
            if (FgetBatteryLevel == -1){
                internalOnTestCancel();
                return;
            }
            // The drop is in percentage points against mTestParam3 (default 2). Example: 80.0 to
            // 78.5 is a drop of 1.5, which passes; 80.0 to 77.0 is a drop of 3, which fails.
            boolean passed = ((mFirstSample - FgetBatteryLevel) < mTestParam3);
        internalTestDone(passed,false);
        }
        else
            if(!mIsFirstDisconnect)
                internalTestDone(false,true);
    }


    /**
     * Resets the per-run flags and reads the parameters. Any missing or malformed key falls back
     * to its default. It then samples the battery and either aborts, waits for unplugging, or
     * starts the countdown.
     */
    @Override
    public void internalOnTestStart(JSONObject jsonTestParams) {
        m_bIsOnPauseCalledAfterTestDone = true;
        // Starting as true means closeResources never disables Bluetooth unless pressDevice found
        // an adapter and switched it on. That also keeps the disable call away from a null
        // adapter.
        mIsBluetoothAlreadyenabled = true;
        mCpuCalculationsEnabled = true;
        mIsFirstDisconnect = true;
        mIsTestFinish = false;
        mShouldToggleFlash = false;
        mWaitingForDisconnection = false;
        // Cleared so closeResources will run again for this run.
        bClosedResources = false;
        mStartMode = 0;
        mShouldToggleFlash = false;

        // Test Title
        try {
            mTestTitle = jsonTestParams.getString("testTitle");
        } catch (Exception e) {
            mTestTitle = "Battery Drain Test";
        }
        //Test Instructions 1
        try {
            mTestInstructions1 = jsonTestParams.getString("testInstructions01");
        } catch (Exception e) {
            mTestInstructions1 = "Disconnect device from power source";
        }
        // "<br/>" has no regex metacharacters, so every literal occurrence becomes a newline.
        mTestInstructions1=mTestInstructions1.replaceAll("<br/>", "\n");

        //Test Instructions 2
        try {
            mTestInstructions2 = jsonTestParams.getString("testInstructions02");
        } catch (Exception e) {
            mTestInstructions2 = "In Progress...";
        }
        mTestInstructions2=mTestInstructions2.replaceAll("<br/>", "\n");

        //Test Instructions 3
        try {
            mTestInstructions3 = jsonTestParams.getString("testInstructions03");
        } catch (Exception e) {
            mTestInstructions3 = "Reconnect the device to the USB port";
        }
        mTestInstructions3=mTestInstructions3.replaceAll("<br/>", "\n");

        //Test Instructions 4
        try {
            mTestInstructions4 = jsonTestParams.getString("testInstructions04");
        } catch (Exception e) {
            mTestInstructions4 = "This test maximizes vibration, volume, flashlight & screen brightness for a short period to see if the battery drains a normal amount.";
        }
        mTestInstructions4=mTestInstructions4.replaceAll("<br/>", "\n");

        //Test Instructions 5
        try {
            mTestInstructions5 = jsonTestParams.getString("testInstructions05");
        } catch (Exception e) {
            mTestInstructions5 = "The test will begin in";
        }
        mTestInstructions5=mTestInstructions5.replaceAll("<br/>", "\n");

        //testParam1
        try {
            m_testParam1 = m_jsonTestParams.get("testParam01");
        } catch (Exception e) { }

        //testParam2
        try {
            m_testParam2 = m_jsonTestParams.get("testParam02");
        } catch (JSONException e){
            // A JSONException, which includes a missing key, loads a check-sign resource from the
            // device instead.
            m_testParam2 = m_ResourceLoader.GetSVGResourceFromDevice("HW_31_CheckSign.svg");
        } catch (Exception e) { }


        //testParam3
        try {
            // Maximum allowed battery drop in percentage points for a pass.
            mTestParam3 = jsonTestParams.getInt("testParam03");
        } catch (Exception e) { mTestParam3 = 2f; }

        //testParam4
        try {
            mTestParam4 = jsonTestParams.getInt("testParam04");
        } catch (Exception e) { mTestParam4 = 60; }

        //testParam5
        try {
            // Vibration length in milliseconds.
            mTestParam5 = jsonTestParams.getInt("testParam05");
        } catch (Exception e) { mTestParam5 = 60000; }

        //testParam6
        try {
            // Seconds at full brightness before the saved value is restored.
            mTestParam6 = jsonTestParams.getInt("testParam06");
        } catch (Exception e) { mTestParam6 = 60; }

        //testParam7
        try {
            // Length of the load phase in seconds, which sets when the result is taken.
            mTestParam7 = jsonTestParams.getInt("testParam07");
        } catch (Exception e) { mTestParam7 = 60; }

        //testParam8
        try {
            mTestParam8 = jsonTestParams.getInt("testParam08");
        } catch (Exception e) { mTestParam8 = 60; }

        //testParam9
        try {
            mTestParam9 = jsonTestParams.getInt("testParam09");
        } catch (Exception e) { mTestParam9 = 60; }

        //testParam10
        try {
            mTestParam10 = jsonTestParams.getInt("testParam10");
        } catch (Exception e) { mTestParam10 = 60; }

        //testParam11
        try {
            // Seconds shown in the pre-start countdown.
            mTestParam11 = jsonTestParams.getInt("testParam11");
        } catch (Exception e) { mTestParam11 = 5; }

        //testIllustration1
        try {
            mTestIllustration1 = jsonTestParams.get("testIllustration01");
        } catch (Exception e) { }


        //categoryIcon
        try {
            mCategoryIcon = jsonTestParams.get("categoryIcon");
        } catch (JSONException e){
            mCategoryIcon = m_ResourceLoader.GetSVGResourceFromDevice("categoryIcon");
        } catch (Exception e) { }


        try {
            mTimeOut = jsonTestParams.getInt("timeout");
        } catch (Exception e) { mTimeOut = 80; }

        try {
            // Minimum battery percent needed to run. With the default 20, a first sample of 20.0
            // cancels and 21.0 proceeds.
            mMinimumBatteryThreshold = jsonTestParams.getInt("minimumBatteryThreshold");
        } catch (Exception e) { mMinimumBatteryThreshold = 20; }

        if(mHeaderTV!=null)
            mHeaderTV.setText(mTestTitle);
        if(mInstructionsTV!=null)
            mInstructionsTV.setText(mTestInstructions2);
        if(mFooterInstructions!=null)
            mFooterInstructions.setText(mTestInstructions4);
        // Must come before isDeviceCurrentlyCharging, because this call refreshes mBatteryIntent.
        mFirstSample = getBatteryLevel();
        // Registered before the early returns; onStop unregisters it whether or not the run got
        // further.
        mContext.registerReceiver(mConnectedReceiverFromUsb,new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        if (mFirstSample == -1 ){
            internalOnTestCancel();
            return;
        }
        if (mFirstSample <= mMinimumBatteryThreshold){
            m_cancelMsg = "Battery level too low";
            internalOnTestCancel();
            return;
        }
        // When charging, the counter is hidden and the unplug instructions are shown. The run
        // continues only from the disconnect receiver.
        if(isDeviceCurrentlyCharging()){
            if(mCounterTV!=null)
                mCounterTV.setVisibility(View.INVISIBLE);
            mWaitingForDisconnection = true;
            if(mInstructionsTV!=null)
                mInstructionsTV.setText(mTestInstructions1);
            mContext.registerReceiver(mDisconnectedReceiverFromUsb,new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
        }
        else
            countdownAndPressDevice();

    }

    /**
     * Setting mIsTestFinish first stops the CPU loop. The report carries m_cancelMsg as it stands
     * at this point.
     */
    @Override
    public void internalOnTestCancel()  {
        mIsTestFinish = true;
        closeResources();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));

        finish();
    }

    /**
     * FAIL carries "Timeout" when bIsTimeout is true and "Test Failed" otherwise.
     */
    @Override
    public void internalTestDone(boolean passed, boolean bIsTimeout)  {
        mIsTestFinish = true;
        closeResources();
        if (passed)
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        else
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bIsTimeout?"Timeout":"Test Failed"));
        finish();
    }

    /**
     * Both the cancel and done paths call this, and bClosedResources makes later calls do nothing.
     * It releases the camera, turns the torch off, stops every timer, executor and the vibrator,
     * and undoes the Bluetooth change.
     */
    public void closeResources(){
        if(!bClosedResources){
            if(mCamera!=null)
            {
                mCamera.stopPreview();
                mCamera.release();
            }
            if (mShouldToggleFlash && Build.VERSION.SDK_INT >=23 /*Build.VERSION_CODES.Marshmallow*/)
                toggleFlashAboveMarshmallow(false);
            if(mTestTime !=null)
                mTestTime.cancel();
            if(mBrightnessTimer!=null && !mBrightnessTimer.isShutdown())
                mBrightnessTimer.shutdownNow();
            if(mCountDownTimer!=null)
                mCountDownTimer.cancel();
            if(mVibrator!=null)
                mVibrator.cancel();
            // The adapter is non-null whenever this flag is false, since pressDevice clears it
            // only after a null check.
            if(!mIsBluetoothAlreadyenabled)
                mBluetoothAdapter.disable();
            if (mBluetoothTimer!=null)
                mBluetoothTimer.shutdownNow();
            if (mCpuTimer!=null)
                mCpuTimer.shutdownNow();
            // Removing everything queued drops any pending brightness, Bluetooth or CPU messages
            // and any countdown runnables. Because of that, pressDevice cannot start after the
            // resources are closed.
            if(mHandler!=null)
                mHandler.removeCallbacksAndMessages(null);
            // Misc
            if (mProgress!=null)
                mProgress.setVisibility(View.INVISIBLE);
            if (mFooterInstructions!=null)
                mFooterInstructions.setVisibility(View.GONE);
            if (mCounterTV!=null)
                mCounterTV.setVisibility(View.GONE);
            bClosedResources = true;
        }
    }

    /**
     * Holds the activity only through a WeakReference, so queued delayed messages do not keep it
     * reachable. It dispatches on msg.arg1, not msg.what.
     */
    public static class BatteryDrainHandler extends android.os.Handler {
        private final WeakReference<BatteryDrainTestOD> weakReference;

        private BatteryDrainHandler(BatteryDrainTestOD bthread) {
            weakReference = new WeakReference<BatteryDrainTestOD>(bthread);
        }

        @Override
        public void handleMessage(android.os.Message msg){
            super.handleMessage(msg);
            BatteryDrainTestOD bthread = weakReference.get();
            switch(msg.arg1){

                case BatteryDrainTestOD.MSG_CHANGE_BRIGHTNESS:
                {
                    android.view.WindowManager.LayoutParams layoutpars = bthread.getWindow().getAttributes();
                    // Restores the value captured in activateBrightness before it was raised to 1.
                    layoutpars.screenBrightness = bthread.mCurBrightnessValue;
                    bthread.getWindow().setAttributes(layoutpars);
                }
                    break;
                case BatteryDrainTestOD.MSG_DISABLE_BLUETOOTH:
                {
                    // Only sent when pressDevice switched Bluetooth on itself.
                    bthread.mBluetoothAdapter.disable();
                }
                    break;
                case BatteryDrainTestOD.MSG_DISABLE_CPU_CALCULATIONS:
                {
                    // The busy loop sees this on its next condition check and exits.
                    bthread.mCpuCalculationsEnabled = false;
                }
                    break;
                default:
                    break;

            }

        }
    }
    private Handler mHandler;
    private int mTimeOut;
    private ScheduledExecutorService mBrightnessTimer;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True means Bluetooth was already on, or the test did not touch it, so the test must not
     * disable it.
     */
    private boolean mIsBluetoothAlreadyenabled;
    private ScheduledExecutorService mBluetoothTimer;
    private ScheduledExecutorService mCpuTimer;
    private Object mTestIllustration1;
    private Object mCategoryIcon;
    /**
     * Volatile because it is written on the main thread and read by the CPU worker thread.
     */
    private volatile boolean mCpuCalculationsEnabled;
    private Vibrator mVibrator;
    private CountDownTimer mCountDownTimer;
    private boolean mShouldToggleFlash;
    private Camera mCamera;
    private CameraSurfaceCallback mCameraSurfaceCallback;
    private SurfaceView mPreview;
    private Context mContext;
    private BroadcastReceiver mDisconnectedReceiverFromUsb;
    private BroadcastReceiver mConnectedReceiverFromUsb;
    /**
     * True only while a charging device is waiting to be unplugged before the countdown.
     */
    private boolean mWaitingForDisconnection;
    private boolean mIsFirstDisconnect;
    private int mStartMode;
    private String mTestInstructions5;
    private String mTestInstructions4;
    private TextView mFooterInstructions;
    private String mTestInstructions3;
    private String mTestInstructions2;
    private String mTestInstructions1;
    private String mTestTitle;
    private TextView mCounterTV;
    private int mTestParam11;
    private int mTestParam10;
    private int mTestParam9;
    private int mTestParam8;
    private int mTestParam7;
    private int mTestParam6;
    /**
     * Vibration duration in milliseconds; the other test durations are in seconds.
     */
    private long mTestParam5;
    private long mTestParam4;
    /**
     * Allowed drop in percentage points between the first and final samples.
     */
    private float mTestParam3;
    private Intent mBatteryIntent;
    private CountDownTimer mTestTime;
    private float FgetBatteryLevel;
    /**
     * Battery percent at start, or -1 if it could not be read.
     */
    private float mFirstSample;
    private int mMinimumBatteryThreshold;
    private ImageView mCheckImage;
    private ProgressBar mProgress;
    /**
     * Volatile because the CPU worker thread reads it to end its loop.
     */
    private volatile boolean mIsTestFinish;
    private TextView mInstructionsTV;
    private TextView mHeaderTV;
    private ImageView mIconImg;
    /**
     * Window brightness in the 0 to 1 range, restored after mTestParam6 seconds.
     */
    private float mCurBrightnessValue;
    /**
     * Guards closeResources so it runs once per run.
     */
    private boolean bClosedResources;

    /**
     * Codes carried in Message.arg1 to BatteryDrainHandler.
     */
    private final static int MSG_CHANGE_BRIGHTNESS = 1;
    private final static int MSG_DISABLE_BLUETOOTH = 3;
    private final static int MSG_DISABLE_CPU_CALCULATIONS = 4;

}
