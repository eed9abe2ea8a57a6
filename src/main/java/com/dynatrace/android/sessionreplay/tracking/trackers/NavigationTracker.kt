/*
 * Forwards back, home and recents navigation to the navigation observer with the current time,
 * using one observer method per type.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.NavigationObserver
import java.util.Date

internal class NavigationTracker(
    private val navigationObserver: NavigationObserver,
    private val uiState: UIState
) {

    internal enum class NavigationType {
        BACK, HOME, RECENTS
    }

    fun trackNavigationEvent(navigationType: NavigationType) {
        // Events that arrive while no view is tracked are dropped before any timestamp is taken.
        if (uiState.currentView == null) {
            return
        }
        val now = Date()
        when (navigationType) {
            NavigationType.BACK -> navigationObserver.onBackNavigation(now)
            NavigationType.HOME -> navigationObserver.onHomeNavigation(now)
            NavigationType.RECENTS -> navigationObserver.onRecentsNavigation(now)
        }
    }
}
