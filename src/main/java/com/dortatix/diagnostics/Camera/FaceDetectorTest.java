package com.dortatix.diagnostics.Camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.Camera.CameraUtils.CameraSurfaceCallback;
import com.dortatix.diagnostics.Camera.CameraUtils.FaceOverlayView;
import com.dortatix.diagnostics.Camera.CameraUtils.FaceResult;
import com.dortatix.diagnostics.Camera.CameraUtils.Util;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Face detector test. The "cameraType" extra picks the camera: 0 rear, 1 front. The camera's
 * face detection feeds a FaceOverlayView; once it shows a face the overlay broadcasts
 * "frontFinished" / "backFinished" and the test passes. It fails on timeout, and is aborted when
 * there is no such camera or it cannot detect faces.
 */
public class FaceDetectorTest extends TestLibraryActivity implements DiagnosticsInterface {
    private static ScheduledExecutorService timer;
    private int m_cameraType;
    private TextView header;
    private TextView mTextStatus;
    private FrameLayout mPreviewFrame;
    private FaceOverlayView mFaceView;
    private Camera mCamera;
    private LocalBroadcastManager localBroadcastManager;

    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            TestDone(false, true);
        }
    };

    private BroadcastReceiver faceFound = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TestDone(true, false);
        }
    };

    private boolean isFront() {
        return m_cameraType == 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_test);
        header = (TextView) findViewById(R.id.generic_text_header);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        mPreviewFrame = (FrameLayout) findViewById(R.id.camera_preview_frame);
        findViewById(R.id.camera_capture_button).setVisibility(android.view.View.GONE);
        Typeface tf = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(tf);
        try {
            m_cameraType = getIntent().getExtras().getInt("cameraType");
        } catch (Exception e) {
            m_cameraType = 0;
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        mDiagnosticsProxy.ready();
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(isFront() ? R.string.face_detector_front_test_header : R.string.face_detector_rear_test_header);
        m_testInsturcionsStr = getString(R.string.face_detector_test_instructions);
        m_testTimeout = 30;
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
        timer = Executors.newSingleThreadScheduledExecutor();
        localBroadcastManager.registerReceiver(faceFound, new IntentFilter(isFront() ? "frontFinished" : "backFinished"));
        try {
            timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception e) {
            timer.schedule(testTimer, 30, TimeUnit.SECONDS);
        }

        int cameraId = Util.findCamera(isFront() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        if (cameraId < 0) {
            m_cancelMsg = "Not Supported";
            onTestCancel();
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
            if (mCamera.getParameters().getMaxNumDetectedFaces() <= 0) {
                m_cancelMsg = "Not Supported";
                onTestCancel();
                return;
            }
            int orientation = Util.getDisplayOrientation(Util.getDisplayRotation(this), cameraId);
            mCamera.setDisplayOrientation(orientation);

            SurfaceView preview = new SurfaceView(this);
            preview.getHolder().addCallback(new CameraSurfaceCallback(mCamera));
            mPreviewFrame.addView(preview);
            mFaceView = new FaceOverlayView(this);
            mFaceView.setFront(isFront());
            mFaceView.setDisplayOrientation(orientation);
            mPreviewFrame.addView(mFaceView);

            mCamera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
                @Override
                public void onFaceDetection(Camera.Face[] faces, Camera camera) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        mFaceView.setFacesFromHandler(toFaceResults(faces));
                    } else {
                        mFaceView.setFaces(faces);
                    }
                }
            });
            mCamera.startPreview();
            mCamera.startFaceDetection();
        } catch (Exception e) {
            Logger.error("[FaceDetectorTest] (internalOnTestStart) Exception: " + e);
            TestDone(false, false);
        }
    }

    // camera faces as FaceResults, mid point = centre of the face rectangle moved to 1..2001
    public static FaceResult[] toFaceResults(Camera.Face[] faces) {
        if (faces == null) return new FaceResult[0];
        FaceResult[] results = new FaceResult[faces.length];
        for (int i = 0; i < faces.length; i++) {
            results[i] = new FaceResult();
            PointF mid = new PointF(faces[i].rect.exactCenterX() + 1001f, faces[i].rect.exactCenterY() + 1001f);
            results[i].setFace(mid, faces[i].rect.width(), faces[i].score / 100f);
        }
        return results;
    }

    private void stopAll() {
        if (timer != null) timer.shutdownNow();
        try {
            localBroadcastManager.unregisterReceiver(faceFound);
        } catch (Exception e) {
        }
        if (mCamera != null) {
            try {
                mCamera.stopFaceDetection();
            } catch (Exception e) {
            }
            try {
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception e) {
            }
            mCamera = null;
        }
    }

    @Override
    public void internalTestDone(boolean passed, boolean timeout) {
        m_bIsOnPauseCalledAfterTestDone = true;
        stopAll();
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
        stopAll();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }
}
