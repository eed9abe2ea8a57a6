/*
 * Wraps a TrackingObserver in a holder whose observer reference can be replaced in place.
 */
package com.dynatrace.android.sessionreplay.tracking.observer

internal class ObserverHolder(var observer: TrackingObserver)
