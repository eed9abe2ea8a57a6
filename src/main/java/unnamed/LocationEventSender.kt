/*
 * Turns collected location results into events for the shared events manager, with a remote
 * feature list deciding whether location collection is active. The collector hands back a
 * LocationData through deliverResult, which drops null results, wraps the rest in a LocationEvent
 * and triggers it; the location settings object is built once per sender and serves as its
 * provider.
 */
package unnamed

import android.app.Application
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.location.ApplicationLocationSettings
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

internal class LocationEventSender(private val application: Application) : LocationCollectorCallback {
    private val locationCollector: ApplicationLocationSettings = ApplicationLocationSettings(application)


    /**
     * False when the config returns no feature list at all, so only an explicit "location" entry
     * turns collection on.
     */
    override fun isActive(): Boolean =
        RiskIdConfigManager.getInstance(application).getFeatures()?.contains("location") ?: false

    override fun getLocationProvider(): LocationRequestConfig {
        return locationCollector
    }

    override fun deliverResult(result: LocationData?) {
        if (result == null) {
            return
        }
        TSLog.d(
            application, TSModuleInfoRiskIDImp,
            "[location]: Sending collected location event with interval: ${locationCollector.fetchStrategy.value} minutes, timeout: ${locationCollector.intervalMillis} milliseconds"
        )

        // The event carries its own delivery time, separate from the result's recordedAt, and
        // error-only results with no coordinates are still wrapped and sent.
        val event = LocationEvent(System.currentTimeMillis(), result)

        // Only results with both latitude and longitude are logged here; the event is triggered
        // either way.
        if (result.hasCoordinates()) {
            TSLog.d(application, TSModuleInfoRiskIDImp, "[location]: Location sent successfully (event): $event")
        }

        TSEventsManager
            .getInstance(application)
            .triggerCollectable(event)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: LocationEventSender? = null
    }
}
