/*
 * Runs a camera flash check as a diagnostics test: it lights the torch of the camera whose facing
 * arrives in the intent extras, asks the user whether the light came on, and reports PASS, FAIL or
 * CANCELED to the diagnostics proxy. internalOnTestStart checks permission and flash hardware,
 * arms two delayed tasks and opens the camera, whose state callback builds a torch capture
 * session. When a delay ends, DisplayTestMessage turns the camera off, starts a reply deadline and
 * asks the question on the main thread. The user's reply, the deadline, a camera error, the back
 * key or leaving the app each ends the test through TestDone, internalTestDone or
 * internalOnTestCancel, which run cleanup and finish the activity.
 */
package com.dortatix.diagnostics.Camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SvgResource;

/**
 * The test state lives in instance fields, but three of the executors are static and so are shared
 * by every instance of the class.
 */
public class CameraFlashTest2 extends TestLibraryActivity implements DiagnosticsInterface {

    private CameraManager manager;
    private TextView mTextStatus;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    private CaptureRequest.Builder mBuilder;
    private SurfaceTexture mTexture;
    private Surface mSurface;

    /**
     * Runs testTimer once after testParam01 seconds; testTimerRunnable may stop it first.
     */
    private static ScheduledExecutorService timer;
    /**
     * Stays null until the question is shown, so testTimerRunnable can tell a start-phase timeout
     * from an unanswered question.
     */
    private ScheduledExecutorService alertTimer;
    /**
     * Runs testTimerRunnable once after the "timeout" seconds; testTimer stops it when the
     * question is shown.
     */
    private static ScheduledExecutorService timerRunnable;
    private static ScheduledExecutorService startFlash;

    /**
     * Fires when the torch has been lit for testParam01 seconds: it stops the pending timeout task
     * so that task cannot also end the test, then asks the user.
     */
    private final Runnable testTimer = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            timerRunnable.shutdownNow();
            DisplayTestMessage(true);
        }
    };

    private TextView header;
    /**
     * Delays, in seconds, that were actually scheduled, kept so testTimerRunnable can compare
     * them.
     */
    private int timeout;
    private int testparam01;

    /**
     * Set on the permission and hardware checks in internalOnTestStart, before they cancel the
     * test.
     */
    private boolean bIsTestCanceled = false;

    /**
     * Shared by two deadlines and told apart by alertTimer: before the question alertTimer is
     * null, after it alertTimer is set. Example: timeout 5 and testParam01 8 give 5 < 8 at five
     * seconds, so the question comes early and timer is stopped; with the fallback values 15 and
     * 8, testTimer fires first at eight seconds.
     */
    private final Runnable testTimerRunnable = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            boolean pass = false;
            // Once the question is up, alertTimer is non-null, so an unanswered question always
            // ends here as a timed-out failure.
            if (timeout < testparam01 && alertTimer == null) {
                timer.shutdownNow();
                DisplayTestMessage(true);
            } else {
                internalTestDone(pass, true);
            }
        }
    };

    /**
     * Does nothing when fBRes is false; the work is posted to the main looper because it shows a
     * question and releases the camera.
     */
    private void DisplayTestMessage(boolean fBRes) {

        final Context ctx = this;

        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                if (fBRes) {
                    // Repeated here because this can also run after testTimerRunnable fired, in
                    // which case timerRunnable is already done.
                    timerRunnable.shutdownNow();

                    try {
                        // passKey and failKey are plain caption texts, quoted here as JSON
                        // strings. Any failure below ends the test as failed.
                        JSONArray choices = new JSONArray(

                                "[{\"caption\" : "
                                        + JSONObject.quote(m_jsonTestParams.getString("passKey"))
                                        + ", \"id\" : \"1\"},{\"caption\" :"
                                        + JSONObject.quote(m_jsonTestParams.getString("failKey"))
                                        + ", \"id\" : \"2\"}]");

                        ResponseCallback cb = new ResponseCallback() {
                            @Override
                            public void onResponse(JSONObject response) {

                                // A reply without a numeric id leaves val at 0, which counts as a
                                // failure.
                                int val = 0;
                                try {
                                    val = Integer.parseInt(response
                                            .getString("id"));
                                } catch (Exception e) {
                                    Logger.error("[CameraFlashTest2] (DisplayTestMessage) [onResponse] Exception: " + e);
                                }

                                boolean pass = false;
                                // Only the choice with id "1", the pass caption, passes; id "2" or
                                // anything else fails.
                                if (val == 1) {

                                    pass = true;
                                }
                                TestDone(pass, false);
                            }
                        };

                        // The reply deadline starts before the question is shown; if it ends
                        // first, testTimerRunnable sees a non-null alertTimer and fails the test
                        // with the reason "Timeout".
                        alertTimer = Executors.newSingleThreadScheduledExecutor();
                        alertTimer.schedule(testTimerRunnable,
                                m_jsonTestParams.getInt("alertTimeout"),
                                TimeUnit.SECONDS);

                        mDiagnosticsProxy.askUser(
                                m_jsonTestParams.getString("askTitle"),
                                m_jsonTestParams.getString("askDescription"),
                                "normal",
                                choices,
                                cb,
                                ctx);
                             // Closing the device ends the repeating torch request, so the light
                             // goes out while the user answers.
                             closeCamera();

                    } catch (Exception e){
                        Logger.error("[CameraFlashTest2] (DisplayTestMessage) [mce_run] Exception: " + e);
                        TestDone(false, false);
                    }

                }

            }
        });
    }

    /**
     * onDisconnected and onError store the device too, so the cleanup run by internalOnTestCancel
     * can close it.
     */
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            mCameraDevice = cameraDevice;
            createCaptureSession();
        }
        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            mCameraDevice = cameraDevice;
            internalOnTestCancel();
        }
        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            mCameraDevice = cameraDevice;
            internalOnTestCancel();
        }
    };

    /**
     * Safe to call repeatedly. All fields are nulled so later calls and cleanup() do nothing.
     */
    private void closeCamera() {
        if (mCameraDevice != null) {
            mCameraDevice.close();
        }
        if (mSession != null) {
            mSession.close();
        }
        if (mSurface != null) {
            mSurface.release();
        }
        if (mTexture != null) {
            mTexture.release();
        }
        mCameraDevice = null;
        mSession = null;
        mSurface = null;
        mTexture = null;
    }

    /**
     * Needs mCameraDevice from onOpened. Camera2 needs an output surface for any session, so an
     * offscreen SurfaceTexture is the only target.
     */
    private void createCaptureSession() {
        try {
            Logger.log("createCaptureRequest");
            mBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            // The torch flash mode lights the flash on each frame of the repeating preview
            // request, which keeps it on steadily.
            mBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);

            List<Surface> targetSurfaces = new ArrayList<Surface>();
            // The texture is not shown in any view; it only takes the preview frames.
            SurfaceTexture texture = new SurfaceTexture(1);
            mTexture = texture;
            // The smallest supported size keeps the unseen preview buffers small.
            Size smallestSize = getSmallestSize(mCameraDevice.getId());
            texture.setDefaultBufferSize(smallestSize.getWidth(), smallestSize.getHeight());
            Surface surface = new Surface(texture);
            mSurface = surface;

            targetSurfaces.add(surface);
            mBuilder.addTarget(surface);
            mCameraDevice.createCaptureSession(targetSurfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    mSession = session;
                    try {
                        // A null handler means session callbacks run on the calling thread's
                        // looper, as openCamera's callbacks do.
                        mSession.setRepeatingRequest(mBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        Logger.error("[CameraFlashTest2][onConfigured] Exception: " + e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                }
            }, null);
        } catch (CameraAccessException e) {
            Logger.error("[CameraFlashTest2][createCaptureRequest] Exception: " + e);
        }
    }

    /**
     * Takes the facing as text and parses it back to an int. It answers for the first camera in id
     * order whose LENS_FACING matches; any exception, such as a non-numeric argument, gives false.
     */
    private boolean deviceHasFlash(String strCameraType) {
        try {
            for (final String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                int cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (cOrientation == Integer.parseInt(strCameraType)) {
                    return characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                }
            }
        }
        catch (Exception ex) {
            Logger.error("[CameraFlashTest2] (deviceHasFlash) Exception: " + ex);
        }

        // Also reached when no camera has the requested facing.
        return false;
    }

    /**
     * Throws IllegalStateException when the camera reports no SurfaceTexture output sizes.
     */
    private Size getSmallestSize(String cameraId) throws CameraAccessException {
        CameraCharacteristics cameraChars = manager.getCameraCharacteristics(cameraId);
        StreamConfigurationMap map = cameraChars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);
        if (outputSizes == null || outputSizes.length == 0) {
            throw new IllegalStateException(
                    "Camera " + cameraId + "doesn't support any outputSize.");
        }
        // A candidate replaces the current choice when it is no larger in both width and height.
        // Example: sizes 1920x1080, 640x480 and 176x144 are chosen in turn, giving 176x144.
        Size chosen = outputSizes[0];
        for (Size s : outputSizes) {
            if (chosen.getWidth() >= s.getWidth() && chosen.getHeight() >= s.getHeight()) {
                chosen = s;
            }
        }
        return chosen;
    }

    private boolean hasCameraPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * internalOnTestStart checks the CAMERA permission before it ever calls this; a failed open is
     * only logged, and the deadlines still end the test.
     */
    @SuppressLint("MissingPermission")
    private void openCamera(String cameraId) {
        try {
            manager.openCamera(cameraId, mStateCallback, null);
        } catch (CameraAccessException e) {
            Logger.error("[CameraFlashTest2] (openCamera) failed to open camera: " + e);
        }
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(R.string.camera_flash_test_header);
        m_testInsturcionsStr = getString(R.string.camera_flash_tes_instructions);
        m_testAskTitle = getString(R.string.camera_flash_tes_askHeader);
        m_testDescriptionStr = getString(R.string.camera_flash_tes_description);
        m_testParam1 = 12;
        m_testTimeout = 10;
        m_alertTimeout = 10;
    }

    /**
     * Needs the views that onCreate looks up.
     */
    public void OverrideTexts() {

        try {
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception ex) {
            Logger.error("[CameraFlashTest2] (OverrideTexts) Exception: " + ex);
            // A default is written only into a view that is still empty, so a title set before the
            // failing key stays.
            if (header.getText().equals("")) header.setText(m_testTitleStr);
            if (mTextStatus.getText().equals(""))
                mTextStatus.setText(m_testInsturcionsStr);
        }

    }

    /**
     * Shuts down each executor and nulls it, then closes the camera; the null checks let it run on
     * cancel paths that return before the executors exist.
     */
    public void cleanup() {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }

        if (alertTimer != null) {
            alertTimer.shutdownNow();
            alertTimer = null;
        }

        if (timerRunnable != null) {
            timerRunnable.shutdownNow();
            timerRunnable = null;
        }

        if (startFlash != null) {
            startFlash.shutdownNow();
            startFlash = null;
        }
        closeCamera();
    }

    @Override
    public void internalOnTestCancel() {
        // Reports CANCELED with m_cancelMsg as the reason, then cleans up and closes the activity.
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(bIsTestCanceled ? DiagnosticsResultBuilder.Results.CANCELED : DiagnosticsResultBuilder.Results.CANCELED).reason(m_cancelMsg));
        cleanup();
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject testParam) {
        // Defaults come first, then the caller's parameters override them and the texts are
        // applied.
        InitTestDefaultParams();
        OverrideTestDefaultParams(testParam);
        OverrideTexts();
        m_bIsOnPauseCalledAfterTestDone = false;
        m_cancelMsg = "";
        // Cleared so testTimerRunnable starts in its first case for this run.
        alertTimer = null;
        if (!hasCameraPermission()) {
            m_cancelMsg = "Missing Permission";
            bIsTestCanceled = true;
            internalOnTestCancel();
            return;
        }

        // cameraType holds a LENS_FACING value; a missing key reads as 0.
        Bundle bundle = getIntent().getExtras();
        int intFacing = bundle.getInt("cameraType");

        if (!deviceHasFlash(String.valueOf(intFacing))) {
            m_cancelMsg = "Hardware isn't available";
            bIsTestCanceled = true;
            internalOnTestCancel();
            return;
        }

        // Executors are made only after both checks pass.
        timer = Executors.newSingleThreadScheduledExecutor();
        startFlash = Executors.newSingleThreadScheduledExecutor();

        timerRunnable = Executors.newSingleThreadScheduledExecutor();

        // If testParam01 is missing or not a number, testTimer runs after 8 seconds instead.
        try {
            timer.schedule(testTimer,
                    m_jsonTestParams.getInt("testParam01"),
                    TimeUnit.SECONDS);
            testparam01 = m_jsonTestParams.getInt("testParam01");
        } catch (Exception e) {
            Logger.error("[CameraFlashTest2] (internalOnTestStart) failed to schedule timer Exception: " + e);
            timer.schedule(testTimer,
                    8,
                    TimeUnit.SECONDS);
            testparam01 = 8;
        }

        try {
            // If "timeout" is missing or not a number, testTimerRunnable runs after 15 seconds
            // instead.
            timerRunnable.schedule(testTimerRunnable,
                    m_jsonTestParams.getInt("timeout"),
                    TimeUnit.SECONDS);
            timeout = m_jsonTestParams.getInt("timeout");
        } catch (Exception e) {
            Logger.error("[CameraFlashTest2] (internalOnTestStart) failed to schedule timerRunnable Exception: " + e);
            timerRunnable.schedule(testTimerRunnable,
                    15,
                    TimeUnit.SECONDS);
            timeout = 15;
        }

        try {
            // Opens the first camera in id order with the requested facing, the one deviceHasFlash
            // checked; if none matches, no camera opens and the deadlines still end the test.
            for (final String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                int cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                boolean flashIsAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (cOrientation == intFacing) {
                    openCamera(cameraId);
                    return;
                }
            }
        } catch (Exception e) {
            Logger.error("[CameraFlashTest2] (internalOnTestStart) failed to get camera id Exception: " + e);
        }
    }

    @Override
    public void internalTestDone(boolean success, boolean timeout) {
        m_bIsOnPauseCalledAfterTestDone = true;

        if (success) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(timeout?"Timeout":"Test Failed"));
        }
        // Runs after the result is reported, so the torch and all timers stop before the activity
        // finishes.
        cleanup();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Going back counts as a cancel, with its own reason text.
        m_cancelMsg = "Back key pressed";
        internalOnTestCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diagnostics_generic);
        // The CameraManager is fetched here, before any test can start, as the flash check and
        // camera opening need it.
        manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);


        header = findViewById(R.id.generic_text_header);
        Typeface font = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(font);
        mTextStatus = findViewById(R.id.generic_text_instructions);

        // A failure to load either image is only logged, leaving the images unset.
        try {
            ImageView iconImage = findViewById(R.id.generic_icon);
            ImageView fullImage = findViewById(R.id.generic_image_full);
            SvgResource svg_icon = m_ResourceLoader.GetSVGResourceFromDevice("iconcamera.svg");
            SvgResource svg_test_image = m_ResourceLoader.GetSVGResourceFromDevice("cameraflash.svg");
            iconImage.setImageDrawable(svg_icon.getDrawable());
            fullImage.setImageDrawable(svg_test_image.getDrawable());
            iconImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            fullImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception ex) {
            Logger.error("[CameraFlashTest2] (onCreate) Exception: " + ex);
        }

        // Called last, once the views and the CameraManager are set up.
        mDiagnosticsProxy.ready();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving the app during the test cancels it.
        isOnUserLeaveHintCalled = true;
        internalOnTestCancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

}
