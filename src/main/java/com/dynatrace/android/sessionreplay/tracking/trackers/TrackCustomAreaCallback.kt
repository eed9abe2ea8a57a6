/*
 * Callback that, given a captured bitmap, reports a custom event with the stored name and view
 * metadata through the custom event tracker's observer, always marked not masked and timestamped
 * on invocation.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

internal class TrackCustomAreaCallback(
    private val tracker: CustomEventTracker,
    private val name: String,
    private val viewMetadata: ViewMetadata
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        tracker.trackingObserver.onCustom(
            Date(), viewMetadata, false,
            CustomMetadata(name),
            bitmap
        )
    }
}
