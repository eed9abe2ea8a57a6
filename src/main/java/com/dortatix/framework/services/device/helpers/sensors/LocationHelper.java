/*
 * Obtains one device location with a deadline and turns it into a small JSON result holding a
 * status, a country code, a region and a reason. The constructor reads which providers are enabled
 * and whether location permission is held. It then starts a countdown on the main thread and
 * registers GPS, network and passive listeners on a private handler thread. Whichever comes first,
 * a listener's first fix or the end of the countdown, wins claimResult, builds the result through
 * handleResult and setJSONParams, and then unregisters the listeners and stops the thread. The
 * result is kept in a static field read through returnResult, and the monitor object passed in is
 * notified when it is set.
 */
package com.dortatix.framework.services.device.helpers.sensors;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.dortatix.logger.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves one request: isResultClaimed is never reset, so after the first claim,
 * later fixes and the timer's end are ignored.
 */
public class LocationHelper {

    private Context context;
    private LocationManager lm;
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    private boolean passive_enabled = false;
    private boolean isLowerThenMarshmellow = false;
    private boolean hasPermission = false;
    /**
     * Read once; 23 is the level from which runtime permissions are checked below.
     */
    private int SDKVersion = Build.VERSION.SDK_INT;
    /**
     * Monitor shared with the caller; sendOutResult calls notify on it, so one thread waiting on
     * it wakes once a result is stored.
     */
    private final Object object;
    private boolean isListenersWorking = false;
    private boolean isCalledFromCallback = false;
    private boolean isTimeout = false;
    /**
     * Countdown length in milliseconds, passed straight to CountDownTimer; the constructor
     * overwrites this default.
     */
    private int timeoutValue = 10000;
    private boolean isResultClaimed = false;

    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * The three listeners share one body: each fix first tries claimResult, so only the first fix
     * from any provider is geocoded and reported, and isCalledFromCallback makes setJSONParams
     * notify the waiter.
     */
    private LocationListener locationListenerGps = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Logger.log("[LocationHelper] onLocationChanged-GPS");
            if (!claimResult()) {
                return;
            }
            isCalledFromCallback = true;
            handleResult(location, false, false);
            // Runs after handleResult, so geocoding finishes on the handler thread before its
            // looper is quit.
            cleanupListeners();
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    private LocationListener locationListenerPassive = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Logger.log("[LocationHelper] onLocationChanged-Passive");
            if (!claimResult()) {
                return;
            }
            isCalledFromCallback = true;
            handleResult(location, false, false);
            cleanupListeners();
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    private LocationListener locationListenerNetwork = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Logger.log("[LocationHelper] onLocationChanged-Network");
            if (!claimResult()) {
                return;
            }
            isCalledFromCallback = true;
            handleResult(location, false, false);
            cleanupListeners();
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * Starts the request at once. On API 23+ both fine and coarse permission must be granted;
     * otherwise a result is stored and the waiter notified immediately, while the timer and update
     * request still start.
     */
    public LocationHelper(Context context, Object object, int timeoutValue) {
        this.context = context;
        this.object = object;
        this.timeoutValue = timeoutValue;

        // These cached flags feed handleResult, getLastKnownLocation and the early exit in the
        // update runnable.
        checkProvidersStatus();

        if (SDKVersion >= 23) {
            //Check Permissions
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            } else {
                //Missing permission
                handleResult(null, true, false);
                Logger.log("[LocationHelper] Permission Not Granted");
            }
        } else {
            // Below API 23 permissions are granted at install, so this flag replaces hasPermission
            // when listeners are registered.
            isLowerThenMarshmellow = true;
        }
        // The timer starts before the listeners are posted, so the deadline also covers the time
        // until the handler thread registers them.
        setTimer();

        requestLocationUpdates();
    }

    /**
     * Picks the location with the newest elapsed-realtime stamp; a null input counts as time 0.
     * Ties go to gps, then network, then passive, and with all three null the result is null.
     * Example: gps at 5e9 ns, network null, passive at 7e9 ns gives a max of 7e9, so passive is
     * returned.
     */
    private Location checkMostRecentLocation( Location gps, Location network, Location passive) {
        long timeGps = 0;
        long timeNet = 0;
        long timePassive = 0;

        Location first = null;

        if(gps != null) {
            timeGps = gps.getElapsedRealtimeNanos();
            first = gps;
        }
        if(network != null) {
            timeNet = network.getElapsedRealtimeNanos();
            first = network;
        }
        if(passive != null) {
            timePassive = passive.getElapsedRealtimeNanos();
            first = passive;
        }

        long max = Math.max(Math.max(timeGps, timeNet), timePassive);

        if(max == timeGps) {
            return gps;
        } else if (max == timeNet) {
            return network;
        } else if (max == timePassive) {
            return passive;
        } else {
            return first;
        }
    }

    private void checkProvidersStatus() {
        gps_enabled = getGpsProviderStatus();
        network_enabled = getNetworkProviderStatus();
        passive_enabled = getPassiveProviderStatus();

        Logger.log("[checkProvidersStatus] gps_enabled: " + gps_enabled + " network_enabled: " + network_enabled + " passive_enabled: " + passive_enabled);
    }

    /**
     * Does nothing until the update runnable has started. The flag is cleared
     * first, so a second caller returns early. A second caller is the timer or another provider
     * callback.
     */
    private void cleanupListeners() {
        if (!isListenersWorking) {
            return;
        }

        isListenersWorking = false;

        if (lm == null) {
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        try {
            lm.removeUpdates(locationListenerGps);
            lm.removeUpdates(locationListenerNetwork);
            lm.removeUpdates(locationListenerPassive);
        } catch (Exception e) {
            Logger.log("[LocationHelper] failed to cleanupListeners " + e);
        }

        if (handler != null) {
            try {
                // Drops any pending runnable on the handler thread; quit then stops its looper,
                // which is the looper the listeners were registered on.
                handler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                Logger.log("[LocationHelper] Failed to remove callbacks " + e.getClass());
            }
        }
        if (handlerThread != null ) {
            try {
                handlerThread.quit();
            } catch (Exception e) {
                Logger.log("[LocationHelper] Failed to quit handler " + e.getClass());
            }
        }

    }

    /**
     * Synchronized test-and-set: the first caller among the listeners and the timer gets true and
     * every later caller gets false, which makes the result single-shot.
     */
    private synchronized boolean claimResult() {
        if (isResultClaimed) {
            return false;
        }
        isResultClaimed = true;
        return true;
    }

    /**
     * Below Lollipop the secure setting is queried; otherwise the LocationManager is asked, and a
     * missing manager reads as disabled.
     */
    private Boolean getGpsProviderStatus() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), LocationManager.GPS_PROVIDER);
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if(locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            return false;
        }
    }

    /**
     * Reverse-geocodes one address in English and returns {country code, region}. Both stay empty
     * strings when no address comes back or an IOException is thrown. The region is the admin
     * area, or the locality when the admin area is null, empty or the text null; a null locality
     * becomes empty.
     */
    private String[] getLocationInfo(double lat, double lng) {
        Geocoder gcd = new Geocoder(context, Locale.ENGLISH);
        String CountryName="";
        String AdminArea="";
        String[] CountryAndDistrict = new String[] {"",""};
        try {
            // Blocking call; handleResult only reaches it while a network connection is active.
            List<Address> adresses = gcd.getFromLocation(lat, lng, 1);

            if (!adresses.isEmpty()) {
                CountryName = adresses.get(0).getCountryCode();
                AdminArea = adresses.get(0).getAdminArea();

                CountryAndDistrict[0] = CountryName;
                CountryAndDistrict[1] = AdminArea;
            }

            if (!adresses.isEmpty() && (AdminArea == null || AdminArea.equalsIgnoreCase("") || AdminArea.equals("null"))) {
                String locality = adresses.get(0).getLocality();

                // Fall back to the locality when no admin area is known
                locality = locality != null ? locality : "";

                CountryAndDistrict[1] = locality;
            }
        } catch (IOException e) {
            Logger.log("[LocationHelper] Exception getDistrict " + e);
        }
        return CountryAndDistrict;
    }

    /**
     * Same two-path check as getGpsProviderStatus, for the network provider.
     */
    private Boolean getNetworkProviderStatus() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), LocationManager.NETWORK_PROVIDER);
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } else {
            return false;
        }
    }

    /**
     * Same two-path check, for the passive provider.
     */
    private Boolean getPassiveProviderStatus() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), LocationManager.PASSIVE_PROVIDER);
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
        } else {
            return false;
        }

    }

    /**
     * Maps the inputs to one reason, checked in this order. No location with both GPS and network
     * off gives providersDisabled. A location gives success with geocoded fields when online, else
     * noInternetConnection. No location at the timeout gives timeout. Anything left, including
     * exceptions, gives missingPermission or error.
     */
    private JSONObject handleResult(Location location, boolean isPermissionMissing, boolean isTimeoutReached) {
        try {
            // Example: GPS and network off, passive on, and a passive fix arrives; the location is
            // non-null, so this branch falls through to the geocoding path.
            if (!gps_enabled && !network_enabled) {
                if (location == null) {
                    //There is no location and no providers
                    return setJSONParams(false, "", "", "providersDisabled");
                }
            }

            if (location != null) {
                boolean networkStatus = networkConnectivity();
                if (networkStatus) {
                    //There is a location and an internet connection
                    String[] countryInfo = getLocationInfo(location.getLatitude(), location.getLongitude());
                    return setJSONParams(true, countryInfo[0], countryInfo[1], "success");
                } else {
                    //There is a location, but there is no network connection
                    return setJSONParams(false, "", "", "noInternetConnection");
                }
            }

            if (isTimeoutReached) {
                //Timeout reached without any location
                return setJSONParams(false, "", "", "timeout");
            }
        } catch (Exception e) {
            Logger.log("[LocationHelper] failed to handle result " + e);
        }

        // Example: the constructor on API 23+ without permission, with a provider on, passes
        // (null, true, false), skips every branch above and lands here as missingPermission.
        return setJSONParams(false, "", "", isPermissionMissing ? "missingPermission" : "error");
    }

    /**
     * Counts only a connected active network; a missing ConnectivityManager or no active network
     * gives false.
     */
    private boolean networkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;

        if (connectivityManager != null) {
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        }

        if (activeNetwork != null && activeNetwork.isConnected()) {
            //У пользователя есть интернет соединение
            return true;
        } else {
            //Нет соединения
            return false;
        }
    }

    /**
     * Creates a handler thread and posts the registration to it, so requestLocationUpdates without
     * an explicit looper delivers fixes on that thread's looper rather than the caller's.
     */
    private void requestLocationUpdates() {
        if (isListenersWorking) {
            return;
        }

        handlerThread = new HandlerThread("requestLocationUpdates");
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {
                isListenersWorking = true;
                lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                if (lm != null) {
                    // Uses the cached flags; when all are off, no listener is registered and only
                    // the timer can produce a result.
                    if (!gps_enabled && !network_enabled && !passive_enabled) {
                        // There is no location provider to request updates;
                        return;
                    }

                    // Live status is re-read here. A minTime and minDistance of 0 ask for fixes as
                    // soon as they are available, since only the first is used.
                    if (getGpsProviderStatus()) {
                        if (hasPermission || isLowerThenMarshmellow) {
                            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);
                        }
                    }
                    if (getNetworkProviderStatus()) {
                        if (hasPermission || isLowerThenMarshmellow) {
                            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
                        }
                    }
                    if (getPassiveProviderStatus()) {
                        if (hasPermission || isLowerThenMarshmellow) {
                            lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListenerPassive);
                        }
                    }
                }

            }
        });
    }

    /**
     * Static, so the latest result from any instance is shared; each setJSONParams call replaces
     * it with a new object.
     */
    private static JSONObject AddressValuesObj;

    /**
     * Returns null before any result has been set.
     */
    public static JSONObject returnResult() {
        return AddressValuesObj;
    }

    private void sendOutResult() {
        // notify requires holding the monitor, hence the synchronized block; only one waiting
        // thread is woken.
        synchronized (object) {
            object.notify();
        }
    }

    private JSONObject setJSONParams(boolean status, String country, String region, String reason) {

        AddressValuesObj = new JSONObject();
        try {
            AddressValuesObj.put("status", status);
            AddressValuesObj.put("country", country);
            AddressValuesObj.put("region", region);
            AddressValuesObj.put("reason", reason);
        } catch (JSONException e) {
            Logger.log("[LocationHelper] failed to set JSONObject params " + e);
        }


        // Notifies for listener results, for the timer result, and for any result while
        // hasPermission is false, which includes every result below API 23, where that flag stays
        // false. isCalledFromCallback is reset so it covers only one call.
        if (isCalledFromCallback || !hasPermission || isTimeout) {
            isCalledFromCallback = false;
            sendOutResult();
        }

        return AddressValuesObj;
    }

    private void setTimer() {
        //Reports a timeout result once timeoutValue milliseconds have passed
        Handler handlerTimer = new Handler(Looper.getMainLooper());
        // CountDownTimer must be created on a thread with a Looper and calls back on it, so it is
        // built inside a runnable on the main looper.
        handlerTimer.post(new Runnable() {
            @Override
            public void run() {
                // Ticks every 1000 ms do nothing; only onFinish matters.
                new CountDownTimer(timeoutValue, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {}

                    @Override
                    public void onFinish() {
                        if (!claimResult()) {
                            return;
                        }
                        isTimeout = true;
                        // Example: API 30 with permission passes (null, false, true) and yields
                        // timeout, or providersDisabled if GPS and network are off. API 30 without
                        // permission passes (null, true, false) and yields missingPermission.
                        handleResult(null, !hasPermission && !isLowerThenMarshmellow, hasPermission || isLowerThenMarshmellow);
                        cleanupListeners();
                    }
                }.start();
            }
        });
    }

    /**
     * Returns the newest cached fix from the providers marked enabled at construction, without
     * waiting for a new one; returns null when none has a fix.
     */
    public Location getLastKnownLocation() {
        if (lm == null) {
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        Location gps = gps_enabled ? lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        Location net = network_enabled ? lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
        Location passive = passive_enabled ? lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) : null;

        return checkMostRecentLocation(gps, net, passive);
    }

}
