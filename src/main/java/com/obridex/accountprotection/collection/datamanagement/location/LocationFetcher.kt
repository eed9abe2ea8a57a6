/*
 * Resolves a device location for a request config, choosing between the cached last-known fix and
 * a fresh fix bounded by a timeout. fetchLocation checks permission first, then picks a branch
 * from the config's fetch strategy. Every path that needs a fresh fix goes through
 * getLocationWithTimeout, which itself falls back to the last-known fix on timeout or error.
 * Failures reach the caller as LocationData built from the exception rather than being thrown, and
 * one instance is shared through getInstance.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.content.Context
import com.obridex.accountprotection.collection.utils.location.LocationProviderFactory.getLocationProvider
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.LocationData
import unnamed.LocationRequestConfig
import java.util.Date

internal class LocationFetcher(private val context: Context) {

    /**
     * The provider is chosen once, at construction, and reused for every call on this instance.
     */
    private val locationSource = getLocationProvider(context)

    companion object {

        class NoPermissionException : Exception("No location permissions were granted")

        class CurrentLocationNullException : Exception("Current location is null")

        class LocationProviderUnavailableException : Exception("Location provider is not available")

        @Volatile
        private var instance: LocationFetcher? = null

        // The second null check inside synchronized, together with @Volatile, means concurrent
        // first calls still create only one instance. The context from the first call is kept and
        // contexts passed later are ignored.
        fun getInstance(context: Context): LocationFetcher {
            return instance ?: synchronized(this) {
                instance ?: LocationFetcher(context).also { instance = it }
            }
        }
    }

    suspend fun fetchLocation(settings: LocationRequestConfig): LocationData? {
        val hasPermission = locationSource.isPermissionGranted(context)
        // With permission the log reads "status: granted", without it "status: not granted".
        val permissionStatusStr = if (hasPermission) "" else " not"
        TSLog.d(
            context,
            TSModuleInfoRiskIDImp,
            "[location]: Location permission status:$permissionStatusStr granted"
        )

        // Without permission no provider call is made, and the caller gets LocationData wrapping
        // NoPermissionException instead of null.
        if (!hasPermission) {
            return LocationData.LocationDataFactory.fromException(NoPermissionException())
        }

        // Any exception from a branch ends here as a fromException result. This includes one
        // thrown by getLastKnownLocation inside getLocationWithTimeout's own catch block.
        return try {
            when (settings.fetchStrategy) {
                LocationFetchStrategy.ForceLastKnownLocation -> {
                    val lastKnownLocation = locationSource.getLastKnownLocation()
                    TSLog.d(
                        context,
                        TSModuleInfoRiskIDImp,
                        "[location]: Using last known location: $lastKnownLocation"
                    )
                    // Returns whatever the provider gives, with no freshness check and no fresh
                    // request.
                    return lastKnownLocation
                }

                is LocationFetchStrategy.LastKnown -> {
                    // ===== 优先尝试使用最近已知位置 =====
                    val lastKnownLocation = locationSource.getLastKnownLocation()
                    // The freshness threshold is the strategy's value. A stale fix is only logged
                    // with its age details and then falls through to the fresh request below; it
                    // is not returned.
                    if (lastKnownLocation.isRecent(settings.fetchStrategy.value)) {
                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "[location]: Last known location is fresh enough, using it"
                        )
                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "[location]: Using last known location: $lastKnownLocation"
                        )
                        return lastKnownLocation
                    } else {
                        val currentTime = Date()
                        val locationDate = Date(lastKnownLocation.recordedAt)
                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "[location]: known location is not valid, interval: ${settings.fetchStrategy.value}, current time: $currentTime, location time: $locationDate"
                        )
                    }
                }

                // The timeout comes from intervalMillis. Default does nothing inside the when, so
                // it reaches the fallback below, just like a stale LastKnown fix.
                LocationFetchStrategy.ForceCurrentLocation -> return getLocationWithTimeout(settings.intervalMillis)
                LocationFetchStrategy.Default -> {}
            }

            // ===== 回退到请求当前位置 =====
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "[location]: Fallback to current location"
            )
            // Reached only by Default and by a stale LastKnown fix.
            getLocationWithTimeout(settings.intervalMillis)
        } catch (e: Exception) {
            TSLog.e(
                context,
                TSModuleInfoRiskIDImp,
                "[location]: Location request failed with error",
                e
            )
            return LocationData.LocationDataFactory.fromException(e)
        }
    }

    suspend fun getLocationWithTimeout(timeoutMillis: Long): LocationData? {
        return try {
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "[location]: Requesting current location with timeout: $timeoutMillis milliseconds"
            )
            // On expiry, withTimeoutOrNull cancels the request and yields null instead of
            // throwing. A null result from the provider takes the same path. Example:
            // timeoutMillis 5000 with a provider needing 8000 gives null, so the last-known fix is
            // used.
            val currentLocation: LocationData? = withTimeoutOrNull(timeoutMillis) {
                locationSource.getCurrentLocation()
            }
            if (currentLocation != null) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "[location]: Using current location: $currentLocation"
                )
                return currentLocation
            }

            // The last-known fix is returned without a freshness check, so it may be old.
            val lastKnownLocation = locationSource.getLastKnownLocation()
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "[location]: Timeout reached, requesting last known location"
            )
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "[location]: Using last known location: $lastKnownLocation"
            )
            lastKnownLocation
        } catch (e: Exception) {

            TSLog.e(
                context,
                TSModuleInfoRiskIDImp,
                "[location]: Error while fetching current location with timeout",
                e
            )
            // This call is outside any try block here, so if it throws, the exception leaves this
            // method and is caught by fetchLocation.
            val lastKnownLocation = locationSource.getLastKnownLocation()
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "[location]: Using last known location: $lastKnownLocation"
            )
            lastKnownLocation
        }
    }
}
