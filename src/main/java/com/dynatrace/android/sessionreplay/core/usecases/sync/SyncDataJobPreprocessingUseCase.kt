/*
 * Decides whether a stored data job has outlived the long retention time, measured from the job's
 * start time. An expired job is deleted, a retention-time reason beacon is sent for its visit, and
 * a self-monitoring event is logged. The result tells the caller whether to go on and sync the
 * job.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.internal.api.SelfMonitoring
import com.dynatrace.android.sessionreplay.core.configuration.AppConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

internal class SyncDataJobPreprocessingUseCase(
    private val appConfiguration: AppConfiguration,
    private val timeHelper: TimeHelper,
    private val deleteDataJobUseCase: DeleteDataJobUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase,
) : UseCase<DataJob, SyncDataJobPreprocessingUseCase.Result> {

    enum class Result {
        VALID,
        EXPIRED,
    }

    override fun start(dataJob: DataJob): Result {
        // Example: with a start time of 1000 ms and a retention of 500 ms, the job expires once
        // the current time is past 1500 ms.
        val expirationTime = appConfiguration.longRetentionTime + dataJob.startTime.time
        val isFinishedJobExpired = timeHelper.isPast(expirationTime)
        if (isFinishedJobExpired) {
            deleteDataJobUseCase.start(DeleteDataJobUseCase.DeleteDataJobParams(dataJob.id))
            sendReasonBeaconUseCase.start(SendReasonBeaconUseCase.Params(dataJob.visitId, ReasonTag.REASON_RETENTION_TIME))
            SelfMonitoring.reportLogEvent("SRRemovedExpiredBeacon", "visitId=${dataJob.visitId}")
        }

        // VALID means the job was left untouched and may still be sent.
        return if (isFinishedJobExpired) Result.EXPIRED else Result.VALID
    }
}
