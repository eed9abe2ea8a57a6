/*
 * Ties a Camera's preview to the lifecycle of a SurfaceHolder. surfaceCreated stores the holder
 * and attaches it as the preview display. surfaceChanged attaches the holder it is given and
 * starts the preview. surfaceDestroyed stops the preview, releases the camera and drops the
 * holder. updateCallbackCamera can swap the camera, and every callback skips camera work while the
 * camera is null and catches any exception so none escapes to the caller.
 */
package com.dortatix.diagnostics.Camera.CameraUtils;

import android.hardware.Camera;
import android.view.SurfaceHolder;

public class CameraSurfaceCallback implements SurfaceHolder.Callback {

	private SurfaceHolder mHolder;
	private Camera mCamera;
	
	/**
	 * <p>Constructor.
	 */
	public CameraSurfaceCallback(Camera camera) {
		mCamera = camera;
	}

	/**
	 * <p>Handle the surface layout having been changed.
	 */
	public void surfaceChanged(SurfaceHolder sh, int format, int w, int h) {
		
		try {
			
			// A null camera makes this a no-op, so a surface change before a camera is supplied
			// starts nothing.
			if (mCamera != null) {
				mCamera.setPreviewDisplay( sh );
				mCamera.startPreview();
			}
		}
		catch(Exception ex) {

			final String exName = ex.getClass().getSimpleName();
			String exMessage = "[CameraSurfaceCallback] Exception (surfaceChanged): " + exName;
			
		}
	}

	/**
	 * <p>Handle the surface being created, ready for a camera to be attached to it.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		
		mHolder = holder;
		try {
			
			if (mCamera != null) {
				mCamera.setPreviewDisplay(mHolder);
			}
		}
		catch(Exception ex) {

			final String exName = ex.getClass().getSimpleName();
			String exMessage = "[CameraSurfaceCallback] Exception (surfaceCreated): " + exName;
			
		}
	}

	/**
	 * <p>Handle surface being destroyed.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		try {
			
			if (mCamera != null) {
				mCamera.stopPreview();
				// A released Camera cannot be used again, so updateCallbackCamera must supply a
				// new one before the surface comes back.
				mCamera.release();
			}
		}
		catch(Exception ex) {

			final String exName = ex.getClass().getSimpleName();
			String exMessage = "[CameraSurfaceCallback] Exception (surfaceDestroyed): " + exName;
			
		}
		
		// This runs after the catch, so the holder is dropped even when stop or release throws.
		mHolder = null;
	}
	
	public void updateCallbackCamera(Camera camera) {
		
		mCamera = camera;
	}
	
}
