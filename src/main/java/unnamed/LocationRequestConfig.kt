/*
 * Location request settings: an interval in milliseconds and a fetch strategy.
 */
package unnamed

import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchStrategy

interface LocationRequestConfig {
    val intervalMillis: Long

    val fetchStrategy: LocationFetchStrategy
}
