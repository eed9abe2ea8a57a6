/*
 * Contract for the four Compose trackers; each is nullable so an implementation can report that a
 * tracker is not available.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

internal interface ComposeTrackerFactory {
    val scrollTracker: ScrollTracker?
    val tableReloadTracker: TableReloadTracker?
    val compoundButtonTracker: CompoundButtonTracker?
    val navigationDrawerTracker: NavigationDrawerTracker?
}
