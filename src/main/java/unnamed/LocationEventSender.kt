package unnamed

import android.app.Application
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.location.LocationCollector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

internal class LocationEventSender(private val application: Application) : LocationCollectorCallback {
    private val locationCollector: LocationCollector = LocationCollector(application)


    /**
     * This is read from configuration on every access. A null collector list means inactive.
     */
    override val isActive: Boolean
        get() = CollectorConfiguration.getInstance(application).enabledCollectors?.contains("location") ?: false

    override fun getLocationProvider(): LocationCollector {
        return locationCollector
    }

    override fun deliverResult(result: LocationData) {
        TSLog.d(
            application, TSModuleInfoRiskIDImp,
            "[location]: Sending collected location event with interval: ${locationCollector.interval.value} minutes, timeout: ${locationCollector.timeout} milliseconds"
        )

        val event = LocationEvent(System.currentTimeMillis(), result)

        // Only the log depends on coordinates. Results without coordinates, including errors, are
        // still sent.
        if (result.hasCoordinates()) {
            TSLog.d(application, TSModuleInfoRiskIDImp, "[location]: Location sent successfully (event): $event")
        }

        TSEventsManager
            .getInstance(application)
            .triggerCollectable(event)
    }

    companion object {
        /**
         * Volatile makes a newly assigned instance visible to other threads. JvmField exposes it
         * to Java as a static field.
         */
        @Volatile
        @JvmField
        var instance: LocationEventSender? = null
    }
}
