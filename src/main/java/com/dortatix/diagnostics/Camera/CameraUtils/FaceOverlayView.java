/*
 * A view that, once faces are reported, fills its whole area with a translucent green rectangle
 * and schedules a broadcast marking the front or back camera test finished. Faces arrive through
 * setFaces as camera face objects or through setFacesFromHandler as FaceResult objects, and each
 * setter stores the array and invalidates so onDraw runs again. On SDK M and below onDraw reads
 * only the handler results, and on newer SDKs only the camera faces. setFront chooses which
 * broadcast action is sent.
 */
package com.dortatix.diagnostics.Camera.CameraUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FaceOverlayView extends View {
	private Paint mPaint;
	private Camera.Face[] mFaces;
	private FaceResult[] mFacesFromHandler;
	private int mDisplayOrientation;
	private int mOrientation;
	private boolean isFront = false;
	public Handler handler;
	public FaceOverlayView(Context context) {
		super(context);
		initialize();
	}

	private void initialize() {
		// Semi-transparent green fill for the detection overlay
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.GREEN);
		// Alpha 60 out of 255 makes the fill roughly a quarter opaque.
		mPaint.setAlpha(60);
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		android.graphics.Matrix matrix = new Matrix();
		Util.prepareMatrix(matrix, false, mDisplayOrientation, getWidth(),
				getHeight());
		canvas.save();
		RectF rect = new RectF();
		rect.bottom = getHeight();
		rect.top = 0;
		rect.left = 0;
		rect.right = getWidth();
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			if(mFacesFromHandler != null && mFacesFromHandler.length > 0) {
				FaceResult[] res = mFacesFromHandler;
				for (FaceResult face : res) {
					PointF centerPoint = new PointF();
					face.getMidPoint(centerPoint);
					// A face whose midpoint has x or y exactly zero is skipped. Every other face
					// draws and schedules its own broadcast, so two valid faces schedule two.
					if (centerPoint.x != 0.0 && centerPoint.y != 0.0) {
						canvas.drawRect(rect, mPaint);
						sendIntentToFinishTest();
					}
				}
			}
		}else{
			// Any non-empty array counts, and the face contents are not inspected.
			if (mFaces != null && mFaces.length > 0) {
				canvas.drawRect(rect, mPaint);
				sendIntentToFinishTest();
			}


		}
	}
	/**
	 * Each call makes a new Handler on the calling thread and posts the broadcast 1500 ms later.
	 * Since onDraw can run many times while faces are set, each redraw queues another broadcast.
	 */
	public void sendIntentToFinishTest() {
	
		handler=new Handler();
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// setFront(true) gives the action "frontFinished", and the default false gives
				// "backFinished".
				LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent((isFront == true)?"frontFinished":"backFinished"));
			}
		}, 1500);
		System.gc();
	}
	
	public void setDisplayOrientation(int displayOrientation) {
		mDisplayOrientation = displayOrientation;
		invalidate();
	}
	public void setFaces(Camera.Face[] faces) {
		mFaces = faces;
		invalidate();
	}
	public void setFacesFromHandler(FaceResult[] faces) {
		mFacesFromHandler = faces;
		invalidate();
	}
	
	public void setFront(boolean isFront) {
		this.isFront = isFront;
	}
	
	public void setOrientation(int mOrientation) {
		this.mOrientation = mOrientation;
	}

}
