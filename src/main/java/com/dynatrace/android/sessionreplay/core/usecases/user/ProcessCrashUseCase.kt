/*
 * Handles a visit whose session ended in a crash, a trimmed crash or a full cache: its remaining
 * events are handed to sync jobs and then removed, and the session is flagged as crashed. Any
 * other session goes to the clean-session use case, and a failed session lookup does nothing. The
 * steps run in a fixed order: purge for a trimmed crash, read events, create sync jobs, log the
 * screenshot count, refresh the end time, delete the read events, mark the session crashed.
 */
package com.dynatrace.android.sessionreplay.core.usecases.user

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.LogSessionScreenshotCountUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RefreshSessionEndTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionCrashedUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsResult
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsUseCase
import com.dynatrace.android.sessionreplay.model.Result

internal class ProcessCrashUseCase(
    val purgeSessionUseCase: PurgeSessionUseCase,
    val createSyncJobsUseCase: CreateSyncJobsUseCase,
    val getSessionUseCase: GetSessionUseCase,
    val cleanSessionUseCase: CleanSessionUseCase,
    val deleteEventsUseCase: DeleteEventsUseCase,
    val setSessionCrashedUseCase: SetSessionCrashedUseCase,
    val refreshSessionEndTimeUseCase: RefreshSessionEndTimeUseCase,
    val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
    val logSessionScreenshotCountUseCase: LogSessionScreenshotCountUseCase
) : UseCase<String, Unit> {

    /**
     * on Crash/Full:
     *      - purge a trimCrash session
     *      - create the upload jobs and log the screenshot count
     *      - delete the events and mark the session as crashed
     * otherwise the session is cleaned
     */
    override fun start(visitId: String) {
            // Only a successful lookup proceeds; an error result falls through without any change.
            with(getSessionUseCase.start(visitId)) {
                if (this is Result.Success) {
                    with(data) {
                        if (isTrimCrash || isCrash || isFull) {
                            // this.visitId is the session's own id; a bare visitId inside this
                            // block would be the function parameter, which shadows the session's
                            // property.
                            val previousVisitId = this.visitId
                            // Purging runs before the events are read, so the list read below
                            // holds only what remains after the purge.
                            if (isTrimCrash) {
                                // purge the session data
                                purgeSessionUseCase.start(previousVisitId)
                            }

                            // events to delete once the sync jobs are created
                            val events = getAllEventsByVisitIdUseCase.start(previousVisitId)
                            // A failed or non-success sync job result counts as zero screenshots
                            // in the logged count.
                            val screenshotCount =
                                (createSyncJobsUseCase.start(previousVisitId) as? Result.Success<CreateSyncJobsResult, *>)?.data?.screenshotJobCount
                            // log the screenshot count of the session
                            logSessionScreenshotCountUseCase.start(
                                LogSessionScreenshotCountUseCase.Params(
                                    previousVisitId,
                                    events,
                                    screenshotCount ?: 0
                                )
                            )

                            refreshSessionEndTimeUseCase.start(data)
                            // Only the events read before the sync jobs were created are deleted;
                            // events stored after that read are left in place.
                            deleteEventsUseCase.start(ArrayList(events))
                            setSessionCrashedUseCase.start(this.visitId)
                        } else {
                            // Sessions without the crash or full flags are only cleaned; no sync
                            // jobs are created and no events are deleted here.
                            cleanSessionUseCase.start(visitId)
                        }
                    }
                }
            }
    }
}
