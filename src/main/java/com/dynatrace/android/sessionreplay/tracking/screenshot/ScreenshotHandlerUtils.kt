/*
 * Clips a view's span along one axis to its root, and finds the window of the Activity that hosts
 * a view.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import kotlin.math.max
import kotlin.math.min

/**
 * Returns the clipped start and the visible length, not an end coordinate. For start -20,
 * viewLength 100 and rootLength 50, the result is (0, 50); for start 30 it is (30, 20). A view
 * lying past the root yields a length of zero or less.
 */
internal fun calculateBoundsInScreen(
    start: Int,
    viewLength: Int,
    rootLength: Int,
): Pair<Int, Int> {
    fun calculateEndPoint(): Int {
        // a negative start point lies outside the root, so the visible length shrinks by it
        return if (start >= 0) {
            min(viewLength, rootLength - start)
        } else {
            min((start + viewLength), rootLength)
        }
    }
    return max(0, start) to calculateEndPoint()
}

/**
 * Unwraps ContextWrapper layers until an Activity is found. It throws if none exists or if that
 * Activity's window is null.
 */
internal fun View.getWindow(): Window {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context.window ?: break
        }
        context = context.baseContext
    }
    throw IllegalArgumentException("Not able to get the window for context: ${this.context}")
}
