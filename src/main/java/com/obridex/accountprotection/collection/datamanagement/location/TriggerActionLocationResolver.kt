/*
 * Supplies the location settings for one trigger action. Each property read fetches the current
 * location config from RiskIdConfigManager for the given context, so later config changes apply to
 * later reads.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.content.Context

import unnamed.LocationRequestConfig
import unnamed.RiskIdConfigManager

internal class TriggerActionLocationResolver(
    private val context: Context,
    private val action: String,
    private val overrideStrategy: LocationFetchStrategy?
) : LocationRequestConfig {
    /**
     * A null override skips the configured strategy and resolves to ForceCurrentLocation through
     * the final elvis. Any other override that is neither Default nor LastKnown is returned
     * unchanged.
     */
    override val fetchStrategy: LocationFetchStrategy
        get() {
            val config = RiskIdConfigManager.getInstance(context).getLocationConfig()

            // Lookup order is the action's own entry, then the configured default, then
            // ForceCurrentLocation.
            val configFetchStrategy = (config?.actionLocationFetchStrategyMap?.get(action))
                ?: config?.defaultLocationFetchStrategy
                ?: LocationFetchStrategy.ForceCurrentLocation

            // Default, or a LastKnown without a positive value, falls back to the configured strategy
            return when (overrideStrategy) {
                is LocationFetchStrategy.Default -> configFetchStrategy
                is LocationFetchStrategy.LastKnown -> {
                    if (overrideStrategy.value > 0) {
                        overrideStrategy
                    } else {
                        configFetchStrategy
                    }
                }
                else -> overrideStrategy
            } ?: LocationFetchStrategy.ForceCurrentLocation
        }

    override val intervalMillis: Long
        get() {
            val config = RiskIdConfigManager.getInstance(context).getLocationConfig()

            // Falls back to 5000 when there is no location config or no timeout set.
            return config?.triggerActionQueryTimeout ?: 5000
        }
}
