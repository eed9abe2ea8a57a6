/*
 * Removes every stored data job by handing the call straight to the repository's deleteAll, with
 * no parameters and no result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository

internal class DeleteAllDataJobsUseCase(private val dataJobRepository: DataJobRepository) :
    UseCaseNoParamsNorResult {
    override fun start() {
        dataJobRepository.deleteAll()
    }
}
