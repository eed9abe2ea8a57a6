/*
 * Reports whether a visit has nothing left to sync, meaning no events, no data jobs and no
 * screenshot jobs stored for its visitId. It queries all three sources on every call without
 * short-circuiting, and returns true only when their sizes sum to zero.
 */
package com.dynatrace.android.sessionreplay.core.usecases.syncjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.GetSessionDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetSessionScreenshotJobsUseCase

internal class CheckSessionEmptyUseCase(
    private val getSessionEvents: GetAllEventsByVisitIdUseCase,
    private val getSessionDataJobsUseCase: GetSessionDataJobsUseCase,
    private val getSessionScreenshotJobsUseCase: GetSessionScreenshotJobsUseCase,
) : UseCase<String, Boolean> {

    override fun start(visitId: String): Boolean {
        val eventList = getSessionEvents.start(visitId)
        val dataJobs = getSessionDataJobsUseCase.start(visitId)
        val screenshotJobs = getSessionScreenshotJobsUseCase.start(visitId)
        // For example, 0 events, 0 data jobs and 1 screenshot job sum to 1, so the session is not
        // empty.
        return eventList.size + dataJobs.size + screenshotJobs.size == 0
    }
}
