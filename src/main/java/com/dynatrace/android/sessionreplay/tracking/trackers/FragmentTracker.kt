/*
 * Reports a fragment being shown to the screen observer, pairing the fragment name with the view's
 * metadata, masking result and a screenshot.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class FragmentTracker(
    val screenObserver: ScreenObserver,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingValidator
) {

    fun trackFragmentDisplay(
        name: String,
        viewHolder: UIView
    ) {
        // A holder with no view reports nothing. Metadata is read now, but masking is checked and
        // the time taken only when the screenshot callback runs.
        viewHolder.view?.let { view ->
            val metadata = view.getMetadata()
            screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
                screenObserver.onFragmentShown(
                    Date(),
                    metadata,
                    maskingValidator.validate(view),
                    FragmentMetadata(name),
                    bitmap
                )
            }
        }
    }
}
