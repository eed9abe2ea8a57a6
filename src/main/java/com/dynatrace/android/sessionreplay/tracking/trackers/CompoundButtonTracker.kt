/*
 * Turns a compound button's checked change into a tracking event for the observer. The masking
 * validator decides first: a masked view reports the UNDEFINED action with no screenshot, while an
 * unmasked view reports ON or OFF once the screenshot handler returns an image.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date
import kotlin.NoWhenBranchMatchedException

internal class CompoundButtonTracker(
    val observer: TrackingObserver,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingValidator
) {

    fun trackCompoundButtonStateChanged(checked: Boolean, viewHolder: UIView) {
        // A holder whose view is null produces no event and no log line.
        viewHolder.view?.let { view ->
            val metadata = view.getMetadata()
            val isMaskingRequired = maskingValidator.validate(view)
            DTLogger.tracking(
                "trackCompoundButtonStateChanged with value: $checked " +
                "and the view is: ${if (isMaskingRequired) "masked" else "not masked"}"
            )
            // Masking wins over the checked value, so checked true on a masked view still yields
            // UNDEFINED.
            val action = when {
                isMaskingRequired -> CompoundButtonMetadata.Action.UNDEFINED
                checked -> CompoundButtonMetadata.Action.ON
                !checked -> CompoundButtonMetadata.Action.OFF
                else -> throw NoWhenBranchMatchedException()
            }
            val eventMetadata = CompoundButtonMetadata(action)

            // Masked events are sent at once with a null screenshot; unmasked events are sent only
            // from inside the screenshot callback, so their timestamp is taken when the image
            // arrives.
            if (isMaskingRequired) {
                observer.onCompoundStateChanged(
                    Date(),
                    metadata,
                    maskingValidator.validate(view),
                    eventMetadata,
                    null
                )
            } else {

                screenshotHandler.takeScreenshot(viewHolder) { screenshot ->
                    observer.onCompoundStateChanged(
                        Date(),
                        metadata,
                        maskingValidator.validate(view),
                        eventMetadata,
                        screenshot
                    )
                }
            }
        }
    }
}
