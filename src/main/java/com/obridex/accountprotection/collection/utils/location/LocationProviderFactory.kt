/*
 * Chooses the location source at runtime. When Google Play services report SUCCESS it returns
 * FusedLocationProvider.getInstance; otherwise it logs and returns a single shared
 * AndroidLocationProvider.
 */
package com.obridex.accountprotection.collection.utils.location

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

object LocationProviderFactory {
    fun getLocationProvider(context: Context): LocationProvider {
        val googleApi = GoogleApiAvailability.getInstance()
        val isResolved = googleApi.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        return if (isResolved) {
            FusedLocationProvider.getInstance(context)
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp, "No Google play services on the device, using Android.LocationManager")
            // Double-checked creation: the second read under the companion lock stops two threads
            // from each building a provider, and the first caller's context is kept for all later
            // calls.
            AndroidLocationProvider.instance ?: synchronized(AndroidLocationProvider.Companion) {
                AndroidLocationProvider.instance ?: AndroidLocationProvider(context).apply { AndroidLocationProvider.instance = this }
            }
        }
    }
}
