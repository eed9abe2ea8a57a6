package com.dynatrace.android.sessionreplay.tracking.request

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata

/**
 * Data model that defines what kind of information tracker returns
 * Data will be returned only if caller requested it with [UIRequest]
 *
 * @param viewMetadata view metadata
 * @param bitmap current view screenshot
 * @param error optional error when either metadata or bitmap cannot be taken
 */
data class UIResponse(
    val viewMetadata: ViewMetadata? = null,
    val bitmap: Bitmap? = null,
    val error: Error? = null,
) {

    /**
     * RequestTracker checks metadata before the screenshot and stops at the first missing one, so
     * a response carries at most one error.
     */
    enum class Error(val errorMsg: String) {
        NO_VIEW_METADATA("There is no current view metadata and it was requested"),
        NO_BITMAP("Cannot get screenshot and it was requested"),
    }
}
