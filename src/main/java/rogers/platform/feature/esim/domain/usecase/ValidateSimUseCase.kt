/*
 * Runs one SIM validation call through ESimRepository inside a cold flow, so nothing is sent until
 * the flow is collected and each collection repeats the call. It emits Loading first, then one
 * Success or Error.
 */
package rogers.platform.feature.esim.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import rogers.platform.common.utils.Result
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest
import rogers.platform.feature.esim.domain.model.response.ValidateSimResponse
import rogers.platform.feature.esim.domain.repository.ESimRepository

class ValidateSimUseCase

@Inject constructor(private val repository: ESimRepository){

     operator fun  invoke(request: ValidateSimRequest):Flow<Result<ValidateSimResponse>>  = flow {
        emit(Result.Loading())

        try {
            val response = repository.validateSimApi(request)
            if (response.isSuccessful) {
                // A 2xx response with a null body still ends as an Error.
                response.body()?.let {
                    emit(Result.Success(it))
                } ?: emit(Result.Error(IllegalStateException()))
            } else {
                emit(Result.Error(IllegalStateException()))
            }
        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}
