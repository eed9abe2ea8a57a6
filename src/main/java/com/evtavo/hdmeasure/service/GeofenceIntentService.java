package com.evtavo.hdmeasure.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.evtavo.hdmeasure.helpers.ReceiverHelper;
import com.evtavo.hdmeasure.receivers.RunTestReceiver;

/**
 * Receives geofence transition events and schedules a test run when the geofence is exited.
 */

public class GeofenceIntentService extends BroadcastReceiver {
    private static final String TAG = GeofenceIntentService.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // Events with an error are ignored.
        if (geofencingEvent.hasError()) {
            GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode());
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            // Runs on the main thread, so it only registers an alarm for the test run instead of
            // running the test here.
            ReceiverHelper.registerExactAlarm(context, RunTestReceiver.class, 10, 0L, "test - geofence exit", 70);
        }
    }
}
