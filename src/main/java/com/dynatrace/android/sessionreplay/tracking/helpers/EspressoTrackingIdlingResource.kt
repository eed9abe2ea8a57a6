/*
 * increment and decrement take a message but have empty bodies, so calls do nothing.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

internal object EspressoTrackingIdlingResource {
    fun increment(message: String) {
    }

    fun decrement(message: String) {
    }
}
