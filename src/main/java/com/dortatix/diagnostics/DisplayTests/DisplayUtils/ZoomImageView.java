package com.dortatix.diagnostics.DisplayTests.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.DisplayTests.ZoomTestActivity;

/**
 * Illustration of the zoom test. A pinch scales the image; a pinch that ends ZOOM_IN_SCALE times
 * larger (or ZOOM_OUT_SCALE times smaller) than it started marks zoom in (mDonePinching[0]) or
 * zoom out (mDonePinching[1]) done and sends "doneZoom" to the test.
 */
public class ZoomImageView extends ImageView {
    public static final float ZOOM_IN_SCALE = 1.3f;
    public static final float ZOOM_OUT_SCALE = 0.77f;
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 3.0f;

    // ZoomTestActivity hands every touch of the screen to this detector
    public static ScaleGestureDetector mScaleDetector;

    private float mScaleFactor = 1.0f;
    private float mGestureScale = 1.0f;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    /**
     * 0 for zoom in, 1 for zoom out (the indexes of mDonePinching), -1 when the pinch was too
     * small.
     */
    public static int classifyPinch(float gestureScale) {
        if (gestureScale >= ZOOM_IN_SCALE) return 0;
        if (gestureScale <= ZOOM_OUT_SCALE) return 1;
        return -1;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mGestureScale = 1.0f;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mGestureScale *= detector.getScaleFactor();
            mScaleFactor = Math.max(MIN_SCALE, Math.min(mScaleFactor * detector.getScaleFactor(), MAX_SCALE));
            setScaleX(mScaleFactor);
            setScaleY(mScaleFactor);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            pinchDone(mGestureScale);
        }
    }

    // records a finished pinch of the given overall scale
    public void pinchDone(float gestureScale) {
        int kind = classifyPinch(gestureScale);
        boolean[] done = ZoomTestActivity.mDonePinching;
        if (kind < 0 || done == null || ZoomTestActivity.bDoneTest) return;
        if (!done[kind]) {
            done[kind] = true;
            ZoomTestActivity.SetSizeMarkerText(kind == 0);
        }
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("doneZoom"));
    }
}
