package com.dortatix.diagnostics.Camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.dortatix.logger.Logger;

import java.io.File;
import java.util.Arrays;

/**
 * Camera video test above API 23: the same test as CameraVideoTest, with the camera2 API. The
 * camera streams to an AutoFitTextureView preview and to the MediaRecorder's surface.
 */
public class CameraVideoTest2 extends CameraVideoTest {
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private AutoFitTextureView mTextureView;

    @Override
    protected void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        String cameraId;
        try {
            cameraId = manager == null ? null : CameraPictureTest2.findCameraId(manager,
                    isFront() ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
        } catch (Exception e) {
            Logger.error("[CameraVideoTest2] (openCamera) Exception: " + e);
            TestDone(false, false);
            return;
        }
        if (cameraId == null) {
            m_cancelMsg = "Not Supported";
            onTestCancel();
            return;
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            m_cancelMsg = "No Permission";
            onTestCancel();
            return;
        }
        mBackgroundThread = new HandlerThread("CameraVideoTest2");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());

        mTextureView = new AutoFitTextureView(this);
        mTextureView.setAspectRatio(VIDEO_HEIGHT, VIDEO_WIDTH);
        mPreviewFrame.addView(mTextureView);
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    mCameraDevice = camera;
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    mCameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Logger.error("[CameraVideoTest2] (openCamera) camera error " + error);
                    camera.close();
                    mCameraDevice = null;
                    TestDone(false, false);
                }
            }, mBackgroundHandler);
        } catch (Exception e) {
            Logger.error("[CameraVideoTest2] (openCamera) Exception: " + e);
            TestDone(false, false);
        }
    }

    @Override
    protected boolean startRecording(File output) {
        if (mCameraDevice == null || !mTextureView.isAvailable()) return false;
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setOutputFile(output.getAbsolutePath());
            mMediaRecorder.setVideoEncodingBitRate(2000000);
            mMediaRecorder.setVideoFrameRate(30);
            mMediaRecorder.setVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.prepare();

            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            texture.setDefaultBufferSize(VIDEO_WIDTH, VIDEO_HEIGHT);
            Surface previewSurface = new Surface(texture);
            Surface recorderSurface = mMediaRecorder.getSurface();
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            builder.addTarget(previewSurface);
            builder.addTarget(recorderSurface);
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, recorderSurface),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            mSession = session;
                            try {
                                session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                                mMediaRecorder.start();
                            } catch (Exception e) {
                                Logger.error("[CameraVideoTest2] (startRecording) Exception: " + e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            TestDone(false, false);
                        }
                    }, mBackgroundHandler);
            return true;
        } catch (Exception e) {
            Logger.error("[CameraVideoTest2] (startRecording) Exception: " + e);
            releaseRecorder();
            return false;
        }
    }

    @Override
    protected void closeCamera() {
        try {
            if (mSession != null) {
                mSession.close();
                mSession = null;
            }
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
        } catch (Exception e) {
        }
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        }
    }
}
