/*
 * Reads the timeout the same way as ApplicationLocationSettings but accepts any Context. The fetch
 * strategy is always ForceLastKnownLocation, whatever the config says.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.content.Context
import unnamed.RiskIdConfigManager
import unnamed.LocationRequestConfig

class ContextLocationSettings(val context: Context) : LocationRequestConfig {
    override val intervalMillis: Long
        get() {
            val holder = RiskIdConfigManager
            val config = holder.getInstance(context).getLocationConfig()
            // The value is 5000 when the config or its queryTimeout is missing.
            return config?.queryTimeout ?: 5000
        }

    override val fetchStrategy: LocationFetchStrategy
        get() = LocationFetchStrategy.ForceLastKnownLocation
}
