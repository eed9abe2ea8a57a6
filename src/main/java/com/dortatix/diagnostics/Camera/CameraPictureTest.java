package com.dortatix.diagnostics.Camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortatix.diagnostics.Camera.CameraUtils.CameraSurfaceCallback;
import com.dortatix.diagnostics.Camera.CameraUtils.Util;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Camera picture test (android.hardware.Camera, up to API 23; CameraPictureTest2 above).
 * The "cameraType" extra picks the camera: 0 rear, 1 front. The user takes a picture with the
 * capture button; a picture that cannot be decoded fails the test, otherwise it is shown and the
 * user is asked whether it looks right (answer id 1 passes). No camera of that kind aborts the
 * test ("Not Supported"), a camera that cannot be opened fails it, and so does the timeout.
 */
public class CameraPictureTest extends TestLibraryActivity implements DiagnosticsInterface {
    protected static ScheduledExecutorService timer;
    protected static ScheduledExecutorService alertTimer;
    protected int m_cameraType;
    protected TextView header;
    protected TextView mTextStatus;
    protected FrameLayout mPreviewFrame;
    protected ImageView mPictureView;
    protected View mCaptureButton;
    protected boolean mPictureTaken;
    private Camera mCamera;

    protected Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            TestDone(false, true);
        }
    };

    // a picture counts as taken when the JPEG decodes to a non-empty bitmap
    public static boolean isPictureValid(Bitmap picture) {
        return picture != null && picture.getWidth() > 0 && picture.getHeight() > 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_test);
        header = (TextView) findViewById(R.id.generic_text_header);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        mPreviewFrame = (FrameLayout) findViewById(R.id.camera_preview_frame);
        mPictureView = (ImageView) findViewById(R.id.camera_picture);
        mCaptureButton = findViewById(R.id.camera_capture_button);
        Typeface tf = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(tf);
        try {
            m_cameraType = getIntent().getExtras().getInt("cameraType");
        } catch (Exception e) {
            m_cameraType = 0;
        }
        mCaptureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPictureTaken) {
                    mPictureTaken = true;
                    takePicture();
                }
            }
        });
        mDiagnosticsProxy.ready();
    }

    protected boolean isFront() {
        return m_cameraType == 1;
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        if (isFront()) {
            m_testTitleStr = getString(R.string.camera_picture_front_test_header);
            m_testAskTitle = getString(R.string.camera_picture_front_test_askHeader);
        } else {
            m_testTitleStr = getString(R.string.camera_picture_rear_test_header);
            m_testAskTitle = getString(R.string.camera_picture_rear_test_askHeader);
        }
        m_testInsturcionsStr = getString(R.string.camera_picture_test_instructions);
        m_testDescriptionStr = getString(R.string.camera_picture_test_askdescription);
        m_testTimeout = 60;
        m_alertTimeout = 30;
    }

    public void OverrideTexts() {
        try {
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception e) {
            header.setText(m_testTitleStr);
            mTextStatus.setText(m_testInsturcionsStr);
        }
    }

    @Override
    public void internalOnTestStart(JSONObject jsonObject) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonObject);
        OverrideTexts();
        m_bIsOnPauseCalledAfterTestDone = false;
        mPictureTaken = false;
        timer = Executors.newSingleThreadScheduledExecutor();
        try {
            timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception e) {
            timer.schedule(testTimer, 60, TimeUnit.SECONDS);
        }
        openCamera();
    }

    /**
     * Opens the camera of m_cameraType and starts its preview.
     */
    protected void openCamera() {
        int cameraId = Util.findCamera(isFront() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        if (cameraId < 0) {
            m_cancelMsg = "Not Supported";
            onTestCancel();
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
            mCamera.setDisplayOrientation(Util.getDisplayOrientation(Util.getDisplayRotation(this), cameraId));
            SurfaceView preview = new SurfaceView(this);
            preview.getHolder().addCallback(new CameraSurfaceCallback(mCamera));
            mPreviewFrame.addView(preview);
        } catch (Exception e) {
            Logger.error("[CameraPictureTest] (openCamera) Exception: " + e);
            TestDone(false, false);
        }
    }

    protected void takePicture() {
        if (mCamera == null) {
            TestDone(false, false);
            return;
        }
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    CameraPictureTest.this.onPictureTaken(data);
                }
            });
        } catch (Exception e) {
            Logger.error("[CameraPictureTest] (takePicture) Exception: " + e);
            TestDone(false, false);
        }
    }

    protected void closeCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception e) {
            }
            mCamera = null;
        }
    }

    /**
     * Shows the JPEG taken and asks the user to judge it; a JPEG that does not decode fails.
     */
    protected void onPictureTaken(final byte[] jpeg) {
        new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                Bitmap picture = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                closeCamera();
                if (!isPictureValid(picture)) {
                    TestDone(false, false);
                    return;
                }
                mPreviewFrame.setVisibility(View.GONE);
                mCaptureButton.setVisibility(View.GONE);
                mPictureView.setImageBitmap(picture);
                mPictureView.setVisibility(View.VISIBLE);
                askUser();
            }
        });
    }

    protected void askUser() {
        try {
            JSONArray options = new JSONArray();
            options.put(com.dortatix.mceiotraceagent.diagnostics.DiagnosticsProxy.Question.option(m_jsonTestParams.getString("passKey"), "1"));
            options.put(com.dortatix.mceiotraceagent.diagnostics.DiagnosticsProxy.Question.option(m_jsonTestParams.getString("failKey"), "2"));
            ResponseCallback callback = new ResponseCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    int statusId = 0;
                    try {
                        statusId = Integer.parseInt(response.getString("id"));
                    } catch (Exception ex) {
                    }
                    TestDone(statusId == 1, false);
                }
            };
            alertTimer = Executors.newSingleThreadScheduledExecutor();
            alertTimer.schedule(testTimer, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
            mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"),
                    m_jsonTestParams.getString("askDescription"), "normal", options, callback, this);
        } catch (Exception e) {
            Logger.error("[CameraPictureTest] (askUser) Exception: " + e);
        }
    }

    private void stopTimers() {
        if (timer != null) timer.shutdownNow();
        if (alertTimer != null) alertTimer.shutdownNow();
    }

    @Override
    public void internalTestDone(boolean passed, boolean timeout) {
        m_bIsOnPauseCalledAfterTestDone = true;
        stopTimers();
        closeCamera();
        if (passed) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason(timeout ? "Timeout" : "Test Failed"));
        }
        finish();
    }

    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
        stopTimers();
        closeCamera();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }
}
