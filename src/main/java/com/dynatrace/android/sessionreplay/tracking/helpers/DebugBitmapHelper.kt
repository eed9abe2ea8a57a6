package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.view.View

/*
 * Debug hook for captured bitmaps; does nothing in this build.
 */
internal object DebugBitmapHelper {
    /**
     * Empty body, so calls have no effect and the bitmap is not read.
     */
    internal fun saveBitmap(
        view: View,
        bitmap: Bitmap?,
    ) {
    }
}
