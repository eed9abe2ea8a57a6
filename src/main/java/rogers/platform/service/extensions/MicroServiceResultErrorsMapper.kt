/*
 * Wraps a Single of Retrofit results so successful ones pass through and failures become stream
 * errors. Unlike the general mapper, every non-empty error body is parsed as the code/codeName
 * shape without checking its text.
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
 * Checks micro service http results for errors (http and application codes)
 * and convert those errors into [ApiException].
 */
private class MicroServiceResultErrorsMapper(
    private val retrofit: Retrofit
) : Function1<Single<Result<BaseResponse>>, SingleSource<Result<BaseResponse>>> {
    override fun invoke(single: Single<Result<BaseResponse>>): SingleSource<Result<BaseResponse>> {
        return single.map {
            // A result with no response means the call itself failed, so its throwable is rethrown
            // unchanged.
            if (it.isError) {
                throw it.error()!!
            }
            val response = it.response()!!
            if (response.isSuccessful) {
            } else {
                val errorBody = response.errorBody()
                    ?: throw IllegalStateException("response().errorBody() returned null")
                // A length of -1, reported when the size is unknown, skips parsing just as an
                // empty body does.
                if (errorBody.contentLength() > 0) {
                    val errorObject =
                        retrofit.responseBodyConverter<NoStatusResponse>(NoStatusResponse::class.java, arrayOf<Annotation>())
                            .convert(errorBody)
                    // The parsed code and codeName are rewrapped into a StatusResponse. A null
                    // conversion result fails the !! instead.
                    throw ApiErrorException(StatusResponse(Status(errorObject!!.code, errorObject.codeName)))
                } else {
                    // A 301 returns the result unchanged, a 401 becomes the session-invalid
                    // ApiException and any other code becomes an HttpException.
                    if (response.raw().code == 301) {
                        // Success 301 http reponse
                    } else if (response.raw().code == 401) {
                        throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                    } else {
                        throw HttpException(response)
                    }
                }
            }
            it
        }
    }
}
