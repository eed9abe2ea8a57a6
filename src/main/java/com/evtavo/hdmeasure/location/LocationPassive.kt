/*
 * Singleton around the Play services fused location client that listens at no-power priority, so
 * it only receives fixes that other requests produce. Each batch that passes HDMeasure.checkState
 * replaces the shared locations list and schedules an exact alarm for RunTestReceiver.
 * startListening reads the passive trigger config. It removes the callback when that config is
 * missing or disabled, and does nothing when neither location permission is granted.
 */
package com.evtavo.hdmeasure.location

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.helpers.ReceiverHelper
import com.evtavo.hdmeasure.receivers.RunTestReceiver

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationPassive(val context: Application) {

    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val callback = object : LocationCallback() {
        override fun onLocationResult(p0: LocationResult) {
            // When the check fails the batch is ignored entirely, and the stored locations keep
            // the previous batch.
            if (!HDMeasure.checkState(context)) {
                return
            }

            // Overwrites the whole previous list and writes to the companion field shared by all
            // readers.
            locations = p0.locations

            // Runs on the default dispatcher, so the alarm is registered off the main looper that
            // delivers this callback.
            GlobalScope.launch {
                ReceiverHelper.registerExactAlarm(
                    context,
                    RunTestReceiver::class.java,
                    10,
                    0,
                    "test - passive",
                    190
                )
            }
        }
    }


    fun startListening() {
        val passive = HDMeasure.getConfig().triggerConfig?.passive
        // A missing or disabled config removes any earlier request, so turning the config off
        // takes effect on the next call.
        if (passive == null || !passive.enabled) {
            stopListening()
            return
        }

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }


        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_NO_POWER
            // Seconds are converted to milliseconds, for example 60 becomes 60000.
            interval =
                passive.interval_secs.toLong() * 1000L
            // Batched delivery is held back no longer than the fastest interval.
            maxWaitTime =
                passive.fastest_interval_secs.toLong() * 1000L
            fastestInterval =
                passive.fastest_interval_secs.toLong() * 1000L
        }
        // Calling this again with the same callback replaces the earlier request.
        client.requestLocationUpdates(
            locationRequest,
            callback,
            Looper.getMainLooper()
        )
    }

    fun stopListening() {
        client.removeLocationUpdates(callback)
    }


    companion object {

        @Volatile
        private var INSTANCE: LocationPassive? = null

        var locations: List<Location>? = null

        /**
         * Double-checked locking: only the first call's Application is kept, and later arguments
         * are ignored.
         */
        fun getInstance(context: Application): LocationPassive {

            if (INSTANCE == null) {
                synchronized(this) {

                    if (INSTANCE == null) {
                        INSTANCE = LocationPassive(context)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
