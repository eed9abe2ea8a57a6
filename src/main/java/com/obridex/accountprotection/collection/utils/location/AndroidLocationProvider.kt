/*
 * Reads the device position through the platform LocationManager and reports failures as a
 * LocationData carrying only an error message and a timestamp, rather than by throwing.
 * getCurrentLocation registers one listener with the GPS and network providers and suspends until
 * the first fix or a provider shutdown, then unregisters it. getLastKnownLocation reads each
 * enabled provider's cached fix and returns the newer one. Both check location permission first,
 * and both name the source through buildProviderKey. The companion's instance field holds the
 * shared object that LocationProviderFactory fills lazily.
 */
package com.obridex.accountprotection.collection.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.obridex.accountprotection.collection.datamanagement.location.LocationErrors
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LocationData
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class AndroidLocationProvider(private val context: Context) : LocationProvider {

    /**
     * Looked up once at construction and used by every call below; registration and removal of the
     * listener must go to this same manager.
     */
    internal val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Suspends until one result arrives. With no permission, or with both GPS and network off, it
     * resumes at once with an error-only LocationData stamped with the current time and registers
     * nothing.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): LocationData = suspendCancellableCoroutine { continuation ->

        val context : Context = context
        if (!LocationProvider.LocationPermissions.hasLocationPermission(context)) {
            return@suspendCancellableCoroutine continuation.resume(
                        LocationErrors.Companion.NoPermissionException().let { exception ->
                            LocationData(recordedAt = System.currentTimeMillis(), error = exception.message)
                        }
                    )
        }

        // Check if any location providers are enabled, if none are, return an error
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return@suspendCancellableCoroutine continuation.resume(
                        LocationErrors.Companion.LocationDisabledException().let { exception ->
                            LocationData(recordedAt = System.currentTimeMillis(), error = exception.message)
                        }
                    )
        }

        // Use an atomic flag to ensure we only call continuation.resume() once
        val isLocationDataFetched = AtomicBoolean(false)

        // One listener is registered with both providers, so GPS and network callbacks can race;
        // the shared flag lets only the first of them, whether a fix or a disable, resume the
        // coroutine.
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                val context = context

                val grantedPermissionsList = LocationProvider.LocationPermissions.getGrantedPermissions(context)

                val locationProviderWithPrefix = buildProviderKey(location.provider)

                // Numbers are stored as strings, and recordedAt is the fix's own time rather than
                // the time of this callback, unlike error results, which use the current clock.
                val data = LocationData(
                    latitude = location.latitude.toString(),
                    longitude = location.longitude.toString(),
                    altitude = location.altitude.toString(),
                    accuracy = location.accuracy.toString(), // Accuracy in meters
                    recordedAt = location.time, // Time of location in milliseconds
                    provider = locationProviderWithPrefix,
                    permissions = grantedPermissionsList
                )

                // Ensure continuation is resumed only once
                if (isLocationDataFetched.compareAndSet(false, true) && continuation.isActive) {
                    // Only the first callback gets here; removeUpdates then drops this listener
                    // from both the GPS and network registrations, so a later fix from the other
                    // provider is not delivered. If the flag flips while the coroutine is already
                    // cancelled, nothing resumes and removal is left to invokeOnCancellation.
                    continuation.resume(data)

                    // Stop receiving location updates once we have a result
                    locationManager.removeUpdates(this)
                }
            }

            // Enabling a provider mid-request changes nothing, since the listener was registered
            // only with providers that were enabled when the posted block ran.
            override fun onProviderEnabled(provider: String) {}
            // Any provider turning off ends the request with a disabled error, even if the other
            // provider is still on.
            override fun onProviderDisabled(provider: String) {
                // Return error if a location provider is disabled during updates
                val data = LocationData(
                    recordedAt = System.currentTimeMillis(),
                    error = LocationErrors.Companion.LocationDisabledException().message
                )

                if (isLocationDataFetched.compareAndSet(false, true) && continuation.isActive) {
                    continuation.resume(data)
                    locationManager.removeUpdates(this)
                }
            }

            // Status changes are ignored; only a fix or a disable ends the request.
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }

        // Request location updates from the enabled GPS and Network providers
        Handler(Looper.getMainLooper()).post {
            // Posting to the main looper gives requestLocationUpdates a thread with a Looper,
            // which this overload needs and uses to deliver callbacks, so the listener runs on the
            // main thread whatever thread the coroutine runs on. Each provider's state is checked
            // again because it may have changed since the check above.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Asks for updates at most every 1000 ms and only after at least 5 m of movement.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 5f, listener)
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 5f, listener)
            }
            // If the caller cancelled before this block ran, undo the registration.
            if (!continuation.isActive) {
                // invokeOnCancellation may already have run before this block, while nothing was
                // registered, so its removal would have had no effect.
                locationManager.removeUpdates(listener)
            }
        }

        // Ensure the listener is removed on cancellation
        continuation.invokeOnCancellation {
            // Covers cancellation only; after a normal result the listener removes itself.
            locationManager.removeUpdates(listener)
        }
    }

    /**
     * Returns without waiting for a new fix. With no permission it gives a NoPermission error;
     * otherwise it reads each enabled provider's cached fix, which may be null or old, and returns
     * the newer one. When both providers are off or have no fix, it gives a LocationUnavailable
     * error.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getLastKnownLocation(): LocationData = suspendCancellableCoroutine { continuation ->

        val context : Context = context
        if (!LocationProvider.LocationPermissions.hasLocationPermission(context)) {
            return@suspendCancellableCoroutine continuation.resume(
                LocationErrors.Companion.NoPermissionException().let { exception ->
                    LocationData(recordedAt = System.currentTimeMillis(), error = exception.message)
                }
            )
        }

        // Attempt to get last known location from GPS and Network providers
        val gpsLocation = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } else null

        val networkLocation = if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else null

        // Pick the most recent location between GPS and Network, if both are available
        val bestLocation: Location? = when {
            // On equal timestamps GPS wins: GPS at 1000 and network at 1500 picks network, while
            // both at 1500 picks GPS.
            gpsLocation != null && networkLocation != null -> if (gpsLocation.time >= networkLocation.time) gpsLocation else networkLocation
            gpsLocation != null -> gpsLocation
            networkLocation != null -> networkLocation
            else -> null
        }

        // If we got a location, return it as LocationData
        if (bestLocation != null) {
            val context = context
            val grantedPermissionsList = LocationProvider.LocationPermissions.getGrantedPermissions(context)

            val locationProviderWithPrefix = buildProviderKey(bestLocation.provider)

            val data = LocationData(
                latitude = bestLocation.latitude.toString(),
                longitude = bestLocation.longitude.toString(),
                altitude = bestLocation.altitude.toString(),
                accuracy = bestLocation.accuracy.toString(), // Accuracy in meters
                recordedAt = bestLocation.time, // Time of location in milliseconds
                provider = locationProviderWithPrefix,
                permissions = grantedPermissionsList
            )

            continuation.resume(data)
        } else {
            // If no location is available, return a LocationUnavailableException error
            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Failed to fetch last known location from both providers")
            continuation.resume(
                LocationData(
                    recordedAt = System.currentTimeMillis(),
                    error = LocationErrors.Companion.LocationUnavailableException().message
                )
            )
        }
    }


    /**
     * Checks the context passed in, not the constructor's, and is true when either fine or coarse
     * access is granted.
     */
    override fun isPermissionGranted(context: Context): Boolean {
        return LocationProvider.LocationPermissions.hasLocationPermission(context)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AndroidLocationProvider? = null

        /**
         * Maps a platform provider name to a fixed key: gps gives
         * ANDROID_LOCATION_MANAGER_GPS_PROVIDER, network gives
         * ANDROID_LOCATION_MANAGER_NETWORK_PROVIDER, and null or any other name gives
         * ANDROID_LOCATION_MANAGER_PROVIDER.
         */
        @JvmStatic
        fun buildProviderKey(provider: String?): String =
            "ANDROID_LOCATION_MANAGER" + (
                when (provider) {
                    LocationManager.GPS_PROVIDER -> "_GPS"
                    LocationManager.NETWORK_PROVIDER -> "_NETWORK"
                    else -> ""
                } +
                "_PROVIDER"
            )
    }
}
