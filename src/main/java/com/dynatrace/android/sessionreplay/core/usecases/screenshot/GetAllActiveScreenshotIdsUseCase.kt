/*
 * Collects every screenshot id still referenced, either by a stored event or by a screenshot job,
 * into one set. Events are read first, then jobs. An error from either source stops the work and
 * is returned instead of a partial set.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetAllScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.model.Result

internal class GetAllActiveScreenshotIdsUseCase(
    val getAllEventsUseCase: GetAllEventsUseCase,
    val getAllScreenshotJobsUseCase: GetAllScreenshotJobsUseCase
) : UseCaseNoParams<Result<Set<String>, Unit>> {

    override fun start(): Result<Set<String>, Unit> {
        // Using a set collapses an id referenced by both an event and a job into a single entry.
        val ids = HashSet<String>()
        when (val eventsResult = getAllEventsUseCase.start()) {
            is Result.Success -> {
                // get ids of events with screenshots
                ids.addAll(eventsResult.data.mapNotNull { it.screenshotId }.filterNot { it.isBlank() })
            }
            is Result.Error -> {
                // return early if error
                return Result.Error(eventsResult.error)
            }
        }
        // get ids of screenshot jobs
        when (val screenshotJobsResult = getAllScreenshotJobsUseCase.start()) {
            is Result.Success -> ids.addAll(screenshotJobsResult.data.map { it.screenshotId })
            is Result.Error -> return Result.Error(screenshotJobsResult.error)
        }
        // Reached only when both reads succeeded; an empty set means no event or job references a
        // screenshot.
        return Result.Success(ids)
    }

}
