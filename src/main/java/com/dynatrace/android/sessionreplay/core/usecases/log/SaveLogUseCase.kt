/*
 * Stores one Log by passing it from Params to the repository's create call. The Result, holding
 * either a Log or a DataError, is returned as it is.
 */
package com.dynatrace.android.sessionreplay.core.usecases.log

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class SaveLogUseCase(
    private val logRepository: LogRepository
) : UseCase<SaveLogUseCase.Params, Result<Log, DataError>> {

    /*
     * params.log - the Log object to save to the repository
     */
    override fun start(params: Params): Result<Log, DataError> {
        return logRepository.create(params.log)
    }

    /**
     * Carries the one Log to be saved, in the form UseCase Params require.
     */
    data class Params(val log: Log) : UseCase.Params()
}
