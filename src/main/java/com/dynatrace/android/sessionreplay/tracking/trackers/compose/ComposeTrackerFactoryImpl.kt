/*
 * Creates each Compose tracker on first request and hands back that same instance on every later
 * request. All trackers are bound to the observer and screenshot handler given at construction.
 * The instance fields start null and are filled only by their getters, so a tracker is not built
 * until something asks for it.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

internal class ComposeTrackerFactoryImpl(
    private val trackingObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : ComposeTrackerFactory {

    /**
     * Cache for the lazily built trackers; each field stays null only until its getter is first
     * read.
     */
    private var scrollTrackerInstance: ScrollTracker? = null
    private var tableReloadTrackerInstance: TableReloadTracker? = null
    private var compoundButtonTrackerInstance: CompoundButtonTracker? = null
    private var navigationDrawerTrackerInstance: NavigationDrawerTracker? = null

    override val compoundButtonTracker: CompoundButtonTracker?
        get() {
            // The declared type is nullable, but this check means the getter never returns null;
            // the same create-once pattern repeats in the three getters below.
            if (compoundButtonTrackerInstance == null) {
                compoundButtonTrackerInstance =
                    CompoundButtonTrackerImpl(trackingObserver, screenshotHandler)
            }
            return compoundButtonTrackerInstance
        }

    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() {
            if (navigationDrawerTrackerInstance == null) {
                navigationDrawerTrackerInstance = NavigationDrawerTrackerImpl(trackingObserver, screenshotHandler)
            }
            return navigationDrawerTrackerInstance
        }

    override val scrollTracker: ScrollTracker?
        get() {
            if (scrollTrackerInstance == null) {
                scrollTrackerInstance = ScrollTrackerImpl(trackingObserver, screenshotHandler)
            }
            return scrollTrackerInstance
        }

    override val tableReloadTracker: TableReloadTracker?
        get() {
            if (tableReloadTrackerInstance == null) {
                tableReloadTrackerInstance = TableReloadTrackerImpl(trackingObserver, screenshotHandler)
            }
            return tableReloadTrackerInstance
        }
}
