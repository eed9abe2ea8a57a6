/*
 * Provides increment and decrement hooks that take a message and do nothing.
 */
package com.dynatrace.android.sessionreplay.core

// No-op implementation in release builds
internal object EspressoIdlingResource {
    @Suppress("EmptyFunctionBlock")
    internal fun decrement(message: String) {
    }

    @Suppress("EmptyFunctionBlock")
    internal fun increment(message: String) {
    }
}
