/*
 * Runs a battery drain diagnostic as an activity, measuring how far the battery percentage falls
 * while the device is put under load on battery power. internalOnTestStart reads the text and
 * numeric settings from JSON, with defaults, and records a first battery sample. The first power
 * disconnect then turns on Bluetooth, full window brightness, the torch, vibration and a busy CPU
 * loop, and starts a visible countdown. Each load has its own timer that either posts a message to
 * the weak-referencing handler or cancels itself. When the countdown ends, resources are released,
 * and the next power connection compares the battery drop with a threshold to report pass or fail.
 */
package com.dortatix.diagnostics.Battery;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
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
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

public class BatteryDrainTest extends TestLibraryActivity implements DiagnosticsInterface {

    private BroadcastReceiver mDisconnectedReceiverFromUsb;
    private BroadcastReceiver mConnectedReceiverFromUsb;

    /**
     * Volatile because the CPU loop reads it on an executor thread, while the countdown's onFinish
     * and the cancel path set it.
     */
    private volatile boolean            mIsTestFinish;
    private Context                     mContext;
    private TextView                    mCounterTV;
    private TextView                    mHeaderTV;
    private TextView                    mInstructionsTV;
    private TextView                    mFooterInstructions;
    private CountDownTimer              mTestTime;
    private String                      mTestTitle, mTestInstructions1, mTestInstructions2, mTestInstructions3, mTestInstructions4;
    /**
     * Pass threshold in percentage points: the test passes only when the battery drop is strictly
     * below it, and the default is 2.
     */
    private float                       mTestParam3;
    /**
     * mTestParam5 is the vibration length in milliseconds, with a default of 60000.
     */
    private long                        mTestParam4, mTestParam5;
    /**
     * Durations in seconds: mTestParam6 for full brightness, mTestParam7 for the countdown,
     * mTestParam9 before Bluetooth is turned off, mTestParam10 before the CPU loop is stopped.
     */
    private int                         mTestParam6, mTestParam7, mTestParam8, mTestParam9, mTestParam10;
    private Object                      mTestIllustration1, mCategoryIcon;
    private ImageView                   mIconImg, mCheckImage;
    private ProgressBar                 mProgress;
    private BluetoothAdapter            mBluetoothAdapter;
    private Camera                      mCamera;
    private CountDownTimer              mCountDownTimer;
    private Handler                     mHandler;
    private CameraSurfaceCallback       mCameraSurfaceCallback;
    private Vibrator                    mVibrator;
    private SurfaceView                 mPreview;
    private int                         mTimeOut;

    private ScheduledExecutorService    mBrightnessTimer;
    private int                         mStartMode;
    /**
     * Saved system brightness as a 0 to 1 fraction, which the handler writes back to the window
     * once the brightness timer fires.
     */
    private float                       mCurBrightnessValue;
    /**
     * True until the first power disconnect, so the loads start only once per run, and a
     * connection can tell a run in progress from one not yet started.
     */
    private boolean                     mIsFirstDisconnect;
    private ScheduledExecutorService    mBluetoothTimer;
    /**
     * Reset to true at test start and changed only when pressDevice finds an adapter, so Bluetooth
     * is turned off later only if this test turned it on.
     */
    private boolean                     mIsBluetoothAlreadyenabled;
    /**
     * Volatile flag polled by the CPU loop thread; the handler or internalTestDone clears it to
     * end the loop.
     */
    private volatile boolean            mCpuCalculationsEnabled;
    private ScheduledExecutorService    mCpuTimer;

    /**
     * Battery percentage sampled at test start, before the device is unplugged, so the measured
     * drop includes the time spent waiting for the disconnect.
     */
    private float                       mFirstSample;

    /**
     * Message codes are carried in Message.arg1, not in Message.what, and BatteryDrainHandler
     * switches on arg1.
     */
    private static final int                MSG_CHANGE_BRIGHTNESS       = 1;
    private static final int                MSG_DISABLE_BLUETOOTH       = 3;
    private static final int                MSG_DISABLE_CPU_CALCULATIONS= 4;

    /**
     * Makes closeResources run its body once per run, because the countdown end, cancel and done
     * paths can each call it.
     */
    private boolean                         bClosedResources;

    /**
     * Binds the views and builds both power receivers but does not register them; onResume does
     * that. Readiness is signalled only after the receivers exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diagnostics_generic_sec);

        mCounterTV = (TextView) findViewById(R.id.count_down);
        mHeaderTV = (TextView) findViewById(R.id.generic_text_header_sec);
        mInstructionsTV = (TextView) findViewById(R.id.generic_text_instructions_sec);
        mFooterInstructions = (TextView) findViewById(R.id.generic_text_instructions_footer);
        mProgress = (ProgressBar) findViewById(R.id.generic_progressBar_sec);
        // The SurfaceView is never placed in the layout; it only supplies the preview holder for
        // the torch path used below Android M.
        mPreview = new SurfaceView(this);
        mContext = this;
        mCpuCalculationsEnabled = true;
        // Made on the UI thread, so the messages that the timer threads post are handled on the
        // main thread, where window and adapter calls are made.
        mHandler = getNewHandler();

        try {
            mIconImg = (ImageView) findViewById(R.id.generic_icon_sec);
            // If the SVG cannot be loaded, the icon stays unset and only the exception's class
            // name is logged.
            SvgResource res  =	m_ResourceLoader.GetSVGResourceFromDevice("iconbattery.svg");
            mIconImg.setImageDrawable(res.toDrawable());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // render the SVG with a software layer
           		mIconImg.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
           	}
        }
        catch(Exception e)
        {
        	com.dortatix.logger.Logger.error("[BatteryDrainTest] Error parsing SVG: " + e.getClass().getSimpleName());
        }


        // Progress stays hidden until the first disconnect starts the run.
        if (mProgress != null) {
            mProgress.setVisibility(View.INVISIBLE);
        }

        // On the first disconnect after start, shows the counter, progress, second instructions
        // and footer, then starts the loads; later disconnects do nothing.
        mDisconnectedReceiverFromUsb = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (mIsFirstDisconnect) {

                    if (mCounterTV != null) {
                        mCounterTV.setVisibility(View.VISIBLE);
                    }

                    if (mProgress != null) {
                        mProgress.setVisibility(View.VISIBLE);
                    }

                    if (mInstructionsTV != null) {
                        mInstructionsTV.setText(mTestInstructions2);
                    }

                    if (mFooterInstructions != null) {
                        mFooterInstructions.setVisibility(View.VISIBLE);
                    }

                    pressDevice();
                    // Cleared after pressDevice, so a connection during the run is then treated as
                    // an interruption.
                    mIsFirstDisconnect = false;
                }
            }
        };

        // On power connection there are three cases: after the countdown has finished, the drop is
        // evaluated; before the first disconnect, nothing happens; during the run, the test ends
        // as failed.
        mConnectedReceiverFromUsb = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                 if (mIsTestFinish) {

                    // closeResources normally shut this executor already; the isShutdown guard
                    // makes repeating the call harmless.
                    if (mBrightnessTimer != null && !mBrightnessTimer.isShutdown()) {
                        mBrightnessTimer.shutdownNow();
                    }

                    if (mCounterTV != null) {
                        mCounterTV.setVisibility(View.GONE);
                    }
                    if (mProgress != null) {
                        mProgress.setVisibility(View.INVISIBLE);
                    }
                    if (mFooterInstructions != null) {
                        mProgress.setVisibility(View.INVISIBLE);
                    }
                    try
                    {
                    	mCheckImage = (ImageView) findViewById(R.id.checkImage);
                    	SvgResource res  =	m_ResourceLoader.GetSVGResourceFromDevice("HW_31_CheckSign.svg");
                    	mCheckImage.setImageDrawable(res.toDrawable());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            // render the SVG with a software layer
                        	mCheckImage.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
                        }
                    }
                    catch(Exception e)
                    {
                    	com.dortatix.logger.Logger.error("[BatteryDrainTest] Error parsing SVG: " + e.getClass().getSimpleName());
                    }

                   // Example with threshold 2: a first sample of 80.0 and a current level of 79.0
                   // give a drop of 1.0 and a pass, while a level of 78.0 gives exactly 2.0, which
                   // is not below 2, and a fail.
                   boolean passed = ((mFirstSample - getBatteryLevel())  < mTestParam3) ? true : false;

                    // this will finish the internal test
                    internalTestDone(passed, false);
                } else if (!mIsFirstDisconnect) {
                     // internalTestDone reads only its two arguments, so the result is FAIL with
                     // the reason "Timeout", because the second argument is true.
                     m_cancelMsg = "Unexpected cable connection";
                     internalTestDone(false, true);
                }

            }
        };

        // indicate that the activity is ready
        mDiagnosticsProxy.ready();

    }

    /**
     * Starts every load and its stop timer, then the countdown. The Bluetooth state is recorded
     * before enabling, so closeResources and the timer only turn off what this test turned on.
     */
    private void pressDevice() {

        // pressing bluetooth
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            mIsBluetoothAlreadyenabled = mBluetoothAdapter.isEnabled();
            if (!mIsBluetoothAlreadyenabled) {
                // BluetoothAdapter.enable only requests the change and returns at once; the radio
                // turns on asynchronously.
                mBluetoothAdapter.enable();
            }
        }

        // pressing the brightness;
        activateBrightness();

        // pressing the flash and the vibrator;
        activateFlash();
        activateVibrator();

        // pressing the CPU
        overloadCpu();

        // At the end of the time stop the bluetooth;
        mBluetoothTimer = Executors.newSingleThreadScheduledExecutor();
        mBluetoothTimer.schedule(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                if (!mIsBluetoothAlreadyenabled) {
                    Message message = new Message();
                    message.arg1 = MSG_DISABLE_BLUETOOTH;
                    mHandler.sendMessage(message);
                }
                if (mBluetoothTimer != null) {
                    mBluetoothTimer.shutdownNow();
                }
            }
        }, mTestParam9, TimeUnit.SECONDS);

        // Stop the CPU at some point;
        mCpuTimer = Executors.newSingleThreadScheduledExecutor();
        mCpuTimer.schedule(new MCERunnable (mThrowableHandler) {
            @Override
            public void mce_run() {
                Message message = new Message();
                message.arg1 = MSG_DISABLE_CPU_CALCULATIONS;
                mHandler.sendMessage(message);
                if (mCpuTimer != null) {
                    mCpuTimer.shutdownNow();
                }
            }
        }, mTestParam10, TimeUnit.SECONDS);

        // timer for the test duration;
        mTestTime = new CountDownTimer((mTestParam7 * 1000) + 100, 100) {

            @Override
            public void onFinish() {
                if (mProgress != null) {
                    mProgress.setVisibility(View.INVISIBLE);
                }

                if (mInstructionsTV != null) {
                    mInstructionsTV.setText(mTestInstructions3);
                }
                if (mFooterInstructions != null) {
                    mFooterInstructions.setVisibility(View.GONE);
                }
                if (mCounterTV != null) {
                    mCounterTV.setVisibility(View.GONE);
                }

                closeResources();

                mIsTestFinish = true;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (mCounterTV != null) {
                    // Example: 3725000 ms left gives 3725 s, shown as "01:02:05". Hours are not
                    // wrapped, so 100 hours shows as "100:00:00".
                    long totalSecs = millisUntilFinished / 1000;
                    int seconds = (int) (totalSecs % 60);
                    int minutes = (int) ((totalSecs / 60) % 60);
                    int hours   = (int) ((totalSecs / 60) / 60);

                    mCounterTV.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                }
            }

        };
        mTestTime.start();
    }

    /**
     * Unregisters both power receivers. An IllegalArgumentException, raised for a receiver that is
     * not registered, is logged and ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            mContext.unregisterReceiver(mDisconnectedReceiverFromUsb);
            mContext.unregisterReceiver(mConnectedReceiverFromUsb);
        } catch (IllegalArgumentException e) {
        	com.dortatix.logger.Logger.error("[BatteryDrainTest] error unregistering receiver, ignoring error" + e.getClass().getSimpleName());
        }
    }

    /**
     * Registers the power connection receivers
     */
    @Override
    public void onResume() {
        // Registration is repeated on every resume to match the unregistering in onPause.
        super.onResume();
        mContext.registerReceiver(this.mDisconnectedReceiverFromUsb, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
        mContext.registerReceiver(this.mConnectedReceiverFromUsb, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    /**
     * Handles straight forward back button press
     * Needs to be disabled for the battery test
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    /**
     * Going home or switching apps cancels the run through the base class's onTestCancel; the back
     * key itself is ignored above.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        // leaving the activity cancels the test
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    /**
     * Resets the per-run state, then reads each setting in its own try block, so a missing or
     * mistyped key falls back to its default without affecting the others.
     */
    @Override
    public void internalOnTestStart(JSONObject params)
    {
        m_bIsOnPauseCalledAfterTestDone = true;
        mIsBluetoothAlreadyenabled = true;
        mCpuCalculationsEnabled = true;
        mIsFirstDisconnect = true;
        mIsTestFinish = false;
        bClosedResources = false;
        mStartMode = 0;

        try {
            mTestTitle = params.getString("testTitle");
        } catch (Exception e) {
            mTestTitle = "Battery Drain Test";
        }

        try {
            mTestInstructions1 = params.getString("testInstructions01");
        } catch (Exception e) {
            mTestInstructions1 = "Disconnect the device from the USB port";
        }
        // The "<br/>" markers in the JSON text become newlines for the TextViews.
        mTestInstructions1 = mTestInstructions1.replaceAll("<br/>", "\n");

        try {
            mTestInstructions2 = params.getString("testInstructions02");
        } catch (Exception e) {
            mTestInstructions2 = "In Progress...";
        }
        mTestInstructions2 = mTestInstructions2.replaceAll("<br/>", "\n");

        try {
            mTestInstructions3 = params.getString("testInstructions03");
        } catch (Exception e) {
            mTestInstructions3 = "Reconnect the device to the USB port";
        }
        mTestInstructions3 = mTestInstructions3.replaceAll("<br/>", "\n");

        try {
            mTestInstructions4 = params.getString("testInstructions04");
        } catch (Exception e) {
            mTestInstructions4 = "This test maximizes vibration, volume, flashlight & screen brightness"
                    + " for a short period to see if the battery drains a normal amount.";
        }
        mTestInstructions4 = mTestInstructions4.replaceAll("<br/>", "\n");

        try {
            // Read from the base class's m_jsonTestParams, not from params; on failure,
            // m_testParam1 keeps its previous value.
            m_testParam1 = m_jsonTestParams.get("testParam01");
        } catch (Exception e) {

        }

        try {
            m_testParam2 = m_jsonTestParams.get("testParam02");
        } catch (org.json.JSONException e) {
            // Only a JSONException, meaning a missing key, falls back to the check-sign SVG; other
            // exceptions leave the field unchanged.
            m_testParam2 = m_ResourceLoader.GetSVGResourceFromDevice("HW_31_CheckSign.svg");
        } catch (Exception e) {
        }

        try {
            // Read as an int before the cast, so the threshold is always a whole number of
            // percentage points.
            mTestParam3 = (float) params.getInt("testParam03");
        } catch (Exception e) {
            mTestParam3 = 2;
        }

        try {
            mTestParam4 = (long) params.getInt("testParam04");
        } catch (Exception e) {
            mTestParam4 = 60;
        }

        try {
            mTestParam5 = (long) params.getInt("testParam05");
        } catch (Exception e) {
            mTestParam5 = 60000;
        }

        try {
            mTestParam6 = (int) params.getInt("testParam06");
        } catch (Exception e) {
            mTestParam6 = 60;
        }

        try {
            mTestParam7 = (int) params.getInt("testParam07");
        } catch (Exception e) {
            mTestParam7 = 60;
        }

        try {
            mTestParam8 = (int) params.getInt("testParam08");
        } catch (Exception e) {
            mTestParam8 = 60;
        }

        try {
            mTestParam9 = (int) params.getInt("testParam09");
        } catch (Exception e) {
            mTestParam9 = 60;
        }

        try {
            mTestParam10 = (int) params.getInt("testParam10");
        } catch (Exception e) {
            mTestParam10 = 60;
        }

        try {
            mTestIllustration1 = params.get("testIllustration01");
        } catch (Exception e) {

        }

        try {
            mCategoryIcon = params.get("categoryIcon");
        }
        catch (org.json.JSONException e) {
        	// As above, only a missing key loads the fallback icon.
        	mCategoryIcon = m_ResourceLoader.GetSVGResourceFromDevice("categoryIcon");
        }
        catch(Exception e)
        {

        }

        try {
            mTimeOut = params.getInt("timeout");
        }
        catch (Exception e) {
            mTimeOut = 80;
        }

        if (mHeaderTV != null) {
            mHeaderTV.setText(mTestTitle);
        }

        if (mInstructionsTV != null) {
            mInstructionsTV.setText(mTestInstructions1);
        }

        if(mFooterInstructions != null)
        {
            mFooterInstructions.setText(mTestInstructions4);
        }

        // The baseline is taken last, after the UI text is set, and before any load starts.
        mFirstSample = getBatteryLevel();
   }
   

    /**
     * @see TestLibraryActivity#onTestCancel()
     */
    @Override
    public void internalOnTestCancel() {
        mIsTestFinish = true;

        closeResources();

        mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                .result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    /**
     * Closes all the controllers and reports the result
     */
    @Override
    public void internalTestDone(boolean passed, boolean timeout) {
        // Hardware and timers are released before the result is reported and the activity
        // finishes. Clearing the flag ends the CPU loop, whose timer closeResources stops.
        mCpuCalculationsEnabled = false;
        closeResources();
        // A pass reports PASS; otherwise FAIL, with the reason "Timeout" or "Test Failed" chosen
        // by the timeout argument.
        if (passed) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
            		.result(DiagnosticsResultBuilder.Results.FAIL).reason(timeout ? "Timeout" : "Test Failed"));
        }
        finish();
    }

    /**
     * The system setting is an integer from 0 to 255, converted to a fraction: 128 gives about
     * 0.502. A missing setting saves 0.5.
     */
    private void activateBrightness() {

        try {
            mCurBrightnessValue = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS) / 255f;
        } catch (Settings.SettingNotFoundException e) {
            mCurBrightnessValue = 0.5f;
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The override applies only to this window; the system setting itself is not written.
        layoutParams.screenBrightness = 1f;
        getWindow().setAttributes(layoutParams);

        // After mTestParam6 seconds, posts the restore message. The task does not shut down its
        // executor; closeResources or the connect receiver does.
        mBrightnessTimer = Executors.newSingleThreadScheduledExecutor();
        mBrightnessTimer.schedule(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                Message message = new Message();
                message.arg1 = MSG_CHANGE_BRIGHTNESS;
                mHandler.sendMessage(message);
            }
        }, mTestParam6, TimeUnit.SECONDS);
    }

    /**
     * Turns on the flash
     */
    @SuppressWarnings("deprecation")
	private void activateFlash() {

        // Opened before the check because deviceHasFlash reads this camera's parameters;
        // Camera.open returns null when there is no back-facing camera.
        mCamera = Camera.open();

        if (deviceHasFlash()) {
            // From Android M, the camera is released and the torch is driven through
            // CameraManager, because torch mode is unavailable while the camera device is in use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                toggleFlashAboveMarshmallow(true);
            } else {
                try {
                    // Below Android M, the torch is lit through a running preview, so the camera
                    // is attached to the SurfaceView's holder first.
                    mCameraSurfaceCallback = new CameraSurfaceCallback(mCamera);
                    mPreview.getHolder().addCallback(mCameraSurfaceCallback);
                    mCamera.setPreviewDisplay(mPreview.getHolder());

                    CameraFlash5Under(mContext);
                } catch(Exception e)
                {
                	com.dortatix.logger.Logger.error("[BatteryDrainTest] Error activating flash: " + e.getClass().getSimpleName());
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
	private void CameraFlash5Under(Context context) {
        try
        {
        	if (deviceHasFlash()) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                if (android.os.Build.MANUFACTURER.equalsIgnoreCase("lge")) {
                    SurfaceTexture tex = new SurfaceTexture(0);
                    mCamera.setPreviewTexture(tex);
                }
                mCamera.setParameters(parameters);
                mCamera.startPreview();
            }
        }
        catch(Exception e)
        {
        	com.dortatix.logger.Logger.error("[BatteryDrainTest] Error starting flash under 5: " + e.getClass().getSimpleName());
        }

    }

    /**
     * Counts down mTestParam5 plus 100 ms in 100 ms ticks. Each tick cancels and restarts a 10 s
     * vibration, so the motor runs without a gap until onFinish cancels it. The default gives
     * about 601 ticks.
     */
    private void activateVibrator() {

        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

        long second_vibrator = 100;

        // Start a countdown
        mCountDownTimer = new CountDownTimer(mTestParam5 + second_vibrator, second_vibrator) {
            public void onTick(long millisUntilFinished) {
                if (mVibrator != null) {
                    mVibrator.cancel();
                    //Vibrate for 10 seconds
                    mVibrator.vibrate(10000);
                }

            }

            @Override
            public void onFinish() {
                if (mVibrator != null) {
                    mVibrator.cancel();
                }
            }
        }.start();
    }

    /**
     * Calls CameraManager.setTorchMode through reflection on the rear camera; nothing happens when
     * no rear camera is found, and any exception is only logged.
     */
    @SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void toggleFlashAboveMarshmallow(boolean status) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager cameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
                Class cameraManagerClazz = cameraManager.getClass();
                Method setTorchMode = cameraManagerClazz.getMethod("setTorchMode", String.class, boolean.class);
                String cameraId = getRearCameraId();
                if (cameraId != null) {
                    setTorchMode.invoke(cameraManager, cameraId, status);
                }
            } catch (Exception e) {
                com.dortatix.logger.Logger.log("[BatteryDrainTestOD][toggleFlash] Exception: " + e.getClass().getSimpleName());
            }
        }
    }

    /**
     * Returns the ID of the first camera whose LENS_FACING is back, skipping cameras whose
     * characteristics cannot be read. Returns null below API 21 or when no camera matches.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private String getRearCameraId() {

        CameraCharacteristics characteristics = null;
        int sdk = android.os.Build.VERSION.SDK_INT;

        if (sdk >= 21) {
            CameraManager camMan = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
            try {
                if (camMan != null) {
                    for (String cameraId : camMan.getCameraIdList()) {

                        try {
                            characteristics = camMan.getCameraCharacteristics(cameraId);
                        } catch (CameraAccessException e) {
                            com.dortatix.logger.Logger.log("[BatteryDrainTestOD][getRearCameraId] Exception: " + e.getClass().getSimpleName());
                            characteristics = null;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && characteristics != null) {
                            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                            if (facing != null && cameraId.equals(String.valueOf(cameraId))) {
                                if ((facing == CameraCharacteristics.LENS_FACING_BACK)) {
                                    if (cameraId.equals(String.valueOf(cameraId))) {
                                        return cameraId;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (CameraAccessException e) {
                com.dortatix.logger.Logger.log("[BatteryDrainTestOD][getRearCameraId] Exception: " + e.getClass().getSimpleName());
            }
        }

        return null;
    }

    /**
     * Runs one busy loop on a fresh single-thread scheduler after 100 ms. shutdown still lets the
     * delayed task run by default, and the thread ends once the loop exits.
     */
    private void overloadCpu() {

        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                long x;

                for (x = 0; x < Long.MAX_VALUE; x++) {
                    // Both flags are volatile and are checked on every pass, so the loop stops
                    // soon after the countdown ends or a timer or the done path clears the CPU
                    // flag; the Long.MAX_VALUE bound only keeps the loop going.
                    if (mIsTestFinish || !mCpuCalculationsEnabled) {
                        break;
                    }
                }

            }
        }, 100, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
    }

    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the last
     * battery intent without registering anything. The result is level divided by scale times 100,
     * so 45 of 100 gives 45.0. Returns -1 when no intent is available.
     */
    public float getBatteryLevel() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            float batteryMultiplier = 100.0f;
            return (((float) level / (float) scale) * batteryMultiplier);
        }
        return -1;
    }


    /**
     * Releases the camera, turns the torch off on Android M and above, stops every timer and the
     * vibration, restores Bluetooth, and drops queued handler messages. bClosedResources makes
     * repeat calls do nothing.
     */
    public void closeResources()
    {
        if(!bClosedResources)
        {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                toggleFlashAboveMarshmallow(false);
            }

            if (mTestTime != null) {
                mTestTime.cancel();
            }

            if (mBrightnessTimer != null && !mBrightnessTimer.isShutdown()) {
                mBrightnessTimer.shutdownNow();
            }

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }

            if (mVibrator != null) {
                mVibrator.cancel();
            }

            // Disable bluetooth only if it was not enabled before the test
            if (!mIsBluetoothAlreadyenabled) {
                // The adapter is not null here, because the flag can only become false inside
                // pressDevice's null check.
                mBluetoothAdapter.disable();
            }
            if (mBluetoothTimer != null) {
                mBluetoothTimer.shutdownNow();
            }

            if (mCpuTimer != null) {
                mCpuTimer.shutdownNow();
            }

            if (mHandler != null) {
                // Removing queued messages stops a timer's brightness, Bluetooth or CPU message
                // from reaching the handler after teardown.
                mHandler.removeCallbacksAndMessages(null);
            }

            bClosedResources = true;
        }
    }

    /**
     * A static nested handler holding a weak reference, so queued messages do not keep the
     * activity alive. It dispatches on arg1.
     */
    public static class BatteryDrainHandler extends Handler {

        // Using a weak reference to avoid leaks
        private final WeakReference<BatteryDrainTest> weakReference;

        private BatteryDrainHandler(BatteryDrainTest batteryDrainTest) {
            weakReference = new WeakReference<>(batteryDrainTest);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            BatteryDrainTest host = weakReference.get();
            switch (msg.arg1) {
                // Writes back the brightness fraction saved by activateBrightness.
                case MSG_CHANGE_BRIGHTNESS:
                WindowManager.LayoutParams layoutParams = host.getWindow().getAttributes();
                layoutParams.screenBrightness = host.mCurBrightnessValue;
                host.getWindow().setAttributes(layoutParams);
                break;

                case MSG_DISABLE_BLUETOOTH:
                host.mBluetoothAdapter.disable();
                break;

                case MSG_DISABLE_CPU_CALCULATIONS:
                // Clearing the flag makes the CPU loop exit on its next check.
                host.mCpuCalculationsEnabled = false;
                break;
            }
        }
    }

    /**
     * The handler is bound to the looper of the calling thread, here the main thread from
     * onCreate.
     */
    private Handler getNewHandler() {
        return new BatteryDrainHandler(this);
    }

    /**
     * Returns false without an open camera, without a current flash mode, or when the supported
     * modes are empty or only "off"; otherwise it defers to the package's flash feature. Since &&
     * binds tighter than ||, ["off"] gives false and ["off","torch"] reaches the feature check.
     */
    public boolean deviceHasFlash() {

        if (mCamera == null) {
            return false;
        }

        Camera.Parameters parameters = mCamera.getParameters();

        if (parameters.getFlashMode() == null) {
            return false;
        }

        List<String> supportedFlashModes = parameters.getSupportedFlashModes();

        if (supportedFlashModes == null || supportedFlashModes.isEmpty() || supportedFlashModes.size() == 1
                && supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF)) {
            return false;
        }

        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    /**
     * Masks the size bits of screenLayout and returns true when they equal 4 or
     * SCREENLAYOUT_SIZE_LARGE.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
