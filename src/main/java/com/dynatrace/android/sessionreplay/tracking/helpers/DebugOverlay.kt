/*
 * showDebugOverlay accepts a container and an optional bitmap, but its body is empty, so calls do
 * nothing.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap

import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

internal object DebugOverlay {
    fun showDebugOverlay(uiContainer: UIContainer, bitmap: Bitmap?) {
    }
}
