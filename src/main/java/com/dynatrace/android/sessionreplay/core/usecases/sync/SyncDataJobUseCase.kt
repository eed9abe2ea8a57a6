/*
 * Sends the beacon data stored in one data job for its visit. The job is deleted only after the
 * server accepts the send, so a failed send leaves the job in place here. In that case the outcome
 * of the error handler is returned as the BeaconResult.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

internal class SyncDataJobUseCase(
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteDataJobUseCase: DeleteDataJobUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
) : UseCase<SyncDataJobUseCase.Params, BeaconResult> {
    override fun start(params: Params): BeaconResult {
        val dataJob = params.dataJob

        DTLogger.sync("Syncing data job for visit id: ${dataJob.visitId}")
        val sendBeaconParams = SendBeaconUseCase.Params(
            visitId = dataJob.visitId,
            data = dataJob.data
        )
        // The job's bytes are sent as they are, without being rebuilt.
        val sendBeaconResult = sendBeaconUseCase.start(sendBeaconParams)
        return when (sendBeaconResult) {
            is Result.Success -> {
                val deleteDataJobParams = DeleteDataJobUseCase.DeleteDataJobParams(dataJob.id)
                deleteDataJobUseCase.start(deleteDataJobParams)
                BeaconResult.SUCCESS
            }
            is Result.Error -> {
                val error = sendBeaconResult.error
                sessionErrorHandler.handleBeaconError(
                    sendDescriptor = "Sending data job with id ${dataJob.id}",
                    apiError = error,
                )
            }
        }
    }

    data class Params(val dataJob: DataJob) : UseCase.Params()
}
