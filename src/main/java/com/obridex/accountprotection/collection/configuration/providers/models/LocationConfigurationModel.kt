/*
 * Holds location collection settings and decodes their integer codes into LocationFetchStrategy
 * values, recomputing them on each read because the derived properties are custom getters. A code
 * equal to a forced strategy's value selects that strategy, and any other positive code becomes
 * LastKnown of that code.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep
import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchStrategy

@Keep
data class LocationConfigurationModel(
    val isEnabled: Boolean,
    private val defaultInterval: Int?,
    val queryTimeout: Long?,
    val triggerActionQueryTimeout: Long?,
    private val actions: Map<String, Int>?,
) {
    val actionLocationFetchStrategyMap: Map<String, LocationFetchStrategy>?
        get() = actions?.mapNotNull { (key, value) ->
            when (value) {
                LocationFetchStrategy.ForceCurrentLocation.value -> LocationFetchStrategy.ForceCurrentLocation
                LocationFetchStrategy.ForceLastKnownLocation.value -> LocationFetchStrategy.ForceLastKnownLocation
                else -> {
                    // A non-positive code that matches no forced value gives null, and mapNotNull
                    // then drops that action from the map.
                    if (value > 0) LocationFetchStrategy.LastKnown(value) else null
                }
            }?.let { key to it }
        }?.toMap()

    val defaultLocationFetchStrategy: LocationFetchStrategy?
        get() = defaultInterval?.let {
            when (it) {
                LocationFetchStrategy.ForceCurrentLocation.value -> LocationFetchStrategy.ForceCurrentLocation
                LocationFetchStrategy.ForceLastKnownLocation.value -> LocationFetchStrategy.ForceLastKnownLocation
                else -> {
                    // This uses the same mapping as the actions, so a null default, or an
                    // unmatched non-positive one, yields null.
                    if (it > 0) LocationFetchStrategy.LastKnown(it) else null
                }
            }
        }
}
