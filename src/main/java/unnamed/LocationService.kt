package unnamed

import com.obridex.accountprotection.collection.datamanagement.location.ContextLocationSettings
import com.obridex.accountprotection.collection.datamanagement.location.TriggerActionLocationResolver

/**
 * Location source offering a blocking request plus two suspending calls.
 */
internal interface LocationService {

    fun isRunning(): Boolean

    /**
     * Blocks the caller until the location is fetched.
     */
    fun requestLocation(config: ContextLocationSettings): LocationData?

    suspend fun fetchLocationWithTimeout(config: TriggerActionLocationResolver): LocationData?

    suspend fun collectLocationUpdates(collectorBlock: LocationCollectorCallback)

    fun isLocationEventsEnabled(): Boolean
}
