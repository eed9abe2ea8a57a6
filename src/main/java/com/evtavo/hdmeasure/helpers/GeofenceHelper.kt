package com.evtavo.hdmeasure.helpers

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

/**
 * Keeps the test-run geofences: run() removes the ones set before and, when radii are given and
 * location may be read, puts one circle per radius around the last known location. Leaving a
 * circle is broadcast to receiverClass (GeofenceIntentService), which schedules a test run.
 */
class GeofenceHelper(
    private val context: Context,
    private val radii: IntArray?,
    private val receiverClass: Class<*>?,
) {

    @SuppressLint("MissingPermission")
    fun run() {
        if (receiverClass == null) return
        val client = LocationServices.getGeofencingClient(context)
        val intent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, Intent(context, receiverClass),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
        client.removeGeofences(intent)

        if (radii == null || radii.isEmpty()) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return

        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
            if (location == null) return@addOnSuccessListener
            val fences = radii.filter { it > 0 }.map { radius ->
                Geofence.Builder()
                    .setRequestId("hdmeasure-geofence-$radius")
                    .setCircularRegion(location.latitude, location.longitude, radius.toFloat())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build()
            }
            if (fences.isEmpty()) return@addOnSuccessListener
            val request = GeofencingRequest.Builder()
                .setInitialTrigger(0)
                .addGeofences(fences)
                .build()
            client.addGeofences(request, intent)
        }
    }

    companion object {
        private const val REQUEST_CODE = 70
    }
}
