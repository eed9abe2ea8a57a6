/*
 * Sends each data job stored for one visit, in order, after a preprocessing step that can rule a
 * job out, and counts the sends that succeed. A stop error ends the call with NotFinished, and a
 * network error ends it early with Finished carrying the count so far.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.datajob.GetSessionDataJobsUseCase

internal class SyncSessionDataJobsUseCase(
    private val getSessionDataJobsUseCase: GetSessionDataJobsUseCase,
    private val syncDataJobPreprocessingUseCase: SyncDataJobPreprocessingUseCase,
    private val syncDataJobUseCase: SyncDataJobUseCase,
) : UseCase<String, SyncJobsResult> {

    override fun start(visitId: String): SyncJobsResult {
        val dataJobs = getSessionDataJobsUseCase.start(visitId)
        var successCount = 0
        for (dataJob in dataJobs) {
            val preprocessingResult = syncDataJobPreprocessingUseCase.start(dataJob)
            if (preprocessingResult == SyncDataJobPreprocessingUseCase.Result.VALID) {
                when (syncDataJobUseCase.start(SyncDataJobUseCase.Params(dataJob))) {
                    BeaconResult.SUCCESS -> successCount++

                    BeaconResult.STOP_ERROR -> return SyncJobsResult.NotFinished

                    BeaconResult.NETWORK_ERROR -> break

                    else -> {/* not counted as synced */}
                }
            }
        }

        // The total covers all jobs, including skipped and unsent ones, so any skip leaves success
        // below total. For example, 3 jobs where the second hits a network error give Finished(3,
        // 1).
        return SyncJobsResult.Finished(dataJobs.size, successCount)
    }
}
