package unnamed

import android.content.Context

import com.obridex.accountprotection.collection.datamanagement.location.ContextLocationSettings
import com.obridex.accountprotection.collection.datamanagement.location.LocationErrors
import com.obridex.accountprotection.collection.datamanagement.location.LocationServiceImpl

/**
 * The location event sent when the events manager starts: the location fetched with
 * ContextLocationSettings (last known location), or the reason there is none.
 */
internal object LocationRequest {

    fun getInstance(context: Context): LocationEvent {
        val locationData = LocationServiceImpl.getInstance(context).requestLocation(ContextLocationSettings(context))
            ?: LocationData.LocationDataFactory.fromException(LocationErrors.Companion.LocationUnavailableException())
        return LocationEvent(System.currentTimeMillis(), locationData)
    }
}
