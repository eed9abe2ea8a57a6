/*
 * Runs a timed battery-drain test. The constructor reads which elements to drain from a
 * "drainingElements" object in the params array, starts a one-shot timer, and then turns on the
 * chosen elements: CPU load, full screen brightness, rear torch, vibration, GPS updates and
 * Bluetooth discovery. The test ends through abortBatteryDrainer, which is called by the timer, by
 * a power-connected broadcast, or at once when no drainingElements entry is found. That call runs
 * closeResources a single time under a lock, which uses the same flags to undo what was started,
 * and then runs the finish callback.
 */
package com.dortatix.framework.services.device.helpers.battery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.dortatix.diagnostics.Camera.CameraUtils.CameraSurfaceCallback;
import com.dortatix.logger.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class BatteryDrainer {

	/**
	 * Registered first in the constructor and unregistered at the end of closeResources; a
	 * power-connected broadcast ends the test.
	 */
	private BroadcastReceiver mConnectedReceiverFromUsb = null;
	/**
	 * Test length in milliseconds; it stays 0 when the test is aborted during construction.
	 */
	private int mTestDuration = 0;
	/**
	 * Flags read from drainingElements; closeResources uses them to decide what to undo.
	 */
	private boolean mScreenBrightness = false, mRearFlash = false, mVibration = false, mGPS = false, mBluetooth = false;
	/**
	 * Set once listeners are registered; while it is set, a further request registers nothing.
	 */
	private boolean isLocationListenersWorking = false;
	private LocationManager locationManager = null;
	/**
	 * Listeners created by activateGPS, kept so closeResources can remove each one.
	 */
	private List<LocationListener> locationLiseners = null;
	/**
	 * Single-thread scheduler holding the one abort task; it is shut down first in closeResources.
	 */
	private ScheduledExecutorService testTimer;
	/**
	 * Legacy camera, opened only below Android M and released in closeResources.
	 */
	private Camera mCamera;
	private Vibrator mVibrator;
	/**
	 * Set only on the Android M+ torch path, telling closeResources to switch the torch off.
	 */
	private boolean mShouldToggleFlash;
	/* read by the cpu overload worker thread */
	private volatile boolean bIsTestFinish;

	/**
	 * Brightness value and mode saved before full brightness is forced, and written back when the
	 * test closes.
	 */
	private int currentBrightnessValue;
	private int currentBrightnessMode;

	private Runnable mOnFinish = null;
	/**
	 * Guarded by this object's monitor; makes cleanup and the finish callback run once even if the
	 * timer and the power broadcast both fire.
	 */
	private boolean mIsClosed = false;

	/**
	 * Registers the power listener before parsing, so every path, including the early abort, has a
	 * receiver for closeResources to unregister.
	 */
	public BatteryDrainer(Context abstaceContext, int testDuration, JSONArray jsonDrainerParams, Runnable finishRunable) {

		mOnFinish = finishRunable;

		initPowerConnectionListener(abstaceContext);

		JSONObject drainingElements = null;

		// Scans every entry; if several have key "drainingElements" the last one wins, and entries
		// that fail to parse are logged and skipped.
		for (int i = 0; (jsonDrainerParams != null) && (i < jsonDrainerParams.length()); i++) {
			try {
				if (jsonDrainerParams.getJSONObject(i).getString("key").equals("drainingElements")) {
					drainingElements = jsonDrainerParams.getJSONObject(i).getJSONObject("value");
				}
			} catch (Exception e) {
				Logger.error("[BatteryDrainer] failed to get drainingElements " + e);
			}
		}

		if (drainingElements != null) {

			// A key that is missing or unreadable counts as false, so only elements set to true
			// are drained.
			boolean isCpuExhoustion = getSpecificValueForKeyFromJSON(drainingElements, "cpuExhaustion");
			mScreenBrightness = getSpecificValueForKeyFromJSON(drainingElements, "screenBrightness");
			mRearFlash = getSpecificValueForKeyFromJSON(drainingElements, "rearFlash");
			mVibration = getSpecificValueForKeyFromJSON(drainingElements, "vibration");
			mGPS = getSpecificValueForKeyFromJSON(drainingElements, "gps");
			mBluetooth = getSpecificValueForKeyFromJSON(drainingElements, "bluetooth");

			mTestDuration = testDuration;
			// A zero or negative duration falls back to 60000 ms, one minute.
			if (testDuration <= 0) {
				mTestDuration = 60000;
			}

			// Scheduled before any element is switched on, so the countdown includes their setup
			// time.
			initTestTimer(abstaceContext);

			// Brightness must be saved here before closeResources can restore it; CPU load runs on
			// its own thread, and the rest are switched on from the calling thread.
			if (mScreenBrightness) initCurrBrightness(abstaceContext);
			if (isCpuExhoustion) overloadCpu();
			if (mRearFlash) activateFlash(abstaceContext);
			if (mVibration) activateVibrator(abstaceContext);
			// When permissions are missing, activateGPS hands back the field's own null and no
			// listeners are registered, so GPS cleanup does nothing.
			if (mGPS) locationManager = activateGPS(abstaceContext, locationManager);
			if (mBluetooth) activateBluetooth(true);

		} else {
			// Without drainingElements nothing was started, so this only unregisters the receiver
			// and runs the finish callback, during construction.
			abortBatteryDrainer(abstaceContext);
		}
	}

	/**
	 * Switches the rear torch through CameraManager.setTorchMode, looked up by reflection. It does
	 * nothing below Android M, when no rear camera is found, or when that camera reports no flash,
	 * and it logs any exception.
	 */
	private void toggleFlashAboveMarshmallow(boolean shouldTurnOn, Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				CameraManager camMan = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

				Method m = camMan.getClass().getMethod("setTorchMode", new Class[] { String.class, boolean.class });
				String rearCameraId = getRearCameraId(context);
				if (rearCameraId != null) {
					CameraCharacteristics cameraCharacteristics = camMan.getCameraCharacteristics(rearCameraId);
					boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
					if (flashAvailable) {
						m.invoke(camMan, rearCameraId, shouldTurnOn);
					} else {
						Logger.log("[BatteryDrainer][toggleFlashAboveMarshmallow] Device doesn't have flash");
					}
				}

			} catch (Exception e) {
				Logger.log("[BatteryDrainer][toggleFlashAboveMarshmallow] Exception: " + e);
			}
		}
	}

	/**
	 * Returns the id of the first camera facing back, skipping cameras whose characteristics can't
	 * be read. It returns null below Lollipop, without a camera service, or when no camera faces
	 * back.
	 */
	private String getRearCameraId(Context context) {

		String retName = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
			if (cameraManager != null) {
				try {
					for (String cameraId : cameraManager.getCameraIdList()) {
						CameraCharacteristics cc = null;
						try {
							cc = cameraManager.getCameraCharacteristics(cameraId);
						} catch (CameraAccessException e) {
							Logger.error("[BatteryDrainer][getRearCameraId] Exception: " + e);
						}
						if (cc != null) {
							Integer cameraOrientation = cc.get(CameraCharacteristics.LENS_FACING);
							if (cameraOrientation != null && cameraOrientation == CameraCharacteristics.LENS_FACING_BACK) {
								retName = cameraId;
								break;
							}
						}
					}
				} catch (CameraAccessException e) {
					Logger.error("[BatteryDrainer][getRearCameraId] Exception: " + e);
				}
			}
		}
		return retName;
	}

	/**
	 * Puts the already opened legacy camera into torch mode and starts its preview; it needs
	 * mCamera set by activateFlash.
	 */
	private void CameraFlash5Under(Context context) {

		try {
			if (deviceHasFlash(context)) {
				Parameters p = mCamera.getParameters();
				p.setFlashMode(Parameters.FLASH_MODE_TORCH);
				mCamera.setParameters(p);
				if (android.os.Build.MANUFACTURER.equalsIgnoreCase("lge")) {
					SurfaceTexture st = new SurfaceTexture(0);
					mCamera.setPreviewTexture(st);
				}
				mCamera.startPreview();
			}
		} catch (Exception e) {
			Logger.error("[BatteryDrainer] Error starting flash under 5: " + e);
		}
	}

	/**
	 * Flash counts as present only when a camera is open, it reports a flash mode, its supported
	 * modes aren't just off, and the system feature is declared. For example, modes [off] give
	 * false, while [off, torch] go on to the feature check.
	 */
	private boolean deviceHasFlash(Context context) {
		if (mCamera == null) { return false; }
		Parameters p = mCamera.getParameters();
		if (p.getFlashMode() == null) { return false; }
		List<String> supportedFlashModes = p.getSupportedFlashModes();
		// && binds tighter than ||, so the off-only test applies only when the list has exactly
		// one entry.
		if (supportedFlashModes == null || supportedFlashModes.isEmpty() || supportedFlashModes.size() == 1
				&& supportedFlashModes.get(0).equals(Parameters.FLASH_MODE_OFF)) { return false; }
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
	}

	/*
	 * get specific value for a key from json object {"KEY" : vlaue,} */
	private boolean getSpecificValueForKeyFromJSON(JSONObject inJsonObj, String inKey) {

		// Stays false for a null object or for a key that is missing or not readable as a boolean;
		// errors are logged, not thrown.
		boolean retVal = false;

		if (inJsonObj != null) {
			try {
				retVal = inJsonObj.getBoolean(inKey);
			} catch (Exception e) {
				Logger.error("[getSpecificValueForKeyFromJSON] failed to find value in jsonObject " + e);
			}
		}

		return retVal;
	}

	/*
	 * init power connection change listener in order to abort batteryDrainer test */
	private void initPowerConnectionListener(final Context abstaceContext) {

		// Any power-connected broadcast ends the test, using the context delivered with that
		// broadcast.
		mConnectedReceiverFromUsb = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				abortBatteryDrainer(context);
			}
		};

		IntentFilter usbFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
		abstaceContext.registerReceiver(mConnectedReceiverFromUsb, usbFilter);
	}

	/**
	 * Schedules the single abort on a dedicated thread after mTestDuration ms, so the abort runs
	 * off the caller's thread.
	 */
	private void initTestTimer(final Context context) {
		testTimer = Executors.newSingleThreadScheduledExecutor();
		testTimer.schedule(new Runnable() {
			public void run() {
				abortBatteryDrainer(context);
			}
		}, mTestDuration, TimeUnit.MILLISECONDS);
	}

	/**
	 * Can be called from the timer thread, the power receiver or outside code; only the first call
	 * cleans up and notifies, and later calls return at once. notifyFinish runs after the
	 * synchronized block, so the callback runs without holding this object's monitor.
	 */
	public void abortBatteryDrainer(Context abstaceContext) {
		synchronized (this) {
			if (mIsClosed) {
				return;
			}
			mIsClosed = true;
			closeResources(abstaceContext);
		}
		notifyFinish();
	}

	/**
	 * Works in two modes. With makeRequest it registers one listener per enabled provider at 0 ms
	 * and 0 m intervals and returns the new list; without it, it removes each listener in the
	 * given list and returns null. A request made while listeners are already working also returns
	 * null.
	 */
	@SuppressLint("MissingPermission")
	private List<LocationListener> requestLocationUpdates(LocationManager locM, boolean makeRequest, List<LocationListener> inLocationListenerList) {

		List<LocationListener> outLocationListenerList = null;

		if (makeRequest && (!isLocationListenersWorking)) {
			// requestLocationUpdates without a Looper argument needs a Looper on the calling
			// thread, so one is prepared if this thread has none.
			if (Looper.myLooper() == null) {
				Looper.prepare();
			}
			outLocationListenerList = new ArrayList<LocationListener>();

			List<String> matchingProviders = locM.getProviders(true);
			for (final String provider : matchingProviders) {

				LocationListener locationListener = new LocationListener() {
					@Override
					public void onLocationChanged(Location location) {
					}

					@Override
					public void onProviderDisabled(String provider) {
						// A listener unregisters itself when its provider is disabled.
						locM.removeUpdates(this);
					}

					@Override
					public void onProviderEnabled(String provider) {
					}

					@Override
					public void onStatusChanged(String provider, int status, Bundle extras) {
					}
				};

				outLocationListenerList.add(locationListener);

				locM.requestLocationUpdates(provider, 0, 0, locationListener);
			}
			isLocationListenersWorking = true;
		} else if ((!makeRequest) && (inLocationListenerList != null) && (inLocationListenerList.size() > 0)) {
			for (LocationListener locL : inLocationListenerList) {
				locM.removeUpdates(locL);
			}
		}

		return outLocationListenerList;
	}

	private void activateVibrator(Context abstaceContext) {
		// On Android O+ both 500 ms segments run at amplitude 255, giving steady vibration; the
		// older call treats the first 500 ms as an off delay, so it pulses. Repeat index 0 loops
		// the pattern until closeResources cancels it.
		long[] pattern = { 500, 500 };
		int[] amplitude = { 255, 255 };
		mVibrator = (Vibrator) abstaceContext.getSystemService(Context.VIBRATOR_SERVICE);
		if (mVibrator != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				mVibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitude, 0));
			} else {
				mVibrator.vibrate(pattern, 0);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void activateFlash(Context context) {
		// From M on, the torch goes through CameraManager, so any open legacy camera is released
		// first; mShouldToggleFlash then tells closeResources to switch the torch off.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mCamera != null) {
				mCamera.release();
				mCamera = null;
			}
			toggleFlashAboveMarshmallow(true, context);
			mShouldToggleFlash = true;
		} else {
			try {
				// If opening fails, mCamera stays null and closeResources skips the release.
				mCamera = Camera.open();
			} catch (Exception e) {
				Logger.error("[BatteryDrainer] Error activating flash for android 5 and below: " + e);
				return;
			}
			if (deviceHasFlash(context)) {
				try {
					// The legacy camera gets a SurfaceView holder as its preview display before
					// torch mode and preview are started.
					CameraSurfaceCallback callback = new CameraSurfaceCallback(mCamera);
					SurfaceView surface = new SurfaceView(context);
					SurfaceHolder sHolder = surface.getHolder();
					sHolder.addCallback(callback);
					mCamera.setPreviewDisplay(sHolder);
					CameraFlash5Under(context);
				} catch (Exception e) {
					Logger.error("[BatteryDrainer] Error activating flash: " + e);
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void closeResources(Context context) {

		// Cancels the pending abort task, so the timer can't start a second cleanup.
		if ((testTimer != null) && (!testTimer.isShutdown())) {
			testTimer.shutdownNow();
		}

		// Stops the CPU worker loop at its next check.
		bIsTestFinish = true;

		/* deactivate location listener */
		if (mGPS && isLocationListenersWorking) {
			// Removes the listeners stored by activateGPS.
			if (locationManager != null) {
				requestLocationUpdates(locationManager, false, locationLiseners);
			}
		}

		// Discovery is cancelled and the adapter turned off, whatever its state was before the
		// test.
		if (mBluetooth) {
			activateBluetooth(false);
		}

		/* release camera */
		if (mRearFlash) {
			// On M+ the torch is switched off; the legacy camera from the pre-M path is stopped
			// and released.
			if (mShouldToggleFlash) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					toggleFlashAboveMarshmallow(false, context);
				}
			}
			if (mCamera != null) {
				mCamera.stopPreview();
				mCamera.release();
			}
		}

		if (mScreenBrightness) {
			// Mode is restored before value, each in its own try, so one failure doesn't skip the
			// other.
			try {
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, currentBrightnessMode);
			} catch (Exception e) {
				Logger.error("[BatteryDrainer] Failed to set brightness mode " + e);
			}
			try {
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, currentBrightnessValue);
			} catch (Exception e) {
				Logger.error("[BatteryDrainer] Failed to set brightness value " + e);
			}
		}

		if (mVibration) {
			if (mVibrator != null) {
				mVibrator.cancel();
				mVibrator = null;
			}
		}

		// unregisterReceiver throws if the receiver isn't registered; that is logged and ignored.
		try {
			context.unregisterReceiver(mConnectedReceiverFromUsb);
		} catch (Exception e) {
			Logger.error("[BatteryDrainer] failed to unregister usb connection Receiver " + e);
		}
	}

	/**
	 * Runs the callback given to the constructor, on whichever thread ended the test.
	 */
	private void notifyFinish() {
		if (mOnFinish != null) {
			mOnFinish.run();
		}
	}

	/**
	 * Turning on enables the adapter if needed and then starts discovery either way; turning off
	 * cancels discovery and disables the adapter.
	 */
	private void activateBluetooth(boolean turnOn) {

		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter != null) {
			if (turnOn) {
				if (!bluetoothAdapter.isEnabled()) {
					bluetoothAdapter.enable();
					bluetoothAdapter.startDiscovery();
				} else {
					bluetoothAdapter.startDiscovery();
				}
			} else {
				bluetoothAdapter.cancelDiscovery();
				bluetoothAdapter.disable();
			}
		}
	}

	/**
	 * From M on it needs both fine and coarse location; otherwise it logs and returns the passed
	 * manager unchanged. Below M the permissions are taken as granted. The listener list goes into
	 * locationLiseners for later removal.
	 */
	private LocationManager activateGPS(Context abstaceContext, LocationManager in_locationManager) {

		LocationManager retLocationManager = in_locationManager;

		boolean isLocationPermissionsGranted = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if ((ContextCompat.checkSelfPermission(abstaceContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
					||
					(ContextCompat.checkSelfPermission(abstaceContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
				Logger.log("[BatteryDrainer] Location permission not granted");
			} else {
				isLocationPermissionsGranted = true;
			}
		} else {
			isLocationPermissionsGranted = true;
		}

		if (isLocationPermissionsGranted) {
			retLocationManager = (LocationManager) abstaceContext.getSystemService(Context.LOCATION_SERVICE);
			if (retLocationManager != null) {
				locationLiseners = requestLocationUpdates(retLocationManager, true, null);
			}
		}

		return retLocationManager;
	}

	/**
	 * Saves the current value and mode, switches automatic mode to manual, then writes 255, the
	 * top of the 0 to 255 brightness range. If reading fails nothing is written, and each failed
	 * write is only logged.
	 */
	private void initCurrBrightness(Context context) {

		try {
			currentBrightnessValue = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
			currentBrightnessMode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
			if (currentBrightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				try {
					Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
				} catch (Exception e) {
					Logger.error("[BatteryDrainer] Exception: " + e);
				}
			}
			try {
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
			} catch (Exception e) {
				Logger.error("[BatteryDrainer] Exception: " + e);
			}
		} catch (Exception e) {
			Logger.log("[BatteryDrainer] initCurrBrightness Exception: " + e);
		}
	}

	/**
	 * Spins on a fresh thread, starting 100 ms after the call, until bIsTestFinish is set.
	 */
	private void overloadCpu() {
		/* busy loop on a worker thread until the test finishes */
		ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
		worker.schedule(new Runnable() {
			public void run() {

				try {
					// The sqrt step keeps i tiny: 0 stays 0 and then becomes 1, 1 stays 1 and then
					// becomes 2, and 2 drops to 1 and then goes back to 2. So i cycles and the
					// loop ends only through the flag.
					for (int i = 0; (bIsTestFinish == false) && (i < Long.MAX_VALUE); i++) {
						if (i * i <= Long.MAX_VALUE) {
							i = (int) Math.sqrt((float) i);
						}
					}
				} catch (Exception e) {
					Logger.error("[BatteryDrainer] overloadCpu Exception: " + e);
				}
			}
		}, 100, TimeUnit.MILLISECONDS);
		// By default, shutdown still lets the already scheduled delayed task run while refusing
		// new tasks; the thread ends once the loop exits.
		worker.shutdown();
	}
}
