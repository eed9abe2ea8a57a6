/*
 * Decides whether a screenshot job is still worth syncing by adding the configured long retention
 * time to the job's time stamp and asking timeHelper whether that moment is past. An expired job
 * is deleted, a retention-time reason beacon is sent for its visit and a self-monitoring log event
 * is reported, and the caller gets EXPIRED. Otherwise nothing happens and VALID is returned.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.internal.api.SelfMonitoring
import com.dynatrace.android.sessionreplay.core.configuration.AppConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.model.plus
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

/**
 * Preprocessing to be performed before [ScreenshotJob] sync
 * @return Result.VALID when the job is expected to be synced, Result.EXPIRED when the job can be removed
 */
internal class SyncScreenshotJobPreprocessingUseCase(
    private val appConfig: AppConfiguration,
    private val timeHelper: TimeHelper,
    private val deleteScreenshotJobUseCase: DeleteScreenshotJobUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase,
) : UseCase<ScreenshotJob, SyncScreenshotJobPreprocessingUseCase.Result> {

    override fun start(
        screenshotJob: ScreenshotJob,
    ): Result {
        // Example: a job stamped 10,000 with a retention of 3,000 expires at 13,000, so it counts
        // as expired once timeHelper reports 13,000 as past.
        val expiration = screenshotJob.time.time + appConfig.longRetentionTime
        val isLongExpired = timeHelper.isPast(expiration)

        if (isLongExpired) {
            deleteScreenshotJobUseCase.start(
                DeleteScreenshotJobUseCase.Params(
                    screenshotJob.id,
                ),
            )
            sendReasonBeaconUseCase.start(
                SendReasonBeaconUseCase.Params(
                    screenshotJob.visitId,
                    ReasonTag.REASON_RETENTION_TIME,
                ),
            )
            SelfMonitoring.reportLogEvent(
                "SRRemovedExpiredBeacon",
                "visitId=${screenshotJob.visitId}",
            )
        }

        // The caller skips EXPIRED jobs without sending them, and they are not counted as synced.
        return if (isLongExpired) Result.EXPIRED else Result.VALID
    }

    internal enum class Result { VALID, EXPIRED }
}
