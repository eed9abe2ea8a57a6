/*
 * Fetches the logs recorded for one visit through the UseCase interface. It hands the visit id
 * from Params to the log repository and returns that Result as it is, either the log list or a
 * DataError.
 */
package com.dynatrace.android.sessionreplay.core.usecases.log

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class GetLogsByVisitIdUseCase(
    private val logRepository: LogRepository
) : UseCase<GetLogsByVisitIdUseCase.Params, Result<List<Log>, DataError>> {

    /*
     * params.visitId - the ID related to the Session
     */
    override fun start(params: Params): Result<List<Log>, DataError> {
        return logRepository.getByVisitId(params.visitId)
    }

    /**
     * Wraps the single visit id so the call fits the UseCase Params type.
     */
    data class Params(val visitId: String) : UseCase.Params()
}
