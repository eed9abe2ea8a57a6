/*
 * Reports Compose text input to an InputObserver. A keystroke and the end of input each take a
 * screenshot of the view and forward it with the given metadata. It implements no tracker
 * interface, and ComposeTrackerFactoryImpl does not create it.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.InputObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import java.util.Date

internal class InputTrackerImpl(
    private val inputObserver: InputObserver,
    private val screenshotHandler: ScreenshotHandler,
) {

    fun addKeystroke(keystrokeMetadata: KeystrokeMetadata, uiComposeView: UIComposeView) {
        // View metadata is captured before the screenshot request, while the Date is created only
        // when the callback runs.
        val viewMetadata = uiComposeView.metadata
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            inputObserver.onKeystroke(
                Date(),
                viewMetadata,
                false,
                keystrokeMetadata,
                bitmap,
            )
        }
    }

    /**
     * Follows the same flow as addKeystroke, but reports through onInputEnd with the end-of-input
     * metadata.
     */
    fun endInput(inputEndMetadata: InputEndMetadata, uiComposeView: UIComposeView) {
        val viewMetadata = uiComposeView.metadata
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            inputObserver.onInputEnd(
                Date(),
                viewMetadata,
                false,
                inputEndMetadata,
                bitmap,
            )
        }
    }

    companion object
}
