package com.dortatix.diagnostics.Camera.CameraUtils;

import android.graphics.PointF;
import android.media.FaceDetector;

/**
 * One face found in a preview frame by android.media.FaceDetector (the face detector path up to
 * API 23). An empty result has its mid point at (0, 0), which FaceOverlayView ignores.
 */
public class FaceResult {
    private final PointF midEye = new PointF(0f, 0f);
    private float eyeDist;
    private float confidence;
    private long time;

    public void setFace(FaceDetector.Face face) {
        if (face == null) {
            clear();
            return;
        }
        face.getMidPoint(midEye);
        eyeDist = face.eyesDistance();
        confidence = face.confidence();
        time = System.currentTimeMillis();
    }

    public void setFace(PointF mid, float eyesDistance, float faceConfidence) {
        midEye.set(mid.x, mid.y);
        eyeDist = eyesDistance;
        confidence = faceConfidence;
        time = System.currentTimeMillis();
    }

    public void clear() {
        midEye.set(0f, 0f);
        eyeDist = 0f;
        confidence = 0f;
        time = System.currentTimeMillis();
    }

    public void getMidPoint(PointF pt) {
        pt.set(midEye.x, midEye.y);
    }

    public float eyesDistance() {
        return eyeDist;
    }

    public float confidence() {
        return confidence;
    }

    public long getTime() {
        return time;
    }
}
