/*
 * Derives app foreground and background events from activity callbacks by keeping a set of
 * identity pairs for activities that are started or paused. Foreground is reported when the set
 * grows from empty to one entry, and background is reported when it becomes empty. Both are
 * skipped during a configuration change or while no current view is tracked.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.app.Activity
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.utils.ActivityIdentity
import java.util.Date

internal class LifecycleTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val activityIdentity: ActivityIdentity = ActivityIdentity
) {
    private var isConfigurationChanging: Boolean = false
    private val activityInfoPairs = hashSetOf<Pair<String, Int>>()

    fun onActivityStarted(activity: Activity) {
        val prevSize = activityInfoPairs.size
        activityInfoPairs.add(activityIdentity.activityInfoPair(activity))
        if (prevSize != activityInfoPairs.size && activityInfoPairs.size == 1 &&
            !isConfigurationChanging && uiState.currentView != null
        ) {
            val now = Date()
            trackingObserver.onForeground(now)
        }
    }

    fun onActivityPaused(activity: Activity) {
        // Re-adding a pair that is already present leaves the set unchanged.
        activityInfoPairs.add(activityIdentity.activityInfoPair(activity))
    }

    fun onActivityStopped(activity: Activity) {
        // The flag keeps its value after this call, so during a rotation the stop empties the set
        // without a background event, and the recreated activity's start refills it without a
        // foreground event.
        isConfigurationChanging = activity.isChangingConfigurations
        activityInfoPairs.remove(activityIdentity.activityInfoPair(activity))
        if (activityInfoPairs.size == 0 && !isConfigurationChanging && uiState.currentView != null) {
            val now = Date()
            trackingObserver.onBackground(now)
        }
    }
}
