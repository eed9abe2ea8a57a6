/*
 * Exposes Android location features as promise-based calls: streams of position fixes, reading and
 * writing the secure LOCATION_MODE setting, and watching providers turn on or off.
 * getGPSLockStatus and getLocation only choose a provider list and delegate to
 * getLocationForProvider. That method checks permission and GPS hardware, may switch the location
 * mode on, emits position events, and ends on a timeout or a "stop" notification, restoring the
 * previous mode if it changed it. The streaming calls send data through promise.event and are
 * ended by a notification named "stop", which releases their listener or receiver and resolves
 * with null.
 */
package com.dortatix.framework.services.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Location extends Service {

    /**
     * Requires both fine and coarse permission at runtime on API 23 and later; below that,
     * permissions are granted at install time, so it returns true.
     */
    static private boolean checkLocationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    private boolean hasGpsSensor(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    /**
     * Below API 21 it reads the provider flag from secure settings; otherwise it asks
     * LocationManager, and it returns false only when that service is unavailable.
     */
    private Boolean isProvidersEnabled(String provider, Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return Settings.Secure.isLocationProviderEnabled(context.getApplicationContext().getContentResolver(), provider);
        } else {
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                return locationManager.isProviderEnabled(provider);
            }
        }
        return false;
    }

    /**
     * Asks for GPS only; because the list is exactly ["gps"], a disabled GPS makes
     * getLocationForProvider switch the mode to sensors-only rather than high accuracy.
     */
    @SuppressLint("MissingPermission")
    public Promise getGPSLockStatus(final int duration) {

        ArrayList<String> providersList = new ArrayList<>();
        providersList.add(LocationManager.GPS_PROVIDER);

        return getLocationForProvider(duration, providersList);
    }

    /**
     * Uses both GPS and network, so any mode switch goes to high accuracy, and fixes from either
     * provider are emitted.
     */
    public Promise getLocation(int duration) {
        ArrayList<String> providersList = new ArrayList<>();
        providersList.add(LocationManager.GPS_PROVIDER);
        providersList.add(LocationManager.NETWORK_PROVIDER);

        return getLocationForProvider(duration, providersList);
    }

    /**
     * This call requires these permissions to be added in the host application :
     * <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION"/>
     * <uses-permission android:name="android.permission.ACCESS_COARSE_LOCATION" />
     * .
     *
     * @param duration     - provide maximum duration for the timeout
     * @param providerList - list of provider should contain only "gps" or 2 values "gps" and "network"
     * @return promise, when the location is being sent the promise responds with event and data: resolved location  on cancel resolve is called with null
     */
    public Promise getLocationForProvider(final int duration, final ArrayList<String> providerList) {
        final Promise promise = new Promise();
        // If there is no permission or no GPS sensor, don't try to get location.

        if (!checkLocationPermission(mContext) || !hasGpsSensor(mContext)) {
            // The GPS check is evaluated first, so a device without GPS reports "notSupported"
            // even when permission is also missing.
            promise.reject(!hasGpsSensor(mContext) ? "notSupported" : "missingPermission");
            return promise;
        }

        // For each provider that is off, the current mode is saved and a new one is written; if
        // the flag is still false after that attempt, the call rejects with "sensorStateOff"
        // before any listener is registered.
        boolean isLocationStateChanged = false;
        int prevLocationMode = Settings.Secure.LOCATION_MODE_OFF;
        for (String provider : providerList) {
            if (!isProvidersEnabled(provider,mContext)) {
                // Remember the current location mode and switch the location mode on
                try {
                    prevLocationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
                    // With ["gps"] the target is LOCATION_MODE_SENSORS_ONLY; with
                    // ["gps","network"] or any other list it is LOCATION_MODE_HIGH_ACCURACY;
                    // putInt reports whether the write succeeded.
                    isLocationStateChanged = Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, providerList.size() == 1 && providerList.get(0).equalsIgnoreCase(LocationManager.GPS_PROVIDER) ? Settings.Secure.LOCATION_MODE_SENSORS_ONLY : Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
                } catch (Exception e) {
                    Logger.error("[Location] (getGPSLockStatus) failed to change location state " + e);
                }

                if (!isLocationStateChanged) {
                    promise.reject("sensorStateOff");
                    return promise;
                }
            }
        }
        // Listener that reports each location update as a position event
        final boolean finalIsLocationStateChanged = isLocationStateChanged;
        // Final copies let the timeout and stop callbacks put back the saved mode, which they do
        // only when a write succeeded.
        final int finalLocationMode = prevLocationMode;
        // Each non-null fix is sent as a "position" event with longitude, latitude, altitude and
        // accuracy; if the JSON cannot be built, the error is logged and that fix is dropped.
        final LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(android.location.Location location) {
                if (location != null) {
                    try {
                        promise.event(new JSONObject()
                                .put("name", "position")
                                .put("data",new JSONObject()
                                        .put("longitude", location.getLongitude())
                                        .put("latitude", location.getLatitude())
                                        .put("altitude", location.getAltitude())
                                        .put("accuracy", location.getAccuracy())));

                    } catch (Exception e) {
                        Logger.error("[Location] (onLocationChanged) failed to add location to result " + e);
                    }
                }
            }

            // Provider status callbacks are ignored; the listener only forwards fixes.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }


        };

        //Here we listen to the GPS sensor lock and wake us up when we have it
        final LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Single-thread scheduler used only for the timeout; it is shut down after the timeout
        // runs or by a stop notification.
        final ScheduledExecutorService testTimer = Executors.newSingleThreadScheduledExecutor();

        // Stop listening once the given duration has passed
        if (duration != -1) {
            // A duration of -1 schedules nothing, so updates continue until "stop"; any other
            // value is a delay in milliseconds, e.g. 30000 fires after 30 seconds, and a zero or
            // negative delay runs at once.
            testTimer.schedule(new Runnable() {
                public void run() {
                    try {
                        // As part of the timeout we release all our listeners
                        if (locationManager != null && locationListener != null)
                            locationManager.removeUpdates(locationListener);

                        // NULL is returned after timeout
                        promise.resolve(null);

                        // Updates are removed and the promise resolved before the mode is
                        // restored, so a failing restore is only logged.
                        if (finalIsLocationStateChanged) {
                            Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, finalLocationMode);
                        }
                    } catch (Exception e) {
                        Logger.error("[Location] (getGPSLockStatus) failed to report timeout " + e);
                    }
                    // Called outside the try, so the timer thread is released even when the
                    // timeout body throws.
                    testTimer.shutdown();
                }
            }, duration, TimeUnit.MILLISECONDS);
        }

        // Providers are checked again after any mode change, so only those enabled now get the
        // listener, with updates at most every 1000 ms, no minimum distance, delivered on the main
        // looper.
        for (String provider : providerList) {
            if (isProvidersEnabled(provider, mContext) && locationManager != null) {
                // Register to listen to location updates when available
                locationManager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
            }
        }
        // Register to listen to the app stop, this is our way to interact with the call
        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object response) {
                // The notification is read as {"notification": {"name": ...}}; names other than
                // "stop" are ignored, and a missing key is logged as a JSONException.
                JSONObject result = (JSONObject) response;
                try {
                    JSONObject data = result.getJSONObject("notification");
                    String name = data.getString("name");
                    // Stop the location listener
                    if (name.equals("stop")) {
                        // Release the location listener
                        if (locationManager != null && locationListener != null) {
                            locationManager.removeUpdates(locationListener);
                        }
                        // Cancel the timeout timer
                        if (testTimer != null && !testTimer.isShutdown()) {
                            // shutdownNow drops a timeout that has not yet run, so the timer does
                            // not later resolve or restore the mode again.
                            testTimer.shutdownNow();
                        }

                        // Resolve with null once stopped
                        promise.resolve(null);
                        if (finalIsLocationStateChanged) {
                            Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, finalLocationMode);
                        }
                    }
                } catch (JSONException e) {
                    Logger.error("[Location] (getGPSLockStatus) (onTrigger) Exception " + e);
                }
            }
        });

        // Must return promise here.
        return promise;
    }

    /**
     * @return Returns the location state.
     */
    public Promise getLocationState() {
        final Promise promise = new Promise();
        //Returns the location mode
        try {
            int currentLocationState = Settings.Secure.LOCATION_MODE_OFF;
            try {
                // Resolves with the raw LOCATION_MODE integer, or LOCATION_MODE_OFF when the
                // setting is absent.
                currentLocationState = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            } catch (Exception e) {
                promise.reject(null);
                Logger.error("[Location] (getLocationState) Failed to get Location mode " + e);
            }

            promise.resolve(currentLocationState);

        } catch (Exception e) {
            Logger.error("[Location] (getLocationState) failed to put result in JSON " + e);
        }

        return promise;
    }

    /**
     * Sets the location mode to the given state.
     *
     * @return Resolves with whether the location mode was written.
     */
    public Promise setLocationState(int toState) {
        final Promise promise = new Promise();

        try {
            boolean isOpenSucceed = false; // If the result is still false, an error occured
            try {
                // Set the location mode directly
                isOpenSucceed = Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, toState);
            } catch (Exception e) {
                promise.reject(null);
                Logger.error("[Location] (changeLocationState) failed to change location status " + e);
            }
            // Resolves with putInt's result; toState is written exactly as given, with no range
            // check against the LOCATION_MODE constants.
            promise.resolve(isOpenSucceed);
        } catch (Exception e) {
            Logger.error("[Location] (changeLocationState) failed to put result in JSON " + e);
        }

        return promise;
    }

    public Promise listenToLocationState() {
        final Promise promise = new Promise();
        // Reports location state changes until stopped
        final BroadcastReceiver gpsSwitchStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only intents whose action equals PROVIDERS_CHANGED_ACTION produce an event; the
                // state counts as enabled when GPS or network is on, e.g. GPS off and network on
                // sends {"enabled": true}.
                if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                    if (locationManager != null) {
                        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                        try {
                            promise.event(new JSONObject()
                                    .put("name", "locationState")
                                    .put("data",new JSONObject()
                                            .put("enabled", isGpsEnabled || isNetworkEnabled)));

                        } catch (JSONException e) {
                            Logger.error("[Location] (listenToLocationState) failed to send event " + e);
                        }
                    }
                }
            }
        };

        // The stop handler is attached before the receiver is registered; unregister errors, such
        // as a receiver that was already removed, are logged, and the promise still resolves with
        // null.
        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object response) {
                JSONObject result = (JSONObject) response;
                try {
                    JSONObject data = result.getJSONObject("notification");
                    String name = data.getString("name");
                    if (name.equals("stop")) {
                        try {
                            mContext.unregisterReceiver(gpsSwitchStateReceiver);
                        } catch (Exception e) {
                            Logger.error("[Location] (listenToLocationState) unregisterReceiver in stop event Exception: " + e);
                        }
                        // Resolve with null once stopped
                        promise.resolve(null);
                    }
                } catch (JSONException e) {
                    Logger.error("[Location] (listenToLocationState) (onTrigger) Exception " + e);
                }
            }
        });

        // Here we listen to the events of monitored state
        IntentFilter updateIntent = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        updateIntent.addAction("android.intent.action.PROVIDER_CHANGED");
        // The receiver stays registered on mContext until a "stop" notification arrives.
        mContext.registerReceiver(gpsSwitchStateReceiver, updateIntent);

        return promise;
    }

    @Override
    public void setServiceName() {
        mServiceName = "location";
    }

    @Override
    public void setServiceMethodsMap() {
        // Each request id maps to the method run for it; getLocationForProvider has no entry here.
        mServiceMethodsMap.put(IPC.request.GET_LOCATION_STATE, "getLocationState");
        mServiceMethodsMap.put(IPC.request.SET_LOCATION_STATE, "setLocationState");
        mServiceMethodsMap.put(IPC.request.GET_GPS_LOCK_STATUS, "getGPSLockStatus");
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_LOCATION_STATE, "listenToLocationState");
        mServiceMethodsMap.put(IPC.request.GET_LOCATION, "getLocation");

        // Native Methods
        mNativeMethodParamNames.put("getLocationState", new String[]{});
        // Names and types line up by position with each method's parameters; "durationMs" is the
        // int passed as duration in milliseconds, where -1 means no timeout.
        mNativeMethodParamNames.put("setLocationState", new String[]{"state"});
        mNativeMethodParamNames.put("getGPSLockStatus", new String[]{"durationMs"});
        mNativeMethodParamNames.put("listenToLocationState", new String[]{});
        mNativeMethodParamNames.put("getLocation", new String[]{"durationMs"});

        mNativeMethodParamTypes.put("getLocationState", new Class[]{});
        mNativeMethodParamTypes.put("setLocationState", new Class[]{int.class});
        mNativeMethodParamTypes.put("getGPSLockStatus", new Class[]{int.class});
        mNativeMethodParamTypes.put("listenToLocationState", new Class[]{});
        mNativeMethodParamTypes.put("getLocation", new Class[]{int.class});
    }
}
