/*
 * Wraps a replaceable ComposeTrackerFactoryImpl so callers can keep one factory object while the
 * observer behind it changes. Every tracker getter forwards to the current inner factory and
 * yields null while no inner factory is set.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

internal class ComposeTrackerFactoryAdapter(private val screenshotHandler: ScreenshotHandler) :
    ComposeTrackerFactory {
    /**
     * Null until updateObserver runs, and null again after removeObserver.
     */
    private var trackerFactory: ComposeTrackerFactoryImpl? = null
    override val scrollTracker: ScrollTracker?
        get() = trackerFactory?.scrollTracker

    override val tableReloadTracker: TableReloadTracker?
        get() = trackerFactory?.tableReloadTracker

    override val compoundButtonTracker: CompoundButtonTracker?
        get() = trackerFactory?.compoundButtonTracker

    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() = trackerFactory?.navigationDrawerTracker

    fun removeObserver() {
        trackerFactory = null
    }

    /**
     * Builds a fresh inner factory, so trackers fetched earlier keep the old observer, while later
     * lookups get new instances bound to this one.
     */
    fun updateObserver(trackingObserver: TrackingObserver) {
        trackerFactory = ComposeTrackerFactoryImpl(trackingObserver, screenshotHandler)
    }
}
