package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Application
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

/**
 * Follows the app's activities with one ApplicationCallback, registered once.
 */
internal class ApplicationLifecycleWatcher(
    private val trackerFactory: TrackerFactory,
    private val uiState: UIState,
    private val interceptorFactory: InterceptorFactory,
) {
    private var callback: ApplicationCallback? = null

    fun startWatch(application: Application) {
        if (callback == null) {
            val callback = ApplicationCallback(trackerFactory, uiState, interceptorFactory)
            this.callback = callback
            application.registerActivityLifecycleCallbacks(callback)
        }
    }
}

/**
 * Starts everything that watches the app from outside: activity lifecycle and system
 * navigation (home, recents).
 */
internal class ApplicationWatchers(
    private val applicationLifecycleWatcher: ApplicationLifecycleWatcher,
    private val navigationWatcher: NavigationWatcher,
) {
    fun startWatch(application: Application) {
        applicationLifecycleWatcher.startWatch(application)
        navigationWatcher.startWatch(application)
    }
}
