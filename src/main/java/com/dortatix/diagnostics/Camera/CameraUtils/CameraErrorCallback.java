package com.dortatix.diagnostics.Camera.CameraUtils;

import android.hardware.Camera;

/**
 * Receives asynchronous camera errors; nothing here stops, resets or releases the camera.
 */
public class CameraErrorCallback implements Camera.ErrorCallback {

	private static final String TAG = "MCELog";

	/**
	 * <p>Handle any errors being returned by the camera.</p>
	 * 
	 * @param error			The error code thrown.
	 * @param camera		The camera that threw the error.
	 */
	public void onError(int error, Camera camera) {
		
		
	}

}
