/*
 * Holds the tracking observer that the custom-area and view callbacks report to.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

internal class CustomEventTracker(
    val trackingObserver: TrackingObserver
) {
}
