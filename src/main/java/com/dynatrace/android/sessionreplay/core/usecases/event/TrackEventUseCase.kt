/*
 * Records an event for a visit by first resolving the session through GetSessionUseCase. If the
 * event carries a screenshot id, that screenshot is moved via MoveScreenshotFromTmpUseCase. The
 * event is then saved with SaveEventUseCase under the session's visit id. If the session lookup
 * does not succeed, nothing is moved or saved.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.MoveScreenshotFromTmpUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class TrackEventUseCase(
    private val saveEventUseCase: SaveEventUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val moveScreenshotFromTmpUseCase: MoveScreenshotFromTmpUseCase,
) : UseCase<TrackEventUseCase.Params, Unit> {
    override fun start(params: Params) {
        val session = getSessionUseCase.start(params.visitId)
        if (session is Result.Success) {
            if (params.event.screenshotId != null) {
                // The !! below is needed because screenshotId is a mutable property, so the null
                // check above does not smart-cast it.
                val moveScreenshotResult =
                    moveScreenshotFromTmpUseCase.start(
                        MoveScreenshotFromTmpUseCase.Params(
                            session.data.visitId,
                            params.event.screenshotId!!
                        )
                    )
                if (moveScreenshotResult is Result.Error) {
                    // if moving the screenshot fails we remove it from the event and continue
                    params.event.screenshotId = null
                    // The size is reset along with the id so the saved event does not report a
                    // screenshot it no longer has.
                    params.event.screenshotSize = 0
                }
            }
            val saveEventParams = SaveEventUseCase.SaveEventParams(params.event, session.data.visitId)
            saveEventUseCase.start(saveEventParams)
        }
    }

    data class Params(val visitId: String, val event: Event) : UseCase.Params()
}
