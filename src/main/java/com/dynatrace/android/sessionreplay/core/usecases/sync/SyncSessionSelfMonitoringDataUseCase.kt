/*
 * Sends a visit's self-monitoring records only when the flags allow it, and reports back through a
 * Result whose error side carries a BeaconResult. Control runs from start through the read use
 * case, then buildAndSendBeacon, then sendBeaconAndDeleteData, which sends each built beacon in
 * list order and deletes the records paired with it. A read failure is logged and a build failure
 * is absorbed, and both still yield success, so the stored records stay in place. Only a
 * BeaconResult of STOP_ERROR becomes Result.Error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.manager.model.SelfMonitoringFlags
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildSelfMonitoringBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.DeleteSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.GetSessionSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model.SelfMonitoringBeaconWithDataList
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

/**
 * Read self monitoring events from DB, generate beacons and send them to the backend server.
 * For each beacon sent successfully, delete its self monitoring entries from the database.
 * Sending stops at the first beacon that could not be sent.
 */
internal class SyncSessionSelfMonitoringDataUseCase(
    private val getSessionSelfMonitoringDataUseCase: GetSessionSelfMonitoringDataUseCase,
    private val buildSelfMonitoringBeaconUseCase: BuildSelfMonitoringBeaconUseCase,
    private val deleteSelfMonitoringDataUseCase: DeleteSelfMonitoringDataUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
) : UseCase<SyncSessionSelfMonitoringDataUseCase.Params, Result<Unit, BeaconResult>> {

    override fun start(params: Params): Result<Unit, BeaconResult> {
        // With sending disabled nothing is read or deleted, yet the call still reports success.
        if (!params.selfMonitoringFlags.isFSSelfMonitoringSendingEnabled()) {
            return Result.Success(Unit)
        }
        val sessionSelfMonitoringDataResult =
            getSessionSelfMonitoringDataUseCase.start(params.visitId)
        if (sessionSelfMonitoringDataResult is Result.Error) {
            DTLogger.error(
                "Error getting SelfMonitoringData from Database: " +
                        sessionSelfMonitoringDataResult.error,
            )
            // A failed read is only logged, and returning success lets the caller carry on.
            return Result.Success(Unit)
        }
        // An empty list skips beacon building entirely and falls through to success.
        if (sessionSelfMonitoringDataResult is Result.Success &&
            sessionSelfMonitoringDataResult.data.isNotEmpty()
        ) {
            val selfMonitoringDataList =
                (sessionSelfMonitoringDataResult as Result.Success).data
            val beaconResult = buildAndSendBeacon(selfMonitoringDataList)
            // Any other BeaconResult, including a non-STOP_ERROR value from the error handler, is
            // reported as success.
            if (beaconResult == BeaconResult.STOP_ERROR) return Result.Error(beaconResult)
        }
        return Result.Success(Unit)
    }

    private fun buildAndSendBeacon(
        selfMonitoringDataList: List<SelfMonitoringSerializedData>,
    ): BeaconResult {
        val params = BuildSelfMonitoringBeaconUseCase.Params(selfMonitoringDataList)
        // The build step yields a list of beacons, each paired with the records it carries, so
        // records can be deleted one beacon at a time.
        return when (val buildBeaconResult = buildSelfMonitoringBeaconUseCase.start(params)) {
            is Result.Success -> {
                sendBeaconAndDeleteData(buildBeaconResult.data)
            }

            is Result.Error -> {
                // Beacon could not be built, don't delete dataList from DB
                BeaconResult.SUCCESS
            }
        }
    }

    private fun sendBeaconAndDeleteData(
        beaconAndDataList: List<SelfMonitoringBeaconWithDataList>,
    ): BeaconResult {
        // Beacons before a failed one have already had their records deleted, while the failed one
        // and all later ones keep theirs. For example, with three beacons where the second fails,
        // only the first beacon's records are deleted.
        for (beaconAndData in beaconAndDataList) {
            val sendParams = SendBeaconUseCase.Params("", beaconAndData.beacon)
            when (val sendResult = sendBeaconUseCase.start(sendParams)) {
                is Result.Success -> {
                    // Beacon sent successfully, delete dataList from DB
                    val deleteParams =
                        DeleteSelfMonitoringDataUseCase.Params(beaconAndData.dataList)
                    // The delete result is ignored, and the loop moves on either way.
                    deleteSelfMonitoringDataUseCase.start(deleteParams)
                }

                is Result.Error -> {
                    // stop sending at the first failed beacon
                    return sessionErrorHandler.handleBeaconError(
                        "Sending beacon for self-monitoring",
                        sendResult.error,
                    )
                }
            }
        }
        return BeaconResult.SUCCESS
    }

    /**
     * visitId selects the records to read, and the flags only gate whether anything is sent.
     */
    data class Params(val visitId: String, val selfMonitoringFlags: SelfMonitoringFlags) :
        UseCase.Params()
}
