/*
 * Stores a new data job through the repository's create and returns that Result as is, so both the
 * success value and any DataError reach the caller untouched.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

internal class SaveDataJobUseCase(private val dataJobRepository: DataJobRepository) :
    UseCase<SaveDataJobUseCase.SaveDataJobParams, Result<DataJob, DataError>> {

    /**
     * Unlike the other params holders here, this is a plain class, so it has no generated equals
     * or copy.
     */
    class SaveDataJobParams(val dataJob: DataJob) : UseCase.Params()

    override fun start(params: SaveDataJobParams): Result<DataJob, DataError> {
        return dataJobRepository.create(params.dataJob)
    }
}
