package com.dortatix.diagnostics.Camera.CameraUtils;

import android.app.Activity;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Camera helpers of the camera tests.
 */
public class Util {

    /**
     * Maps camera driver coordinates (-1000..1000 on both axes) to view coordinates: mirrored for
     * the front camera, rotated by the display orientation, scaled to the view and moved to its
     * centre.
     */
    public static void prepareMatrix(Matrix matrix, boolean mirror, int displayOrientation,
                                     int viewWidth, int viewHeight) {
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(displayOrientation);
        matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
        matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
    }

    // degrees of the activity's display rotation
    public static int getDisplayRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }

    /**
     * Orientation to give Camera.setDisplayOrientation so the preview is upright; the front
     * camera compensates its mirror.
     */
    public static int getDisplayOrientation(int degrees, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    // id of the first camera facing the given way (Camera.CameraInfo.CAMERA_FACING_*), or -1
    public static int findCamera(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }
}
