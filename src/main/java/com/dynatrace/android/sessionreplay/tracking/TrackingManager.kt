/*
 * Acts as the process-wide entry point: its APIs start as no-op placeholders and are replaced on
 * the first init with the real ones from TrackingInjection, which also starts the application
 * watchers. subscribe and unsubscribe log an error and do nothing until init has run.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.app.Application

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

internal object TrackingManager {
    private var initialized: Boolean = false

    // initialized with default, disabled implementation
    var trackingApi: TrackingApi = UninitializedTrackingApiImpl()
        private set
    var interceptionApi: InterceptionApi = UninitializedInterceptionApiImpl()
        private set

    val configurationApi = ConfigurationApi()

    fun init(application: Application) {
        // Later calls return at once, so the graph is built and the watchers are started only
        // once.
        if (initialized) return
        TrackingInjection.init(configurationApi.trackingConfiguration)
        trackingApi = TrackingInjection.get().trackingApi
        interceptionApi = TrackingInjection.get().interceptionApi
        TrackingInjection.get().applicationWatchers.startWatch(application)

        // Set only after every step above has finished, so an exception earlier leaves the manager
        // uninitialized.
        initialized = true
    }

    fun subscribe(observer: TrackingObserver) {
        // Logs and returns instead of calling into TrackingInjection, whose get() would throw
        // before init.
        if (!initialized) {
            DTLogger.error("TrackingManager not initialized.")
            return
        }
        TrackingInjection.setTrackingEnabled(observer)
        DTLogger.info("Tracking layer connected")
    }

    fun unsubscribe() {
        if (!initialized) {
            DTLogger.error("TrackingManager not initialized.")
            return
        }
        TrackingInjection.setTrackingDisabled()
        DTLogger.info("Tracking layer disconnected")
    }
}
