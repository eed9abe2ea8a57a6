/*
 * Turns a stored session into queued sync work. It loads the session, creates a chunk from it,
 * builds data beacons for that chunk, and stores one data job per beacon plus one screenshot job
 * per chunk screenshot. A missing session or a null chunk yields DataError.NotFound and stores
 * nothing. Neither a beacon build failure nor a failed screenshot store fails the call, and the
 * result reports only how many screenshot jobs were stored.
 */
package com.dynatrace.android.sessionreplay.core.usecases.syncjob

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildDataBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.SaveDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.StoreScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionchunk.CreateSessionChunkUseCase
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.SessionChunk
import java.util.Date

internal class CreateSyncJobsUseCase(
    private val getSessionUseCase: GetSessionUseCase,
    private val saveDataJobUseCase: SaveDataJobUseCase,
    private val storeScreenshotJobUseCase: StoreScreenshotJobUseCase,
    private val buildDataBeaconsUseCase: BuildDataBeaconsUseCase,
    private val createSessionChunkUseCase: CreateSessionChunkUseCase,
) : UseCase<String, Result<CreateSyncJobsResult, DataError>> {
    override fun start(visitId: String): Result<CreateSyncJobsResult, DataError> {
        val getSessionResult = getSessionUseCase.start(visitId)
        if (getSessionResult is Result.Success) {
            val session = getSessionResult.data
            // A null chunk leads to NotFound, the same error as a missing session.
            val sessionChunk = createSessionChunkUseCase.start(session)
            val beaconResult: Result<CreateSyncJobsResult, DataError> = if (sessionChunk != null) {
                val beaconParams = BuildDataBeaconsUseCase.Params(sessionChunk)
                val beaconResult = buildDataBeaconsUseCase.start(beaconParams)
                // if the beacons could not be built, no data jobs are stored
                val beacons = when (beaconResult) {
                    is Result.Success -> beaconResult.data
                    is Result.Error -> emptyList()
                }
                // Data jobs are saved before screenshot jobs, and screenshot jobs are still stored
                // when no beacons were built.
                saveDataJobs(beacons, sessionChunk)
                val jobCount = saveScreenshotJobs(sessionChunk)
                // The count covers screenshot jobs only, so saved data jobs are not counted.
                Result.Success(CreateSyncJobsResult(jobCount))
            } else {
                Result.Error(DataError.NotFound)
            }
            return beaconResult
        }
        return Result.Error(DataError.NotFound)
    }

    private fun saveDataJobs(
        beacons: List<ByteArray>,
        sessionChunk: SessionChunk,
    ) {
        // Each beacon becomes its own job, stamped with the chunk's visitId and a Date built from
        // the chunk's startTime, and the save result is not checked.
        beacons.forEach { beacon ->
            val params =
                SaveDataJobUseCase.SaveDataJobParams(
                    DataJob(
                        1,
                        beacon,
                        sessionChunk.visitId,
                        Date(sessionChunk.startTime),
                    ),
                )
            saveDataJobUseCase.start(params)
        }
    }

    private fun saveScreenshotJobs(sessionChunk: SessionChunk): Int {
        // Only successful stores are counted. For example, with four screenshots where one store
        // fails, one error is logged and 3 is returned.
        var jobCount = 0
        sessionChunk.screenshots.forEach { chunkScreenshot ->
            val screenshotJob = ScreenshotJob(
                sessionChunk.visitId,
                sessionChunk.visitorId,
                chunkScreenshot.md5,
                chunkScreenshot.timestamp,
            )
            val storeResult = storeScreenshotJobUseCase.start(screenshotJob)
            if (storeResult is Result.Error) {
                DTLogger.error("Error saving screenshot ${chunkScreenshot.md5}: ${storeResult.error}")
            } else {
                ++jobCount
            }
        }
        return jobCount
    }
}
