/*
 * Looks up the data jobs for a visit id by passing the id straight to the repository and returning
 * its list unchanged.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.model.DataJob

internal class GetSessionDataJobsUseCase(private val dataJobRepository: DataJobRepository) :
    UseCase<String, List<DataJob>> {
    override fun start(visitId: String): List<DataJob> {
        return dataJobRepository.getByVisitId(visitId)
    }
}
