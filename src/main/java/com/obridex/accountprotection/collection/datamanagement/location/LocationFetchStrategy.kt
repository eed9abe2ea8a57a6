/*
 * Models how a location should be obtained as a closed set of strategies, each with an integer
 * code. The objects have the fixed codes -2, -1 and 0, and LastKnown takes its code from the
 * caller. The companion maps each TSLocationCollectionMode to one strategy, except Disable, which
 * maps to null.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import androidx.annotation.Keep

@Keep
sealed class LocationFetchStrategy(open val value: Int) {

    @Keep
    object Default : LocationFetchStrategy(value = -2)

    @Keep
    object ForceLastKnownLocation : LocationFetchStrategy(value = -1)

    @Keep
    object ForceCurrentLocation : LocationFetchStrategy(value = 0)

    /**
     * The code is the mode's validFor, so validFor 30 gives LastKnown(30) with value 30.
     */
    @Keep
    data class LastKnown(override val value: Int) : LocationFetchStrategy(value = value)

    companion object {
        /** Maps a collection mode to a fetch strategy; returns null when collection is disabled. */
        fun fromConfig(config: TSLocationCollectionMode): LocationFetchStrategy? {
            // Returning the when as an expression makes it exhaustive.
            return when (config) {
                TSLocationCollectionMode.Default -> {
                    Default
                }

                is TSLocationCollectionMode.LastKnown -> {
                    LastKnown(config.validFor)
                }

                TSLocationCollectionMode.ForceCurrent -> {
                    ForceCurrentLocation
                }

                TSLocationCollectionMode.ForceLastKnown -> {
                    ForceLastKnownLocation
                }

                TSLocationCollectionMode.Disable -> {
                    null
                }
            }
        }
    }
}
