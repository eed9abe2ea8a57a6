package com.dynatrace.android.sessionreplay.core.observer

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

/**
 * Holds the observer created at start until recording subscribes it.
 */
internal class TrackingObserverProvider {
    lateinit var trackingObserver: TrackingObserver
}
