package com.dortatix.diagnostics.Camera;

import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortatix.diagnostics.Camera.CameraUtils.Util;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Camera video test (android.hardware.Camera, up to API 23; CameraVideoTest2 above).
 * The "cameraType" extra picks the camera: 0 rear, 1 front. The capture button records
 * testParam01 seconds (default 5) into VIDEO_PATH. An empty recording fails the test; a good one
 * is handed, with the same session, to VideoPlayerActivity, which plays it and asks the user for
 * the result. No camera of that kind aborts the test ("Not Supported"); the timeout fails it.
 */
public class CameraVideoTest extends TestLibraryActivity implements DiagnosticsInterface {
    // VideoPlayerActivity plays this file
    public static final String VIDEO_PATH = "/mnt/sdcard/myvideo.mp4";
    public static final int DEFAULT_VIDEO_TIME = 5;

    protected static ScheduledExecutorService timer;
    protected static ScheduledExecutorService recordTimer;
    protected int m_cameraType;
    protected int m_videoTime = DEFAULT_VIDEO_TIME;
    protected TextView header;
    protected TextView mTextStatus;
    protected FrameLayout mPreviewFrame;
    protected View mCaptureButton;
    protected boolean mRecording;
    protected MediaRecorder mMediaRecorder;
    private Camera mCamera;
    private SurfaceView mPreview;

    protected Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            TestDone(false, true);
        }
    };

    private Runnable recordDone = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
                @Override
                public void mce_run() {
                    stopRecording();
                    onRecordingDone(new File(VIDEO_PATH));
                }
            });
        }
    };

    // a recording counts when its file exists and is not empty
    public static boolean isRecordingValid(File video) {
        return video != null && video.isFile() && video.length() > 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_test);
        header = (TextView) findViewById(R.id.generic_text_header);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        mPreviewFrame = (FrameLayout) findViewById(R.id.camera_preview_frame);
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
                if (!mRecording) {
                    mRecording = true;
                    mCaptureButton.setEnabled(false);
                    if (startRecording(new File(VIDEO_PATH))) {
                        recordTimer = Executors.newSingleThreadScheduledExecutor();
                        recordTimer.schedule(recordDone, m_videoTime, TimeUnit.SECONDS);
                    } else {
                        TestDone(false, false);
                    }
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
        m_testTitleStr = getString(isFront() ? R.string.camera_video_front_test_header : R.string.camera_video_rear_test_header);
        m_testInsturcionsStr = getString(R.string.camera_video_test_instructions);
        m_testParam1 = DEFAULT_VIDEO_TIME;
        m_testTimeout = 60;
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
        mRecording = false;
        try {
            m_videoTime = m_jsonTestParams.getInt("testParam01");
        } catch (Exception e) {
            m_videoTime = DEFAULT_VIDEO_TIME;
        }
        timer = Executors.newSingleThreadScheduledExecutor();
        try {
            timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception e) {
            timer.schedule(testTimer, 60, TimeUnit.SECONDS);
        }
        openCamera();
    }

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
            mPreview = new SurfaceView(this);
            mPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    try {
                        if (mCamera != null) {
                            mCamera.setPreviewDisplay(holder);
                            mCamera.startPreview();
                        }
                    } catch (Exception e) {
                        Logger.error("[CameraVideoTest] (surfaceCreated) Exception: " + e);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
            mPreviewFrame.addView(mPreview);
        } catch (Exception e) {
            Logger.error("[CameraVideoTest] (openCamera) Exception: " + e);
            TestDone(false, false);
        }
    }

    /**
     * Starts recording the camera into the file; false when the recorder cannot start.
     */
    protected boolean startRecording(File output) {
        if (mCamera == null) return false;
        try {
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
            mMediaRecorder.setOutputFile(output.getAbsolutePath());
            mMediaRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            return true;
        } catch (Exception e) {
            Logger.error("[CameraVideoTest] (startRecording) Exception: " + e);
            releaseRecorder();
            return false;
        }
    }

    protected void stopRecording() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (Exception e) {
                Logger.error("[CameraVideoTest] (stopRecording) Exception: " + e);
            }
        }
        releaseRecorder();
        closeCamera();
    }

    protected void releaseRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.reset();
                mMediaRecorder.release();
            } catch (Exception e) {
            }
            mMediaRecorder = null;
        }
    }

    protected void closeCamera() {
        if (mCamera != null) {
            try {
                mCamera.lock();
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception e) {
            }
            mCamera = null;
        }
    }

    /**
     * A good recording goes to VideoPlayerActivity, which reports the result of this session;
     * this activity then leaves the session without a result of its own.
     */
    protected void onRecordingDone(File video) {
        if (!isRecordingValid(video)) {
            TestDone(false, false);
            return;
        }
        m_bIsOnPauseCalledAfterTestDone = true;
        m_bTestDoneCalled = true;
        if (timer != null) timer.shutdownNow();
        // the player's own proxy answers for the session from now on
        mDiagnosticsProxy.m_diagEvents.m_eventBus.unregister(mDiagnosticsProxy.m_diagEvents);

        Intent player = new Intent(this, VideoPlayerActivity.class);
        player.putExtra("sessionId", m_nSessionID);
        player.putExtra("cameraType", isFront() ? "front" : "rear");
        player.putExtra("video_time", m_videoTime);
        player.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(player);
        finish();
    }

    private void stopAll() {
        if (timer != null) timer.shutdownNow();
        if (recordTimer != null) recordTimer.shutdownNow();
        releaseRecorder();
        closeCamera();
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
