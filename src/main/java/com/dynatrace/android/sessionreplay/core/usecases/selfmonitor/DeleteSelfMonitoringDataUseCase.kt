/*
 * Removes a batch of serialized self monitoring entries: start passes the whole Params list to the
 * repository's delete in a single call and returns nothing.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

/**
 * Deletes self monitoring serialized data from the list
 */
internal class DeleteSelfMonitoringDataUseCase(
    private val selfMonitoringRepository: SelfMonitoringRepository
) : UseCase<DeleteSelfMonitoringDataUseCase.Params, Unit> {

    override fun start(params: Params) {
        selfMonitoringRepository.delete(params.removeList)
    }

    /**
     * Entries are passed as whole objects rather than ids.
     */
    data class Params(val removeList: List<SelfMonitoringSerializedData>): UseCase.Params()
}
