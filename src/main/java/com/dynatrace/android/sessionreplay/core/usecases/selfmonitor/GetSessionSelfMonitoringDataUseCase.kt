/*
 * Delegates to the repository's getAll with the visit id and a fixed FULL_SESSION_METRIC type, so
 * callers cannot ask for other types through it. The repository's Result, including any DataError,
 * is returned untouched, leaving error handling to the caller.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

/**
 * Get all self monitoring FULL_SESSION_METRIC data of the given session
 */
internal class GetSessionSelfMonitoringDataUseCase(
    private val selfMonitoringRepository: SelfMonitoringRepository
) : UseCase<String, Result<List<SelfMonitoringSerializedData>, DataError>> {

    /**
     * visitId is passed as-is, with no blank or unknown id check here.
     */
    override fun start(visitId: String): Result<List<SelfMonitoringSerializedData>, DataError> =
        selfMonitoringRepository.getAll(visitId, SelfMonitoringType.FULL_SESSION_METRIC)
}
