/*
 * Reports dialogs appearing and disappearing to a screen observer. Each report carries a fresh
 * timestamp, the dialog view's metadata, a screenshot from the screenshot handler and the masking
 * validator's result for that view. Both methods take the same path and differ only in which
 * observer callback they call.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

/**
 * Tracks dialogs
 *
 * @property screenObserver an abstract implementation of observer
 * @property screenshotHandler the screenshot handler
 * @property maskingValidator masking validator
 * @constructor constructor
 */
internal class DialogTracker(
    val screenObserver: ScreenObserver?,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingValidator,
) {

    fun trackDialogShown(viewHolder: UIView) {
        // Without an observer nothing is captured, so no screenshot or validation work is done.
        screenObserver ?: return
        // A holder without a view is skipped silently.
        viewHolder.view?.let {
            screenObserver.onDialogShown(
                timestamp = Date(),
                viewMetadata = it.getMetadata(),
                bitmap = screenshotHandler.takeScreenshot(viewHolder),
                validatedResult = maskingValidator.validate(it)
            )
        }
    }

    fun trackDialogHidden(viewHolder: UIView) {
        screenObserver ?: return

        viewHolder.view?.let {
            screenObserver.onDialogHidden(
                timestamp = Date(),
                viewMetadata = it.getMetadata(),
                bitmap = screenshotHandler.takeScreenshot(viewHolder),
                validatedResult = maskingValidator.validate(it)
            )
        }
    }
}
