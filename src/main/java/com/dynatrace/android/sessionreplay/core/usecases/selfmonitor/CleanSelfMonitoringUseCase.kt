/*
 * Sorts all stored self-monitoring entries into those older than maxTime and the rest. It deletes
 * the older ones through the repository and returns both lists. A failed lookup becomes a NotFound
 * error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model.CleanSelfMonitoringResult
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SelfMonitoringError
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

/**
 * UseCase used to delete old self monitoring data
 */
internal class CleanSelfMonitoringUseCase(
    private val selfMonitoringRepository: SelfMonitoringRepository,
    private val maxTime: Long = SELF_MONITORING_MAX_TIME_SECONDS * 1000L,
) : UseCaseNoParams<Result<CleanSelfMonitoringResult, SelfMonitoringError>> {

    /**
     * Any result from getAll other than Success is mapped to SelfMonitoringError.NotFound, so the
     * repository's own error detail is not passed on.
     */
    override fun start(): Result<CleanSelfMonitoringResult, SelfMonitoringError> =
        when (val result = selfMonitoringRepository.getAll()) {
            is Result.Success -> {
                val existingList = mutableListOf<SelfMonitoringSerializedData>()
                val removedList = mutableListOf<SelfMonitoringSerializedData>()

                result.data.forEach { data ->
                    if (data.creationTime < System.currentTimeMillis() - maxTime) {
                        removedList.add(data)
                    } else {
                        existingList.add(data)
                    }
                }

                // When no entry is old enough, delete is not called at all, which also covers an
                // empty repository.
                if (removedList.isNotEmpty()) {
                    selfMonitoringRepository.delete(removedList)
                }

                Result.Success(
                    data = CleanSelfMonitoringResult(existingList, removedList),
                )
            }

            else -> Result.Error(SelfMonitoringError.NotFound)
        }

    companion object {
        /**
         * The constructor default multiplies this by 1000 to give maxTime in milliseconds.
         */
        private const val SELF_MONITORING_MAX_TIME_SECONDS = 604800L
    }
}
