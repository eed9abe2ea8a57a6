/*
 * Exposes device sensor and accessory checks as Promise-based requests of a service named
 * "sensor". Each of the five streaming methods registers a SensorManager listener, pushes a named
 * JSON event through the promise for every reading, resolves after durationMs or on a "stop"
 * notification, and rejects with "sensorIsNotResponding" if no qualifying reading came within 3000
 * ms. The listener, both timers and the notify callback share state through one-element final
 * arrays, because anonymous classes can only capture effectively final locals. The fingerprint and
 * pen checks instead block the calling thread, the first to open a settings screen and parse
 * dumpsys output, the second to wait for a pen broadcast. setServiceMethodsMap ties IPC request
 * keys to these methods by name, with their parameter names and types.
 */
package com.dortatix.framework.services.sensor;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.os.Build;
import android.provider.Settings;
import android.view.InputDevice;

import androidx.core.content.ContextCompat;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.storage.Storage;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on mContext and the three dispatch maps inherited from Service; the streaming methods
 * return their promise at once and settle it later from sensor or timer threads, while
 * isFingerprintWorking and isPenExists settle it before returning in most paths.
 */
@SuppressWarnings("JavaDoc")
public class Sensor extends Service {
    //region Private Methods

    /**
     * Checks whether the LG pen package is installed
     */
    private static boolean isLGPenSupported(Context context) {
        // Lists every package visible to this app and scans them linearly.
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        List<PackageInfo> apps = packageManager.getInstalledPackages(0);
        for (int i = 0; i < apps.size(); i++) {
            // Lower-cases the package name and uses a substring test, so any package whose name
            // contains the fixed fragment counts as a match.
            if (apps.get(i).packageName.toLowerCase().contains("com.lge.penprime"))
                return true;
        }
        return false;
    }

    /**
     * Checks whether an input device with "pen" in its name is present
     */
    private static boolean isSamsungPenSupported(Context context) {
        // InputManager.getInputDeviceIds needs API 16, so older releases always report no pen.
        if (Build.VERSION.SDK_INT >= 16) {
            InputManager inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
            if (inputManager != null) {
                int[] inputDeviceIds = inputManager.getInputDeviceIds();
                for (int inputDeviceId : inputDeviceIds) {
                    InputDevice inputDevice = inputManager.getInputDevice(inputDeviceId);
                    // Case-insensitive substring match: any input device whose name contains "pen"
                    // anywhere makes this return true.
                    String deviceName = inputDevice.getName().toLowerCase();
                    if (deviceName.contains("pen"))
                        return true;
                }
            }
        }
        return false;
    }

    //endregion

    public Promise getBarometerData(int durationMs) {
        // Returned to the caller immediately; all results arrive later as event, resolve or reject
        // calls from the sensor callback, a timer thread or a notification.
        final Promise promise = new Promise();
        // Checking the feature first means unsupported devices reject with "notSupported" without
        // touching SensorManager.
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER)) {
            promise.reject("notSupported");
            return promise;
        }
        final SensorManager sensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Starts false and flips to true on the first reading above zero; the 3000 ms timer
            // reads false as "no response". Example: a first reading of 1013.2 sets it, so the
            // later check does nothing.
            final boolean[] sensorIsNotResponding = {false};
            final float[] millibarsOfPressure = {0};
            android.hardware.Sensor sensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_PRESSURE);
            final SensorEventListener sensorEventListener = new SensorEventListener()
            {
                public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {}
                // Runs on every reading; only the flag update depends on the value, so zero or
                // negative readings are still forwarded as events.
                public void onSensorChanged(SensorEvent event) {
                    if (!sensorIsNotResponding[0]) {
                        if (event.values[0] > 0) {
                            sensorIsNotResponding[0] = true;
                        }
                    }
                    try {
                        // The raw first value is sent as millibarsOfPressure, with no smoothing or
                        // range check.
                        millibarsOfPressure[0] = event.values[0];
                        promise.event(new JSONObject().put("name", "barometerData").put("data", new JSONObject().put("millibarsOfPressure", millibarsOfPressure[0])));
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getBarometerData) failed to report event " + e);
                    }
                }
            };
            // SENSOR_DELAY_NORMAL sets the delivery rate; events keep coming until one of the
            // three paths below unregisters the listener.
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            // Two separate schedulers let a "stop" notification cancel the duration timer without
            // touching the 3000 ms responsiveness check.
            final ScheduledExecutorService testTimer = Executors.newSingleThreadScheduledExecutor();
            final ScheduledExecutorService sensorTimer = Executors.newSingleThreadScheduledExecutor();
            // After durationMs resolves with null and stops the listener, then shuts down its own
            // executor. Example: durationMs 10000 gives the responsiveness check at 3000 ms and
            // the resolve at 10000 ms.
            testTimer.schedule(new Runnable() {
                public void run() {
                    try {
                        promise.resolve(null);
                        sensorManager.unregisterListener(sensorEventListener);
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getBarometerData) failed to report timeout " + e);
                    }
                    testTimer.shutdown();
                }
            }, durationMs, TimeUnit.MILLISECONDS);
            // Acts only when no qualifying event arrived within 3000 ms, and otherwise only shuts
            // down its executor.
            sensorTimer.schedule(new Runnable() {
                public void run() {
                    if (!sensorIsNotResponding[0]) {
                        promise.reject("sensorIsNotResponding");
                        sensorManager.unregisterListener(sensorEventListener);
                    }
                    sensorTimer.shutdown();
                }
            }, 3000, TimeUnit.MILLISECONDS);
            promise.onNotify(
                    new Promise.PromiseCallback() {
                        public void onTrigger(Object data) {
                            // Expects a JSONObject holding a "notification" object with a "name";
                            // a missing key throws JSONException, which is only logged.
                            JSONObject request = (JSONObject)data;
                            try {
                                JSONObject notification = request.getJSONObject("notification");
                                String name = notification.getString("name");
                                // Only "stop" acts; any other name is ignored and streaming
                                // continues.
                                if (name.equals("stop")) {
                                    // shutdownNow cancels the pending duration task so the timer
                                    // does not resolve a second time; sensorTimer is left to run
                                    // out on its own.
                                    if (testTimer != null && !testTimer.isShutdown())
                                        testTimer.shutdownNow();

                                    sensorManager.unregisterListener(sensorEventListener);
                                    promise.resolve(null);
                                }
                            } catch (JSONException e) {
                                Logger.error("[" + Sensor.class.getSimpleName() + "] (getBarometerData) (onTrigger) Exception " + e);
                            }
                        }
                    }
            );
        } else {
            // A missing SensorManager rejects with a null reason, unlike the "notSupported"
            // feature check.
            promise.reject(null);
        }

        return promise;
    }

    public Promise getHeartRateData(int durationMs) {
        final Promise promise = new Promise();
        // From M on, BODY_SENSORS is a runtime permission and is checked here; this runs before
        // the feature check, so a device lacking both reports "missingPermission".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.BODY_SENSORS) != PackageManager.PERMISSION_GRANTED) {
            Logger.log("[" + this.getClass().getSimpleName() + "] (getHeartRateData) Permission Not Granted");
            promise.reject("missingPermission");
            return promise;
        }
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HEART_RATE)) {
            promise.reject("notSupported");
            return promise;
        }
        final SensorManager sensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            final boolean[] sensorIsNotResponding = {false};
            android.hardware.Sensor sensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_HEART_RATE);
            // Unlike the other streaming methods, a null default sensor is also rejected as
            // "notSupported" here, before any listener or timer is created.
            if (sensor == null) {
                promise.reject("notSupported");
                return promise;
            }
            final SensorEventListener sensorEventListener = new SensorEventListener()
            {
                public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {}
                public void onSensorChanged(SensorEvent event) {
                    // Any non-empty reading counts as a response, including a heart rate of 0.
                    if (!sensorIsNotResponding[0]) {
                        float[] values = event.values;
                        if (values.length > 0) {
                            sensorIsNotResponding[0] = true;
                        }
                    }
                    // Events are forwarded only when they come from a heart-rate sensor and carry
                    // at least one value; the first value is sent as heartRate.
                    if (event.sensor.getType() == android.hardware.Sensor.TYPE_HEART_RATE) {
                        if (event.values.length > 0) {
                            try {
                                promise.event(new JSONObject().put("name", "heartRateData").put("data", new JSONObject().put("heartRate", event.values[0])));
                            } catch (Exception e) {
                                Logger.error("[" + Sensor.class.getSimpleName() + "] (getHeartRateData) failed to report event " + e);
                            }
                        }
                    }
                }
            };
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            final ScheduledExecutorService testTimer = Executors.newSingleThreadScheduledExecutor();
            final ScheduledExecutorService sensorTimer = Executors.newSingleThreadScheduledExecutor();
            // Same duration timer as the other streaming methods: resolve with null after
            // durationMs, unregister, then shut down the executor.
            testTimer.schedule(new Runnable() {
                public void run() {
                    try {
                        promise.resolve(null);
                        sensorManager.unregisterListener(sensorEventListener);
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getMagnetometerData) failed to report timeout " + e);
                    }
                    testTimer.shutdown();
                }
            }, durationMs, TimeUnit.MILLISECONDS);
            // Rejects only if no non-empty reading arrived within 3000 ms; either way the executor
            // shuts down.
            sensorTimer.schedule(new Runnable() {
                public void run() {
                    if (!sensorIsNotResponding[0]) {
                        promise.reject("sensorIsNotResponding");
                        sensorManager.unregisterListener(sensorEventListener);
                    }
                    sensorTimer.shutdown();
                }
            }, 3000, TimeUnit.MILLISECONDS);
            promise.onNotify(
                    new Promise.PromiseCallback() {
                        public void onTrigger(Object data) {
                            JSONObject request = (JSONObject)data;
                            try {
                                JSONObject notification = request.getJSONObject("notification");
                                String name = notification.getString("name");
                                // A "stop" notification cancels the duration timer, unregisters
                                // the listener and resolves with null.
                                if (name.equals("stop")) {
                                    if (testTimer != null && !testTimer.isShutdown())
                                        testTimer.shutdownNow();

                                    sensorManager.unregisterListener(sensorEventListener);
                                    promise.resolve(null);
                                }
                            } catch (JSONException e) {
                                Logger.error("[" + Sensor.class.getSimpleName() + "] (getMagnetometerData) (onTrigger) Exception " + e);
                            }
                        }
                    }
            );
        } else {
            promise.reject(null);
        }
        return promise;
    }

    public Promise getLightData(int durationMs) {
        final Promise promise = new Promise();
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT)) {
            promise.reject("notSupported");
            return promise;
        }
        final SensorManager sensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            final boolean[] sensorIsNotResponding = {false};
            final boolean[] isIlluminated = {false};
            final float[] illuminance = {0};
            android.hardware.Sensor sensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_LIGHT);
            // Readings are turned into a percentage of the sensor's maximum range, so the on/off
            // decision does not depend on the sensor's absolute lux scale.
            final float maxRange = sensor.getMaximumRange();
            // Both start at 0, so the first reading is compared against 0 percent.
            final double[] lastPercent = new double[1];
            final double[] currentPercent = new double[1];
            final SensorEventListener sensorEventListener = new SensorEventListener()
            {
                public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {}
                public void onSensorChanged(SensorEvent event) {
                    if (!sensorIsNotResponding[0]) {
                        if (event.values[0] > 0) {
                            sensorIsNotResponding[0] = true;
                        }
                    }
                    try {
                        illuminance[0] = event.values[0];
                        // percentChange is measured against the current value. Example: maxRange
                        // 1000 and reading 50 give 5 percent; from 0 that is (5-0)*100/5 = 100, so
                        // isIlluminated becomes true. A next reading of 20 gives 2 percent and
                        // (2-5)*100/2 = -150, so it becomes false.
                        currentPercent[0] = illuminance[0] * 100f / maxRange;
                        double percentChange = ((currentPercent[0] - lastPercent[0]) * 100 / currentPercent[0]);
                        // Changes between -50 and 50 keep the previous state, so small flicker
                        // does not toggle it. With double math, a current value of 0 after a
                        // positive one gives -Infinity (turns off), and 0 after 0 gives NaN, which
                        // matches neither branch.
                        if (percentChange < -50.0) {
                            if (isIlluminated[0])
                                isIlluminated[0] = false;
                        } else if (percentChange > 50.0) {
                            if (!isIlluminated[0])
                                isIlluminated[0] = true;
                        }

                        // Only the boolean state is sent, never the lux value or percentage; an
                        // event goes out on every reading, even when the state did not change.
                        promise.event(new JSONObject().put("name", "lightData").put("data", new JSONObject().put("isIlluminated", isIlluminated[0])));
                        // Updated after the event so the next reading is compared with this one.
                        lastPercent[0] = currentPercent[0];
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getLightSensorData) failed to report event " + e);
                    }
                }
            };
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            final ScheduledExecutorService testTimer = Executors.newSingleThreadScheduledExecutor();
            final ScheduledExecutorService sensorTimer = Executors.newSingleThreadScheduledExecutor();
            testTimer.schedule(new Runnable() {
                public void run() {
                    try {
                        promise.resolve(null);
                        sensorManager.unregisterListener(sensorEventListener);
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getLightSensorData) failed to report timeout " + e);
                    }
                    testTimer.shutdown();
                }
            }, durationMs, TimeUnit.MILLISECONDS);
            sensorTimer.schedule(new Runnable() {
                public void run() {
                    // Rejects if no positive light reading came within 3000 ms, so a sensor that
                    // reads only 0 lux during that time is treated as not responding.
                    if (!sensorIsNotResponding[0]) {
                        promise.reject("sensorIsNotResponding");
                        sensorManager.unregisterListener(sensorEventListener);
                    }
                    sensorTimer.shutdown();
                }
            }, 3000, TimeUnit.MILLISECONDS);
            promise.onNotify(
                    new Promise.PromiseCallback() {
                        public void onTrigger(Object data) {
                            JSONObject request = (JSONObject)data;
                            try {
                                JSONObject notification = request.getJSONObject("notification");
                                String name = notification.getString("name");
                                // On "stop" the duration timer is cancelled and the promise
                                // resolves with null.
                                if (name.equals("stop")) {
                                    if (testTimer != null && !testTimer.isShutdown())
                                        testTimer.shutdownNow();

                                    sensorManager.unregisterListener(sensorEventListener);
                                    promise.resolve(null);
                                }
                            } catch (JSONException e) {
                                Logger.error("[" + Sensor.class.getSimpleName() + "] (getLightSensorData) (onTrigger) Exception " + e);
                            }
                        }
                    }
            );
        } else {
            promise.reject(null);
        }

        return promise;
    }

    public Promise getMagnetometerData(int durationMs) {
        final Promise promise = new Promise();
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            promise.reject("notSupported");
            return promise;
        }
        final SensorManager sensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            final boolean[] sensorIsNotResponding = {false};
            final int[] azimuth = {0};
            android.hardware.Sensor sensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_MAGNETIC_FIELD);
            final SensorEventListener sensorEventListener = new SensorEventListener()
            {
                public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {}
                public void onSensorChanged(SensorEvent event) {
                    if (!sensorIsNotResponding[0]) {
                        // Any non-zero x component counts as a response, so negative readings
                        // qualify here too, unlike the barometer and light checks.
                        if (event.values[0] != 0) {
                            sensorIsNotResponding[0] = true;
                        }
                    }
                    try {
                        // atan2(y, x) gives -180 to 180 degrees; adding 360 and taking % 360 maps
                        // it into 0 to 359, and the int cast truncates. Example: x 0, y -20 gives
                        // -90, then 270; x 30, y 30 gives 45, then 405 % 360 = 45.
                        azimuth[0] = (int)((Math.toDegrees(Math.atan2(event.values[1], event.values[0])) + 360) % 360);
                        promise.event(new JSONObject().put("name", "magnetometerData").put("data", new JSONObject().put("azimuth", azimuth[0])));
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getMagnetometerData) failed to report event " + e);
                    }
                }
            };
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            final ScheduledExecutorService testTimer = Executors.newSingleThreadScheduledExecutor();
            final ScheduledExecutorService sensorTimer = Executors.newSingleThreadScheduledExecutor();
            // After durationMs resolves with null, stops the listener and shuts down the executor.
            testTimer.schedule(new Runnable() {
                public void run() {
                    try {
                        promise.resolve(null);
                        sensorManager.unregisterListener(sensorEventListener);
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getMagnetometerData) failed to report timeout " + e);
                    }
                    testTimer.shutdown();
                }
            }, durationMs, TimeUnit.MILLISECONDS);
            sensorTimer.schedule(new Runnable() {
                public void run() {
                    if (!sensorIsNotResponding[0]) {
                        promise.reject("sensorIsNotResponding");
                        sensorManager.unregisterListener(sensorEventListener);
                    }
                    sensorTimer.shutdown();
                }
            }, 3000, TimeUnit.MILLISECONDS);
            promise.onNotify(
                    new Promise.PromiseCallback() {
                        public void onTrigger(Object data) {
                            JSONObject request = (JSONObject)data;
                            try {
                                JSONObject notification = request.getJSONObject("notification");
                                String name = notification.getString("name");
                                // "stop" cancels the duration timer, unregisters the listener and
                                // resolves with null; other names are ignored.
                                if (name.equals("stop")) {
                                    if (testTimer != null && !testTimer.isShutdown())
                                        testTimer.shutdownNow();

                                    sensorManager.unregisterListener(sensorEventListener);
                                    promise.resolve(null);
                                }
                            } catch (JSONException e) {
                                Logger.error("[" + Sensor.class.getSimpleName() + "] (getMagnetometerData) (onTrigger) Exception " + e);
                            }
                        }
                    }
            );
        } else {
            promise.reject(null);
        }

        return promise;
    }

    public Promise getProximityData(int durationMs) {
        final Promise promise = new Promise();
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY)) {
            promise.reject("notSupported");
            return promise;
        }
        final SensorManager sensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            final boolean[] sensorIsNotResponding = {false};
            final float[] illuminance = {0};
            android.hardware.Sensor sensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_PROXIMITY);
            final SensorEventListener sensorEventListener = new SensorEventListener()
            {
                public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {}
                public void onSensorChanged(SensorEvent event) {
                    if (!sensorIsNotResponding[0]) {
                        // Only a positive distance sets the flag, so readings of exactly 0 during
                        // the first 3000 ms leave it false and lead to a "sensorIsNotResponding"
                        // rejection.
                        if (event.values[0] > 0) {
                            sensorIsNotResponding[0] = true;
                        }
                    }
                    try {
                        // Despite its name, this holds the proximity sensor's first value.
                        illuminance[0] = event.values[0];
                        // A zero distance means something covers the sensor
                        promise.event(new JSONObject().put("name", "proximityData").put("data", new JSONObject().put("isSensorCovered", illuminance[0] == 0)));
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getProximityData) failed to report event " + e);
                    }
                }
            };
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            final ScheduledExecutorService testTimer = Executors.newSingleThreadScheduledExecutor();
            final ScheduledExecutorService sensorTimer = Executors.newSingleThreadScheduledExecutor();
            // Resolves with null after durationMs and stops the listener, then shuts down the
            // executor.
            testTimer.schedule(new Runnable() {
                public void run() {
                    try {
                        promise.resolve(null);
                        sensorManager.unregisterListener(sensorEventListener);
                    } catch (Exception e) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (getProximityData) failed to report timeout " + e);
                    }
                    testTimer.shutdown();
                }
            }, durationMs, TimeUnit.MILLISECONDS);
            sensorTimer.schedule(new Runnable() {
                public void run() {
                    if (!sensorIsNotResponding[0]) {
                        promise.reject("sensorIsNotResponding");
                        sensorManager.unregisterListener(sensorEventListener);
                    }
                    sensorTimer.shutdown();
                }
            }, 3000, TimeUnit.MILLISECONDS);
            promise.onNotify(
                    new Promise.PromiseCallback() {
                        public void onTrigger(Object data) {
                            JSONObject request = (JSONObject)data;
                            try {
                                JSONObject notification = request.getJSONObject("notification");
                                String name = notification.getString("name");
                                // "stop" cancels the duration timer, unregisters the listener and
                                // resolves with null.
                                if (name.equals("stop")) {
                                    if (testTimer != null && !testTimer.isShutdown())
                                        testTimer.shutdownNow();

                                    sensorManager.unregisterListener(sensorEventListener);
                                    promise.resolve(null);
                                }
                            } catch (JSONException e) {
                                Logger.error("[" + Sensor.class.getSimpleName() + "] (getProximityData) (onTrigger) Exception " + e);
                            }
                        }
                    }
            );
        } else {
            promise.reject(null);
        }

        return promise;
    }

    @SuppressWarnings("deprecation")
    public Promise isFingerprintWorking() {
        int sdkVersion = Build.VERSION.SDK_INT;
        final Promise promise = new Promise();
        try {
            // Build.MANUFACTURER is compared, ignoring case, with one fixed name; any other
            // manufacturer rejects with "notSupported" before any other work.
            if (!(Build.MANUFACTURER.equalsIgnoreCase("samsung"))) {
                promise.reject("notSupported");
                return promise;
            }
            else {
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    // From M on, the DUMP permission is checked before dumpsys runs; without it
                    // the request rejects with "missingPermission".
                    if (mContext.checkSelfPermission(android.Manifest.permission.DUMP) != PackageManager.PERMISSION_GRANTED) {
                        promise.reject("missingPermission");
                        return promise;
                    }
                }

                // Defaults used above M: the dumpsys service to query and a regex that captures an
                // optional minus sign and digits after "status", with any spacing around the
                // colon, e.g. "status : 1" captures "1".
                String dumpCmd = "dumpsys fingerprint";
                String pattern = "status\\s*:\\s*(-{0,1}\\d*)";
                Intent intent = new Intent();
                // NEW_TASK lets startActivity work from a non-Activity context;
                // EXCLUDE_FROM_RECENTS keeps the settings screen out of the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // Stays true on every branch except M and below, which only read dumpsys and never
                // open settings.
                boolean didOpenSettings = true;
                if (sdkVersion >= Build.VERSION_CODES.Q) {
                    // A device without a secure lock screen is reported as not initialized
                    KeyguardManager keyguardManager = (KeyguardManager)mContext.getSystemService(Context.KEYGUARD_SERVICE);
                    if (keyguardManager != null) {
                        boolean isSecure = keyguardManager.isDeviceSecure();
                        if (!isSecure) {
                            promise.reject("fingerprintNotInitializedAndroid10");
                            return promise;
                        }
                    }
                    // Q and later open the fingerprint enrollment screen, which needs the secure
                    // lock screen checked just above.
                    intent.setAction(Settings.ACTION_FINGERPRINT_ENROLL);
                } else if (sdkVersion <= Build.VERSION_CODES.M) {
                    // At M and below no screen is opened and a different dumpsys service is
                    // queried; the result is judged by a text search further down rather than by
                    // this pattern.
                    didOpenSettings = false;
                    dumpCmd = "dumpsys fingerprint_service";
                    pattern = "Sensor Status : (.*)";
                } else {
                    // Between the M and Q branches, a fixed component of the system settings app
                    // is started directly.
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.fingerprint.FingerprintEntry"));
                }

                // A local monitor used only for the timed wait below.
                final Object lock = new Object();
                if (didOpenSettings) {
                    try {
                        // Storage.isIntentWorks decides whether the intent can be launched; if
                        // not, the request rejects with null before anything is started.
                        if (!Storage.isIntentWorks(mContext, intent)) {
                            Logger.log("[" + this.getClass().getSimpleName() + "] (isFingerprintWorking) intent is not valid");
                            promise.reject(null);
                            return promise;
                        }
                        mContext.startActivity(intent);
                        // Give the settings screen some time, then bring the app back to the front
                        synchronized (lock) {
                            lock.wait(2000);
                            // Targets the class of FrameworkHostService.containerActivity;
                            // SINGLE_TOP with CLEAR_TOP makes the system reuse an existing
                            // instance rather than stacking a new one.
                            Intent newIntent = new Intent(mContext, FrameworkHostService.containerActivity.getClass());
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // FLAG_IMMUTABLE is required for PendingIntents on newer Android
                            // releases; a CanceledException is only logged and the dumpsys check
                            // still runs.
                            PendingIntent intentTask = PendingIntent.getActivity(mContext, 0, newIntent, PendingIntent.FLAG_IMMUTABLE);
                            try {
                                intentTask.send();
                            } catch (PendingIntent.CanceledException e) {
                                Logger.error("[" + this.getClass().getSimpleName() + "] (isFingerprintWorking) failed to bring app to front Exception: " + e);
                            }
                        }
                        // Catches also the android.content.ActivityNotFoundException
                    } catch (Exception ex) {
                        // Any failure while launching or waiting, including an interrupted wait,
                        // rejects with null and skips dumpsys.
                        Logger.error("[" + this.getClass().getSimpleName() + "] (isFingerprintWorking) failed to build intent: " + ex);
                        promise.reject(null);
                        return promise;
                    }
                }
                // Runs dumpsys as a child process and reads only its standard output.
                Process p = Runtime.getRuntime().exec(dumpCmd);
                BufferedReader reader =
                        new BufferedReader(new InputStreamReader(p.getInputStream()));

                StringBuilder log=new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators into one string; the patterns use no ^
                    // or $, so MULTILINE does not change what they match.
                    log.append(line);
                }
                reader.close();
                p.destroy();

                String commandResponse = log.toString();
                // A "Can't find service" reply means the queried dumpsys service does not exist on
                // this device and rejects with "notSupported".
                if (commandResponse.length() > 0) {
                    if (commandResponse.contains("Can't find service")) {
                        promise.reject("notSupported");
                        return promise;
                    }
                }

                // At M and below the answer is a plain text search: true if either OK marker
                // string appears anywhere in the output, otherwise false.
                if (sdkVersion <= Build.VERSION_CODES.M) {
                    if (commandResponse.contains("VCS_SENSOR_STATUS_OK") || commandResponse.contains("SENSOR_OK"))
                        promise.resolve(true);
                    else
                        promise.resolve(false);

                    return promise;
                }

                try {
                    Pattern pattern1 = Pattern.compile(pattern, Pattern.MULTILINE);
                    Matcher matcher = pattern1.matcher(commandResponse);
                    if (matcher.find() && matcher.groupCount() > 0) {
                        // Status 1 or above resolves true, exactly 0 rejects with
                        // "sensorStateOff", negative resolves false. Example: "status: -1"
                        // resolves false. If no digits follow the colon the group is empty,
                        // parseInt throws, and the catch below leads to the null rejection.
                        int status = Integer.parseInt(matcher.group(1));
                        if (status >= 1) {
                            promise.resolve(true);
                        } else if (status == 0) {
                            promise.reject("sensorStateOff");
                        } else {
                            promise.resolve(false);
                        }
                    } else {
                        // Output without a status field rejects with null.
                        promise.reject(null);
                    }
                    return promise;
                } catch (Exception ex) {
                    Logger.error("[" + this.getClass().getSimpleName() + "] (isFingerprintWorking) Exception while try to get dumpsys " + ex);
                }
            }
            // Reached only when parsing the status threw; the error was logged and the request
            // rejects with null.
            promise.reject(null);
        } catch (IOException e) {
            promise.reject(null);
            Logger.error("[" + this.getClass().getSimpleName() + "] (isFingerprintWorking) Exception: " + e);
        }
        return promise;
    }

    public Promise isPenExists() {
        String manufactures = Build.MANUFACTURER;
        // Two manufacturer flags, one matching a single name and one matching either of two
        // aliases, all compared ignoring case.
        final boolean isSamsung = manufactures.equalsIgnoreCase("samsung");
        final boolean isLG = manufactures.equalsIgnoreCase("lg") || manufactures.equalsIgnoreCase("lge");

        IntentFilter filter = new IntentFilter();
        final Promise promise = new Promise();

        // Exactly one broadcast action is registered, chosen by the first manufacturer flag whose
        // support check passes; if neither passes, the request rejects with "notSupported" and no
        // receiver is registered.
        if (isLG && isLGPenSupported(mContext)) {
            filter.addAction("com.lge.android.intent.action.ACCESSORY_PEN_EVENT");
        } else if (isSamsung && isSamsungPenSupported(mContext)) {
            filter.addAction("com.samsung.pen.INSERT");
        } else {
            promise.reject("notSupported");
            return promise;
        }

        final Object lock = new Object();
        final BroadcastReceiver penReceiver = new BroadcastReceiver() {
            // Delivered on the main thread by default; it holds the same monitor as the waiting
            // thread so that resolve and notify happen before that thread checks the promise.
            public void onReceive(Context context, Intent intent) {
                synchronized (lock) {
                    try {
                        boolean isExists = false;
                        if (intent != null) {
                            if (isLG) {
                                // The int extra must equal 1 for a pen to count as present; a
                                // missing extra defaults to 0, which means absent.
                                isExists = intent.getIntExtra("com.lge.intent.extra.ACCESSORY_PEN_STATE", 0) == 1;
                            }
                            else if (isSamsung) {
                                // A missing boolean extra defaults to false, which means no pen; a
                                // null intent also resolves false.
                                isExists = intent.getBooleanExtra("penInsert", false);
                            }
                        }
                        promise.resolve(isExists);
                    } catch (Exception ex) {
                        Logger.error("[" + Sensor.class.getSimpleName() + "] (PenExistence) Exception in pen BroadcastReceiver " + ex);
                    }
                    // Runs even after an exception so the waiting thread is released early instead
                    // of sitting out the full timeout.
                    lock.notify();
                }
            }
        };
        mContext.registerReceiver(penReceiver, filter);
        // Block until the receiver reports the pen state or the wait times out
        synchronized (lock) {
            try {
                // Waits up to 3000 ms for a matching broadcast to call notify; when none arrives the
                // request rejects with sensorIsNotResponding.
                lock.wait(3000);
                // An empty doneStickyCalls list is taken to mean the receiver has not settled the
                // promise yet.
                if (promise.doneStickyCalls.isEmpty()) {
                    promise.reject("sensorIsNotResponding");
                }
            } catch (InterruptedException e) {
                // On interruption only the error is logged, so the returned promise may still be
                // unsettled.
                Logger.error("[" + this.getClass().getSimpleName() + "] (PenExistence) failed to wait " + e);
            }
        }
        // Unregistered right after the wait so the receiver does not outlive this call; later pen
        // broadcasts are not seen.
        mContext.unregisterReceiver(penReceiver);
        return promise;
    }

    //region Public Methods

    @Override
    public void setServiceMethodsMap() {
        // Maps each IPC request key to the name of the public method that serves it; the same
        // method name is the key in the two parameter maps below.
        mServiceMethodsMap.put(IPC.request.IS_PEN_EXISTS, "isPenExists");
        mServiceMethodsMap.put(IPC.request.IS_FINGERPRINT_WORKING, "isFingerprintWorking");
        mServiceMethodsMap.put(IPC.request.GET_BAROMETER_DATA, "getBarometerData");
        mServiceMethodsMap.put(IPC.request.GET_PROXIMITY_DATA, "getProximityData");
        mServiceMethodsMap.put(IPC.request.GET_LIGHT_DATA, "getLightData");
        mServiceMethodsMap.put(IPC.request.GET_MAGNETOMETER_DATA, "getMagnetometerData");
        mServiceMethodsMap.put(IPC.request.GET_HEART_RATE_DATA, "getHeartRateData");

        // Parameter names in call order; the four methods without arguments get empty arrays.
        mNativeMethodParamNames.put("isPenExists", new String[] { });
        mNativeMethodParamNames.put("isFingerprintWorking", new String[] { });
        mNativeMethodParamNames.put("getBarometerData", new String[] { "durationMs" });
        mNativeMethodParamNames.put("getProximityData", new String[] { "durationMs" });
        mNativeMethodParamNames.put("getLightData", new String[] { "durationMs" });
        mNativeMethodParamNames.put("getMagnetometerData", new String[] { "durationMs" });
        mNativeMethodParamNames.put("getHeartRateData", new String[] { "durationMs" });

        // Integer.TYPE is the primitive int class, which matches the int durationMs parameter,
        // unlike Integer.class.
        mNativeMethodParamTypes.put("isPenExists", new Class[] { });
        mNativeMethodParamTypes.put("isFingerprintWorking", new Class[] { });
        mNativeMethodParamTypes.put("getBarometerData", new Class[] { Integer.TYPE });
        mNativeMethodParamTypes.put("getProximityData", new Class[] { Integer.TYPE });
        mNativeMethodParamTypes.put("getLightData", new Class[] { Integer.TYPE });
        mNativeMethodParamTypes.put("getMagnetometerData", new Class[] { Integer.TYPE });
        mNativeMethodParamTypes.put("getHeartRateData", new Class[] { Integer.TYPE });
    }

    @Override
    public void setServiceName() {
        // The name under which this service is registered.
        mServiceName = "sensor";
    }
    //endregion
}
