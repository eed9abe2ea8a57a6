/*
 * Deletes one data job by passing the id from DeleteDataJobParams to the repository.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository

internal class DeleteDataJobUseCase(private val dataJobRepository: DataJobRepository) :
    UseCase<DeleteDataJobUseCase.DeleteDataJobParams, Unit> {

    /**
     * Wraps the id so this use case fits the generic UseCase parameter type.
     */
    data class DeleteDataJobParams(val dataJobId: String) : UseCase.Params()

    override fun start(params: DeleteDataJobParams) {
        dataJobRepository.delete(params.dataJobId)
    }
}
