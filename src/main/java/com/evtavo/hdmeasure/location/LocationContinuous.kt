/*
 * Requests continuous location fixes from the platform LocationManager and passes each fix to one
 * registered callback. The constructor throws at once if fine location permission is missing. It
 * then launches a main-thread coroutine that picks GPS, or else the fused provider on API 31 and
 * above and the network provider below that, and registers this object for updates only when that
 * provider is enabled. Call setListener to receive fixes and stop to end them.
 */
package com.evtavo.hdmeasure.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationContinuous @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION) constructor(
    context: Context,
    locationEnum: LocationEnum,
    interval: Int,
    expirationTime: Long,
    gps: Boolean = true
) :
    LocationListener {
    /**
     * Stays null until setListener is called, so fixes that arrive earlier are dropped.
     */
    private var mListener: LocationContinuousCallbacks? = null
    interface LocationContinuousCallbacks {
        fun onLocationUpdate(location: Location?)
    }
    val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun onLocationChanged(location: Location) {

        // A later setListener call replaces the receiver for all fixes that follow.
        mListener?.onLocationUpdate(location)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    fun setListener(listener: LocationContinuousCallbacks) {
        mListener = listener
    }

    fun stop() {
        // Unregisters this listener for whichever provider was chosen.
        locationManager.removeUpdates(this)
    }

    companion object {
        private const val TAG = "LocationContinuous"
    }

    init {
        var provider: String? = null
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Thrown from the constructor, so no coroutine is launched and no updates are
            // requested.
            throw IllegalStateException("Need fine location permissions")
        }
        // Registration runs after the constructor returns, on the main thread, so the listener
        // callbacks run on the main looper.
        GlobalScope.launch(Dispatchers.Main) {

            if (gps) {
                provider = LocationManager.GPS_PROVIDER
            } else {
                provider = if (Build.VERSION.SDK_INT >= 31) {
                    LocationManager.FUSED_PROVIDER
                } else {
                    LocationManager.NETWORK_PROVIDER
                }
            }

            if (provider == LocationManager.GPS_PROVIDER) {
                locationManager.isProviderEnabled(provider as String)
            }

            // If the provider is disabled, nothing is registered, and this code never retries.
            if (locationManager.isProviderEnabled(provider as String)) {
                // A fix is delivered at most every interval ms, and only after at least 10 m of
                // movement.
                locationManager.requestLocationUpdates(provider,  interval.toLong(), 10F, this@LocationContinuous)
            }

        }
    }
}
