/*
 * Supplies location request settings. Each property access looks up the location config from
 * RiskIdConfigManager again, so the values are never cached here.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.app.Application
import unnamed.RiskIdConfigManager
import unnamed.LocationRequestConfig

class ApplicationLocationSettings(val context: Application) : LocationRequestConfig {
    override val intervalMillis: Long
        get() {
            val holder = RiskIdConfigManager
            val config = holder.getInstance(context).getLocationConfig()
            // Falls back to 5000 when there is no location config or its queryTimeout is null.
            return config?.queryTimeout ?: 5000
        }

    override val fetchStrategy: LocationFetchStrategy
        get() {
            val holder = RiskIdConfigManager
            val config = holder.getInstance(context).getLocationConfig()
            // Without a configured strategy, ForceCurrentLocation is used.
            return config?.defaultLocationFetchStrategy ?: LocationFetchStrategy.ForceCurrentLocation
        }
}
