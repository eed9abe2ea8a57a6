/*
 * Supplies device location through the Google Play services fused location client, as one shared
 * LocationProvider per process. Both lookups first check location permission, then turn the
 * client's Task callbacks into a suspending call with suspendCancellableCoroutine so callers
 * simply await a LocationData. A fix yields coordinates as strings plus fix time, provider label
 * and granted permissions. A missing permission, null location or failed task resumes with a
 * LocationData built from an exception. getCurrentLocation asks for a fresh balanced-power fix,
 * while getLastKnownLocation reads the cached last fix.
 */
package com.obridex.accountprotection.collection.utils.location

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.obridex.accountprotection.collection.datamanagement.location.LocationErrors
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LocationData

@Keep
internal class FusedLocationProvider private constructor(
    private val mContext: Context,
) : LocationProvider {
    companion object InstanceProvider {
        @Volatile
        private var instance: LocationProvider? = null

        @JvmStatic
        fun getInstance(context: Context): LocationProvider = getOrCreateInstance(context)

        /**
         * Double-checked locking: the volatile field makes the unlocked read see a fully built
         * instance, and the second check under the lock stops two threads from each creating one.
         * The first caller's context is kept; contexts from later calls are ignored.
         */
        fun getOrCreateInstance(context: Context): LocationProvider = instance ?: synchronized(this) {
            instance ?: FusedLocationProvider(context).also { instance = it }
        }
    }

    /**
     * Created once, when the singleton is built, from the stored context.
     */
    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mContext)

    /**
     * Written into the provider field of every successful result.
     */
    fun getProviderName(): String = "GMS_FUSED_PROVIDER"

    override fun isPermissionGranted(context: Context): Boolean {
        return LocationProvider.LocationPermissions.hasLocationPermission(context)
    }

    /**
     * The lint check is suppressed because permission is checked at run time at the start of each
     * lookup.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): LocationData =
        suspendCancellableCoroutine { continuation ->
            if (!isPermissionGranted(mContext)) {
                continuation.resume(
                    LocationData.LocationDataFactory.fromException(
                        LocationErrors.Companion.NoPermissionException()
                    )
                )
                // Returning here stops a request from being sent, since a continuation may be
                // resumed only once.
                return@suspendCancellableCoroutine
            }
            try {
                // A null cancellation token means the request is not cancelled with the coroutine;
                // a resume arriving after cancellation is ignored.
                fusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                    null
                )
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            // Values become strings via toString, so latitude 51.5 is sent as
                            // "51.5"; recordedAt is the fix time in milliseconds since the epoch.
                            continuation.resume(
                                LocationData(
                                    latitude = location.latitude.toString(),
                                    longitude = location.longitude.toString(),
                                    altitude = location.altitude.toString(),
                                    accuracy = location.accuracy.toString(),
                                    recordedAt = location.time,
                                    provider = getProviderName(),
                                    permissions = LocationProvider.LocationPermissions.getGrantedPermissions(mContext),
                                )
                            )
                        } else {
                            TSLog.d(
                                mContext,
                                TSModuleInfoRiskIDImp,
                                "[location]: No location received, resuming with error"
                            )
                            // A successful task with a null location means no fix could be
                            // obtained, which is reported as LocationUnavailableException.
                            continuation.resume(
                                LocationData.LocationDataFactory.fromException(
                                    LocationErrors.Companion.LocationUnavailableException()
                                )
                            )
                        }
                    }.addOnFailureListener { exception ->
                        TSLog.e(
                            mContext,
                            TSModuleInfoRiskIDImp,
                            "[location]: Location request failed with error: ${exception.message}"
                        )
                        // The task's own exception is passed through unchanged into the result.
                        continuation.resume(
                            LocationData.LocationDataFactory.fromException(
                                exception
                            )
                        )
                    }
            } catch (e: Exception) {
                // Catches exceptions thrown while the request is being issued, such as a
                // SecurityException if permission is revoked after the check, so they become an
                // error result instead of reaching the caller.
                continuation.resume(
                    LocationData.LocationDataFactory.fromException(
                        e
                    )
                )
            }
        }

    @SuppressLint("MissingPermission")
    override suspend fun getLastKnownLocation(): LocationData =
        suspendCancellableCoroutine { continuation ->
            if (!isPermissionGranted(mContext)) {
                continuation.resume(
                    LocationData.LocationDataFactory.fromException(
                        LocationErrors.Companion.NoPermissionException()
                    )
                )
                return@suspendCancellableCoroutine
            }
            // Reads the cached fix without requesting a new one, and it is null when none exists.
            // No try/catch guards this call, so an exception thrown while issuing it reaches the
            // caller.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        continuation.resume(
                            LocationData(
                                latitude = location.latitude.toString(),
                                longitude = location.longitude.toString(),
                                altitude = location.altitude.toString(),
                                accuracy = location.accuracy.toString(),
                                recordedAt = location.time,
                                provider = getProviderName(),
                                permissions = LocationProvider.LocationPermissions.getGrantedPermissions(mContext),
                            )
                        )
                    } else {
                        TSLog.d(
                            mContext,
                            TSModuleInfoRiskIDImp,
                            "[location]: Failed to fetch last known location"
                        )
                        continuation.resume(
                            LocationData.LocationDataFactory.fromException(
                                LocationErrors.Companion.LocationUnavailableException()
                            )
                        )
                    }
                }.addOnFailureListener { error ->
                    continuation.resume(LocationData.LocationDataFactory.fromException(error))
                }
        }
}
