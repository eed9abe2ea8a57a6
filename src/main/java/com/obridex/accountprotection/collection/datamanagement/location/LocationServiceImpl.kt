/*
 * Exposes LocationFetcher through the LocationService interface as a shared singleton, adding
 * blocking and callback-style entry points plus config-based switches. Every fetching method
 * delegates to fetchLocation, so the permission check, strategy choice and timeout all happen
 * there.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.content.Context
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.runBlocking
import unnamed.RiskIdConfigManager
import unnamed.LocationCollectorCallback
import unnamed.LocationData
import unnamed.LocationService
import unnamed.RuntimeConfigHolder

internal class LocationServiceImpl(private val context: Context) : LocationService {

    private val locationFetcher = LocationFetcher.getInstance(context)
    private val configProvider = RiskIdConfigManager.getInstance(context)

    companion object {
        @Volatile
        private var instance: LocationServiceImpl? = null

        // Uses the same double-checked pattern as LocationFetcher, so the context from the first
        // call is the one kept.
        fun getInstance(context: Context): LocationService = instance ?: synchronized(this) {
            instance ?: LocationServiceImpl(context).also { instance = it }
        }
    }

    /**
     * runBlocking holds the calling thread until the fetch finishes. That can take up to the
     * config's timeout plus the last-known lookup.
     */
    override fun requestLocation(config: ContextLocationSettings): LocationData? = runBlocking {
        locationFetcher.fetchLocation(config)
    }

    // Returns true when location collection is disabled by configuration
    override fun isRunning(): Boolean {
        val config = configProvider.getLocationConfig()
        // A missing config also counts as disabled, so the result is true both when config is null
        // and when isEnabled is false.
        return (!(config != null && config.isEnabled)).also {
            if (it) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Location collection feature is disabled")
            }
        }
    }

    override suspend fun collectLocationUpdates(collectorBlock: LocationCollectorCallback) {
        val config = collectorBlock.getLocationProvider()
        val locationData = locationFetcher.fetchLocation(config)
        // The result is delivered even when it is null or wraps an exception, so the callback sees
        // both cases.
        collectorBlock.deliverResult(locationData)
    }

    override suspend fun fetchLocationWithTimeout(config: TriggerActionLocationResolver): LocationData? {
        return locationFetcher.fetchLocation(config)
    }

    override fun isLocationEventsEnabled(): Boolean {
        // Yields false when no runtime configuration is held.
        return RuntimeConfigHolder.configuration?.enableLocationEvents ?: false
    }
}
