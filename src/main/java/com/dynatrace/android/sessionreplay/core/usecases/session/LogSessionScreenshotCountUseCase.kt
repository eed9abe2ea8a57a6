/*
 * Builds a one-line summary comparing a visit's event count, its distinct screenshot ids and the
 * number of screenshot jobs created. It logs the summary at info level and returns the same text.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Event

internal class LogSessionScreenshotCountUseCase : UseCase<LogSessionScreenshotCountUseCase.Params, String> {
    override fun start(params: Params): String {
        val visitId = params.visitId
        val events = params.events
        val screenshotJobCount = params.screenshotJobCount

        // Event Summary Output example
        // Visit id AD36A15C-F942-4BA7-8B7C-DA8BBE74F136-41050004interactions total events 350 -> Distinct screenshotIds 317 created screenshot jobs 317
        val summary = if (events.isEmpty()) {
            "Visit id $visitId has no events"
        } else {
            val totalEventCount = events.size
            // Events without a screenshot id are dropped and duplicate ids collapse. For example,
            // ids a, a, null, b give 2 distinct ids against 4 total events.
            val distinctScreenshotIdCount = events.mapNotNull { it.screenshotId }.toSet().count()
            "Visit id $visitId total events $totalEventCount -> Distinct screenshotIds $distinctScreenshotIdCount created screenshot jobs $screenshotJobCount"
        }
        DTLogger.info(summary)
        return summary
    }

    /**
     * screenshotJobCount is supplied by the caller and only echoed in the summary.
     */
    internal data class Params(val visitId: String, val events: List<Event>, val screenshotJobCount: Int) : UseCase.Params()
}
