/*
 * Reports a screen being displayed to an optional screen observer, with a screenshot and the
 * masking result of the captured view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.utils.findDecorView
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class DisplayViewTracker(
    val screenObserver: ScreenObserver?,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingValidator
) {

    fun trackDisplayView(
        uiContainer: UIContainer
    ) {
        // Without a screen observer nothing is posted or captured.
        if (screenObserver == null) {
            return
        }
        // The time is taken before posting, so the event carries the moment the display was
        // requested, not when the screenshot finished.
        val currentDateTime = Date()
        // Compose views are captured through their decor view
        val view = if (uiContainer is UIComposeView) uiContainer.view?.findDecorView() else uiContainer.containerView
        // Posting runs the capture later on the view's message queue rather than inside this call;
        // a null view or decor view skips the event.
        view?.post {
            screenshotHandler.takeScreenshot(uiContainer) { screenshot ->
                screenObserver?.onDisplay(
                    currentDateTime,
                    view.getMetadata(),
                    maskingValidator.validate(view),
                    screenshot
                )
            }
        }
    }


}
