package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.request.UIRequest
import com.dynatrace.android.sessionreplay.tracking.request.UIResponse

/**
 * Allows data request from tracker
 *
 * @property uiState ui state console
 * @property screenshotHandler the screenshot handler
 */
internal class RequestTracker(
    val uiState: UIState,
    val screenshotHandler: ScreenshotHandler
) {

    /**
     * Never throws for a missing view, metadata or bitmap; these become an error in the response
     * instead. A view given in the request is used in place of the current UI view.
     */
    fun doRequest(request: UIRequest): UIResponse {
        return try {
            // get current or requested view based on request data
            val requestedView = request.withView?.let { UIView(it) } ?: uiState.getCurrentView()

            // get view metadata if requested
            val metadata = if (request.withViewMetadata) {
                requestedView?.metadata ?: throw InvalidUiStateException(UIResponse.Error.NO_VIEW_METADATA)
            } else {
                null
            }

            // get full screenshot if requested
            val bitmap = if (request.withFullScreenshot) {
                // Null when there is no view or no screenshot. Either case ends with NO_BITMAP,
                // and any metadata already taken is discarded.
                requestedView?.let { screenshotHandler.takeScreenshot(it) }.also { bitmap ->
                    bitmap ?: throw InvalidUiStateException(UIResponse.Error.NO_BITMAP)
                }
            } else {
                null
            }

            UIResponse(viewMetadata = metadata, bitmap = bitmap)
        } catch (ex: InvalidUiStateException) {
            UIResponse(error = ex.responseError)
        }
    }

    /**
     * Used only inside doRequest to leave early with the error to return.
     */
    private inner class InvalidUiStateException(val responseError: UIResponse.Error): IllegalStateException()
}
