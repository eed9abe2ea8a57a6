package com.dortatix.diagnostics.Camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

import com.dortatix.logger.Logger;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera picture test above API 23: the same test as CameraPictureTest, with the camera2 API.
 * The preview goes to an AutoFitTextureView and the still picture comes as JPEG from an
 * ImageReader.
 */
public class CameraPictureTest2 extends CameraPictureTest {
    private static final int PICTURE_WIDTH = 1280;
    private static final int PICTURE_HEIGHT = 960;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    private ImageReader mImageReader;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private AutoFitTextureView mTextureView;

    /**
     * Id of the first camera facing the given way (CameraCharacteristics.LENS_FACING_*), or null.
     */
    public static String findCameraId(CameraManager manager, int lensFacing) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == lensFacing) return id;
        }
        return null;
    }

    @Override
    protected void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        final String cameraId;
        try {
            cameraId = manager == null ? null : findCameraId(manager,
                    isFront() ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
        } catch (Exception e) {
            Logger.error("[CameraPictureTest2] (openCamera) Exception: " + e);
            TestDone(false, false);
            return;
        }
        if (cameraId == null) {
            m_cancelMsg = "Not Supported";
            onTestCancel();
            return;
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            m_cancelMsg = "No Permission";
            onTestCancel();
            return;
        }

        mBackgroundThread = new HandlerThread("CameraPictureTest2");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());

        mImageReader = ImageReader.newInstance(PICTURE_WIDTH, PICTURE_HEIGHT, ImageFormat.JPEG, 1);
        mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                byte[] jpeg = null;
                Image image = null;
                try {
                    image = reader.acquireLatestImage();
                    if (image != null) {
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        jpeg = new byte[buffer.remaining()];
                        buffer.get(jpeg);
                    }
                } catch (Exception e) {
                    Logger.error("[CameraPictureTest2] (onImageAvailable) Exception: " + e);
                } finally {
                    if (image != null) image.close();
                }
                onPictureTaken(jpeg);
            }
        }, mBackgroundHandler);

        mTextureView = new AutoFitTextureView(this);
        mTextureView.setAspectRatio(PICTURE_HEIGHT, PICTURE_WIDTH);
        mPreviewFrame.addView(mTextureView);

        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    mCameraDevice = camera;
                    if (mTextureView.isAvailable()) {
                        startPreview();
                    } else {
                        mTextureView.setSurfaceTextureListener(new SurfaceListener());
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    mCameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Logger.error("[CameraPictureTest2] (openCamera) camera error " + error);
                    camera.close();
                    mCameraDevice = null;
                    TestDone(false, false);
                }
            }, mBackgroundHandler);
        } catch (Exception e) {
            Logger.error("[CameraPictureTest2] (openCamera) Exception: " + e);
            TestDone(false, false);
        }
    }

    private class SurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            startPreview();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }

    private void startPreview() {
        if (mCameraDevice == null) return;
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            texture.setDefaultBufferSize(PICTURE_WIDTH, PICTURE_HEIGHT);
            final Surface previewSurface = new Surface(texture);
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            mSession = session;
                            try {
                                session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                            } catch (Exception e) {
                                Logger.error("[CameraPictureTest2] (startPreview) Exception: " + e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            TestDone(false, false);
                        }
                    }, mBackgroundHandler);
        } catch (Exception e) {
            Logger.error("[CameraPictureTest2] (startPreview) Exception: " + e);
            TestDone(false, false);
        }
    }

    @Override
    protected void takePicture() {
        if (mCameraDevice == null || mSession == null) {
            TestDone(false, false);
            return;
        }
        try {
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(mImageReader.getSurface());
            mSession.capture(builder.build(), null, mBackgroundHandler);
        } catch (Exception e) {
            Logger.error("[CameraPictureTest2] (takePicture) Exception: " + e);
            TestDone(false, false);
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
            if (mImageReader != null) {
                mImageReader.close();
                mImageReader = null;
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
