/*
 * Declares the contract for location sources: two suspending lookups and a permission check. It
 * also nests LocationPermissions, which AndroidLocationProvider uses both to gate its lookups and
 * to list the grants it records with each fix.
 */
package com.obridex.accountprotection.collection.utils.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import unnamed.LocationData

interface LocationProvider {
    suspend fun getCurrentLocation(): LocationData
    suspend fun getLastKnownLocation(): LocationData
    fun isPermissionGranted(context: Context): Boolean

    object LocationPermissions {
        /**
         * Passes when either permission is granted, so an app holding only coarse access still
         * gets through.
         */
        fun hasLocationPermission(context: Context): Boolean {
            val fineLocationGranted =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            val coarseLocationGranted =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            return fineLocationGranted || coarseLocationGranted
        }

        // Function to get granted permissions as a list
        fun getGrantedPermissions(context: Context): List<String> {
            return listOfNotNull(
                Manifest.permission.ACCESS_FINE_LOCATION.takeIf {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                },
                Manifest.permission.ACCESS_COARSE_LOCATION.takeIf {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                }
            )
        }
    }
}
