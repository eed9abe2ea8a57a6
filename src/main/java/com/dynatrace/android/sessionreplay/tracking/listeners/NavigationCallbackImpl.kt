package com.dynatrace.android.sessionreplay.tracking.listeners

import com.dynatrace.android.sessionreplay.tracking.trackers.NavigationTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

/**
 * Default implementation of NavigationCallback that delegates navigation events
 * to the NavigationTracker via TrackerFactory.
 *
 * @property trackerFactory Factory providing the tracker instances
 */
internal open class NavigationCallbackImpl(
    private val trackerFactory: TrackerFactory,
) : NavigationCallback {

    /**
     * Records a home navigation event.
     */
    override fun onHomeNavigation() {
        // With no navigation tracker available, the event is dropped.
        trackerFactory.getNavigationTracker()?.trackNavigationEvent(NavigationTracker.NavigationType.HOME)
    }

    /**
     * Records a recents navigation event.
     */
    override fun onRecentsNavigation() {
        // As for home, the event is lost when `getNavigationTracker` returns null.
        trackerFactory.getNavigationTracker()?.trackNavigationEvent(NavigationTracker.NavigationType.RECENTS)
    }
}
