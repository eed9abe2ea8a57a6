/*
 * Gets a single location by passing the request settings to the collector's location provider, and
 * the result may be null.
 */
package unnamed

import com.obridex.accountprotection.collection.datamanagement.location.LocationDataManager

class LocationCollectJob(
    private val collector: LocationDataManager,
    private val request: LocationRequestConfig,
) {
    suspend fun run(): LocationDataModel? = collector.locationProvider.getLocation(request)
}
