/*
 * Sends the screenshot jobs of one visit. Each job that passes preprocessing has its image loaded,
 * split into beacons and sent beacon by beacon over a connection kept alive between sends. A job
 * is counted and deleted once its last beacon succeeds and no error or stop has been seen in the
 * call. The three fields carry state from the beacon loop to the job loop, are reset on each call,
 * and decide whether the next job runs.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildImageBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetSessionScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.model.Result

/**
 * Iterate over jobs corresponding to a specific session and report them
 * @param visitId: The id of the visit to handle
 * @return “Finished(totalJobs,successfulJobs)” or “NotFinished” if a stop was received during the sync
 */

internal class SyncSessionScreenshotJobsUseCase(
    private val getSessionScreenshotJobsUseCase: GetSessionScreenshotJobsUseCase,
    private val syncScreenshotJobPreprocessingUseCase: SyncScreenshotJobPreprocessingUseCase,
    private val getScreenshotUseCase: GetScreenshotUseCase,
    private val buildImageBeaconsUseCase: BuildImageBeaconsUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteScreenshotJobUseCase: DeleteScreenshotJobUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
) : UseCase<String, SyncJobsResult> {

    /**
     * Number of jobs sent in full and deleted during the current call; it becomes successJobs of
     * the result.
     */
    private var syncedCount: Int = 0
    /**
     * Set when the error handler classes a beacon failure as STOP_ERROR; the call then returns
     * NotFinished after the current job.
     */
    private var stopRequested: Boolean = false
    /**
     * Set for any other beacon failure; it stops the current job from being counted and prevents
     * further jobs from running.
     */
    private var errorOccurred: Boolean = false

    override fun start(visitId: String): SyncJobsResult {
        // state is counted per call
        syncedCount = 0
        stopRequested = false
        errorOccurred = false
        val jobList = getSessionScreenshotJobsUseCase.start(visitId)
        for ((index, screenshotJob) in jobList.withIndex()) {
            val result = syncScreenshotJobPreprocessingUseCase.start(screenshotJob)
            // Skipped jobs are not counted, so they leave successJobs below totalJobs in the
            // result.
            if (result != SyncScreenshotJobPreprocessingUseCase.Result.VALID) continue

            // Uses the position in the whole list, including jobs that preprocessing skips.
            val isLast = index == jobList.lastIndex
            val imageResult =
                getScreenshotUseCase.start(GetScreenshotUseCase.Params(screenshotJob.screenshotId, screenshotJob.visitId))
            if (imageResult is Result.Success) {
                buildImageBeaconsUseCase.start(
                    BuildImageBeaconsUseCase.Params(
                        screenshotJob.visitorId,
                        screenshotJob.visitId,
                        imageResult.data,
                        screenshotJob.screenshotId,
                        screenshotJob.time.time,
                    ),
                ).also { imageBeaconsBuildResult ->

                    if (imageBeaconsBuildResult is Result.Success) {
                        val beacons = imageBeaconsBuildResult.data
                        DTLogger.sync(
                            "Syncing ScreenshotJob for visit id: ${screenshotJob.visitId} " +
                                "and image id: ${screenshotJob.screenshotId} - ${imageResult.data.size} Bytes",
                        )
                        // The remaining beacons of a job are still sent after one fails; the
                        // failure only keeps the job from being counted and deleted.
                        beacons.forEachIndexed { i, beacon ->
                            val isLastBeacon = i == beacons.lastIndex
                            // keepConnectionAlive is false only for the last beacon of the last
                            // job. For example, with two jobs of two beacons each, only the fourth
                            // send asks to close the connection.
                            val result =
                                sendBeaconUseCase.start(
                                    SendBeaconUseCase.Params(
                                        screenshotJob.visitId,
                                        beacon,
                                        keepConnectionAlive = !isLast || !isLastBeacon,
                                    ),
                                )
                            // A job counts as synced, and is deleted, when its last beacon
                            // succeeds and no earlier beacon of the job failed.
                            if (result is Result.Success && isLastBeacon && !errorOccurred && !stopRequested) {
                                syncedCount++
                                deleteScreenshotJobUseCase.start(
                                    DeleteScreenshotJobUseCase.Params(
                                        screenshotJob.id,
                                    ),
                                )
                            }
                            if (result is Result.Error) {
                                val error = result.error
                                val result =
                                    sessionErrorHandler.handleBeaconError(
                                        "Sending data job with id ${screenshotJob.id}",
                                        error,
                                    )
                                // The handler turns the raw error into a BeaconResult. Only
                                // STOP_ERROR counts as a stop, and every other outcome counts as
                                // an ordinary error.
                                if (result == BeaconResult.STOP_ERROR) {
                                    DTLogger.error("Stop received sending beacon")
                                    stopRequested = true
                                } else {
                                    DTLogger.error("Error sending beacon")
                                    errorOccurred = true
                                }
                            }
                        }
                    } else if (imageBeaconsBuildResult is Result.Error) {
                        // A failed beacon build sets no flag, so the job stays uncounted and
                        // undeleted and the loop moves on to the next job.
                        val error = imageBeaconsBuildResult.error
                        DTLogger.error("Error serializing beacons for screenshot ${screenshotJob.screenshotId}")
                    }
                }
            } else if (imageResult is Result.Error) {
                // As with a failed build, a failed image load sets no flag and the next job is
                // tried.
                val error = imageResult.error
                DTLogger.error("Error retrieving screenshot ${screenshotJob.screenshotId} from storage")
            }
            // stopRequested is checked first, so a job that saw both kinds of error returns
            // NotFinished, not Finished.
            if (stopRequested) return SyncJobsResult.NotFinished
            // An ordinary error ends the job loop, but the result is still Finished, so the caller
            // sees fewer successes than total jobs.
            if (errorOccurred) break
        }

        // totalJobs includes skipped, failed and unsent jobs. For example, 5 jobs where the first
        // two succeed and the third fails give Finished(5, 2).
        return SyncJobsResult.Finished(jobList.size, syncedCount)
    }
}
