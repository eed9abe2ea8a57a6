/*
 * Runs a one-time fused location request as soon as it is constructed, after checking the fine
 * location permission. It delivers the result asynchronously through
 * LocationSingleCallbacks.onFinished. The request is bounded by the caller's duration and accepts
 * a cached fix up to ten minutes old. Its priority is chosen from the LocationEnum. The completion
 * listener decides whether the fix meets the accuracy threshold and sets mLocationSent, which
 * callers can poll through hasLocationSent. A separate success listener passes the same location
 * to logLocation.
 */
package com.evtavo.hdmeasure.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Granularity;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Single-shot reading of the user's current location.
 */
public class LocationSingle {

    private final String TAG = LocationSingle.class.getSimpleName() + "-" + this;
    /**
     * Accuracy threshold in metres; a fix counts as accurate only when its reported accuracy
     * radius is at most this value.
     */
    private final int mAccuracy;
    /**
     * Written by the completion listener and read through hasLocationSent.
     */
    private boolean mLocationSent = false;

    /**
     * Requests the current location once through
     * {@link FusedLocationProviderClient#getCurrentLocation} and reports it to the callback,
     * flagging whether it is within {@code accuracy} metres.
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public LocationSingle(Context ctx, LocationEnum locationEnum,
                          int accuracy, int dumpDuration,
                          LocationSingleCallbacks callback) {

        // Checked at runtime as well as annotated, so construction fails at once with
        // IllegalStateException instead of issuing a request that cannot succeed.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            throw new IllegalStateException("Need fine location permissions");
        }

        mAccuracy = accuracy;
        FusedLocationProviderClient location = LocationServices.getFusedLocationProviderClient(ctx);

        // dumpDuration limits how long the request may run, in milliseconds; 600000 ms lets a
        // cached fix up to ten minutes old be returned instead of waiting for a fresh one.
        CurrentLocationRequest.Builder locationRequestBuilder = new CurrentLocationRequest.Builder()
                .setDurationMillis(dumpDuration)
                .setMaxUpdateAgeMillis(600000)
                .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL);


        // Any LocationEnum value other than HIGH_ACCURACY falls back to balanced power priority.
        if (locationEnum == LocationEnum.HIGH_ACCURACY) {
            locationRequestBuilder.setPriority(Priority.PRIORITY_HIGH_ACCURACY);

        } else {
            locationRequestBuilder.setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        // Passing null means no cancellation token, so once issued the request cannot be cancelled
        // from here.
        location.getCurrentLocation(locationRequestBuilder.build(), null)
                .addOnCompleteListener(task -> {
                    try {
                        // If the task failed, getResult throws and the catch reports a null,
                        // inaccurate fix to onFinished instead.
                        Location g = task.getResult();
                        boolean temp = false;
                        // A fix with no accuracy estimate counts as inaccurate; with mAccuracy 20,
                        // a fix reporting 15 m passes and one reporting 25 m does not.
                        if (g != null && g.hasAccuracy() && g.getAccuracy() <= mAccuracy) {
                            temp = true;
                        }

                        if (g != null) {
                        }

                        // Set before the callback runs, so if onFinished itself throws, the catch
                        // below does not report a second time.
                        mLocationSent = true;
                        callback.onFinished(temp, g);

                    } catch (Exception e) {
                        // Keeps onFinished from being called more than once by this listener.
                        if (!mLocationSent) {
                            mLocationSent = true;
                            callback.onFinished(false, null);
                        }
                    }
                })

                .addOnFailureListener(exception -> {
                })
                .addOnSuccessListener(location1 -> onLocationReceived(this, location1));

    }


    /**
     * Static bridge the success listener uses to reach the instance's private logLocation.
     */
    public static void onLocationReceived(LocationSingle location, Location loc) {
        location.logLocation(loc);
    }

    private void logLocation(Location loc) {
        if (loc != null) {
        }
    }

    /**
     * Becomes true once the completion listener has reported to the callback.
     */
    public boolean hasLocationSent() {
        return mLocationSent;
    }

    public interface LocationSingleCallbacks {
        @MainThread
        void onFinished(boolean geopointIsAccurate, @Nullable Location l);
    }


}
