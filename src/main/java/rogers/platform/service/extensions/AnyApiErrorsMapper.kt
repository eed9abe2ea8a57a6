/*
 * Turns a Single of Retrofit results into one that re-emits successful results and errors on
 * failures. A non-2xx response is judged first by its error body, which is parsed as the given
 * response class or as a code/codeName shape. When the body length is zero or unknown, the raw
 * HTTP code decides instead.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.NoStatusResponse
import rogers.platform.service.api.base.response.StatusResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.error.Error
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException

/**
 * Checks http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 */
private class AnyApiErrorsMapper(
    private val retrofit: Retrofit,
    private val responseClass: Class<BaseResponse>
) : Function1<Single<Result<BaseResponse>>, SingleSource<Result<BaseResponse>>> {
    override fun invoke(singel: Single<Result<BaseResponse>>): SingleSource<Result<BaseResponse>> {
        return singel.map {
            // A network or conversion failure carries no response, so its throwable is rethrown
            // and the stream errors.
            if (it.isError) {
                throw it.error()!!
            }
            val response = it.response()!!
            if (response.isSuccessful) {
            } else {
                val errorBody = response.errorBody()
                    ?: throw IllegalStateException("response().errorBody() returned null")
                // Only a positive length reaches parsing; zero and the -1 reported for an unknown
                // length go to the code checks below.
                if (errorBody.contentLength() > 0) {
                    val bodyAsString = errorBody.bodyAsString()
                    // This is a plain substring test, so any body text containing status, even
                    // inside a longer key, takes the full response-class conversion.
                    if(bodyAsString != null && bodyAsString.contains("status")) {
                        val errorObject =
                            retrofit.responseBodyConverter<BaseResponse>(responseClass, arrayOf<Annotation>())
                                .convert(errorBody!!)
                        throw ApiErrorException(errorObject!!)
                    } else {
                        val errorObject: NoStatusResponse? = try {
                            retrofit.responseBodyConverter<NoStatusResponse>(NoStatusResponse::class.java, arrayOf<Annotation>()).convert(errorBody!!)
                        } catch (t:Throwable) {
                            null
                        }
                        // A null result, or any exception thrown by the conversion, falls back to
                        // the plain HTTP error.
                        if (errorObject == null) throw HttpException(response)
                        throw ApiErrorException(StatusResponse(Status(errorObject.code, errorObject.codeName)))
                    }
                } else {
                    // A 301 is emitted as if it succeeded, and a 401 becomes the session-invalid
                    // ApiException.
                    if (response.raw().code == 301) {
                        // Success 301 http reponse
                    } else if (response.raw().code == 401) {
                        throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"));
                    } else {
                        throw HttpException(response)
                    }
                }
            }
            it
        }
    }
}
