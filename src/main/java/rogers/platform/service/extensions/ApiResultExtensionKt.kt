package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleTransformer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.NoStatusResponse
import rogers.platform.service.api.base.response.StatusResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.error.Error
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException

/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun <T : BaseResponse> Single<Result<T>>.checkApiErrors(
    retrofit: Retrofit,
    responseClass: Class<T>
): Single<Result<T>> {
    return this.compose(SingleTransformer<Result<T>, Result<T>> { upstream -> upstream.map {
        // Transport failures carry no HTTP response and are rethrown unchanged, so they never
        // become ApiException.
        if (it.isError) {
            throw it.error()!!
        }
        // A Result that is not an error holds a response, which this non-null assertion relies on.
        val response = it.response()!!
        if (response.isSuccessful) {
        } else {
            val errorBody =
                response.errorBody() ?: throw IllegalStateException("response().errorBody() returned null")
            // A non-empty error body is converted to the same type T the call expects, so the
            // error payload must fit that shape. An unknown length (-1) counts as empty and goes
            // to the status-code checks.
            if (errorBody.contentLength() > 0) {
                val errorObject = retrofit.responseBodyConverter<T>(responseClass, arrayOf<Annotation>()).convert(errorBody)
                throw ApiErrorException(errorObject!!)
            } else {
                // A 301 with an empty body counts as success and the Result is emitted unchanged.
                if (response.raw().code == 301) {
                    // Success 301 http reponse
                } else if (response.raw().code == 401) {
                    // 401 becomes the session-invalid error here without posting any event, unlike
                    // the ResponseBody variants.
                    throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"));
                } else {
                    // Other empty-bodied failures stay HttpException, so the status code remains
                    // readable.
                    throw HttpException(response)
                }
            }
        }
        it
    } })
}

/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun Single<Response<ResponseBody>>.checkApiErrors(retrofit: Retrofit,eventBus: EventBusFacade): Single<Response<ResponseBody>> {
    return this.compose(SingleTransformer<Response<ResponseBody>, Response<ResponseBody>> { upstream -> upstream.map {
        if (it.isSuccessful) {
        } else {
            val errorBody = it.errorBody()
                ?: throw IllegalStateException("response().errorBody() returned null")
            // The body wins over the status code. A 401 with a non-empty body becomes
            // ApiErrorException, and the session event is posted only when the body is empty.
            // contentLength() returns -1 when the length is unknown, so that case also falls
            // through to the status checks.
            if (errorBody.contentLength() > 0) {
                val errorObject = retrofit.responseBodyConverter<StatusResponse>(StatusResponse::class.java, arrayOf<Annotation>()).convert(errorBody!!)
                throw ApiErrorException(errorObject!!)
            } else {
                if (it.raw().code==401) {
                    // The event is posted before throwing, so listeners hear about the invalid
                    // session even if this subscriber handles the error.
                    eventBus.postEvent(Event("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                    throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                }else if (it.raw().code==497) {
                    throw ApiException(Error("PENDING_PROVISIONING_BEFORE_ACTIVATION"))
                } else
                    throw HttpException(it)
            }
        }
        it
    } })
}


/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun Single<Response<ResponseBody>>.checkApiErrorException(
    retrofit: Retrofit,
    eventBus: EventBusFacade
): Single<Response<ResponseBody>> {
    return this.compose(SingleTransformer<Response<ResponseBody>, Response<ResponseBody>> { upstream -> upstream.map {
        if (it.isSuccessful) {
        } else {
            val errorBody = it.errorBody()
                ?: throw IllegalStateException("response().errorBody() returned null")
            // Unlike checkApiErrors, status codes are checked before the body here. A 401 posts
            // the session event even when the server sent an error body.
            if (it.raw().code == 401) {
                eventBus.postEvent(Event("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
            }else if (it.raw().code == 497) {
                throw ApiException(Error("PENDING_PROVISIONING_BEFORE_ACTIVATION"))
            } else if (it.raw().code == 401) {
                throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
            } else if (it.raw().code == 498) {
                // For 498 and the listed codes the body is ignored and only the code is kept, e.g.
                // a 404 becomes Status("404", "").
                throw ApiErrorException(StatusResponse(Status("498.000", "")))
            }
            else if (it.raw().code == 400 ||it.raw().code == 404 ||it.raw().code == 500 ||
                it.raw().code == 590 ||it.raw().code == 503) {
                throw ApiErrorException(StatusResponse(Status(it.raw().code.toString(), "")))
            } else {
                // Only codes not matched above reach body parsing.
                if (errorBody.contentLength() > 0) {
                    val errorObject = retrofit.responseBodyConverter<StatusResponse>(StatusResponse::class.java, arrayOf<Annotation>()).convert(errorBody!!)

                    throw ApiErrorException(errorObject!!)
                } else {
                    throw HttpException(it)
                }
            }
        }
        it
    } })
}
/**
 * Maps a 200 response to a successful response with its body (or error body),
 * turns 401 and 498 responses into errors and replaces any other response
 * with a successful response holding an empty JSON object.
 */
fun Single<Response<ResponseBody>>.checkContactApiErrorException(
    retrofit: Retrofit,
    eventBus: EventBusFacade
): Single<Response<ResponseBody>> {
    return this.compose(SingleTransformer<Response<ResponseBody>, Response<ResponseBody>> { upstream -> upstream.map { it ->

        when (it.raw().code.toString()){
            "200"-> {
                // The result is rebuilt with Response.success, so the caller gets a fresh 200
                // response around the original body.
                val responseBody = it.body() ?: it.errorBody()
               return@map Response.success(responseBody)
            }
            "401" -> {
                eventBus.postEvent(Event("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
            }
            "498" -> {
                throw ApiErrorException(StatusResponse(Status("498.000", "")))
            } else ->{
            // Every code except 200, 401 and 498 becomes a synthetic success whose body is "{}".
            // Server errors therefore reach the caller as an empty JSON object, not as an
            // exception.
            return@map Response.success("{}".toResponseBody("application/json".toMediaTypeOrNull()))
        }
        }

    } })
}

/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun Single<Response<ResponseBody>>.checkEasApiErrors(
    retrofit: Retrofit,
    eventBus: EventBusFacade
): Single<Response<ResponseBody>> {
    return this.compose(SingleTransformer<Response<ResponseBody>, Response<ResponseBody>> { upstream -> upstream.map {
        if (it.isSuccessful) {
        } else {
            val errorBody = it.errorBody()
                ?: throw IllegalStateException("response().errorBody() returned null")
            if (errorBody.contentLength() > 0) {
                val errorObject =
                    retrofit.responseBodyConverter<StatusResponse>(StatusResponse::class.java, arrayOf<Annotation>())
                        .convert(errorBody!!)
                throw ApiErrorException(errorObject!!)
            } else {
                if (it.raw().code == 401) {
                    eventBus.postEvent(Event("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                    throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                } else if (it.raw().code == 497) {
                    throw ApiException(Error("PENDING_PROVISIONING_BEFORE_ACTIVATION"))
                } else if (it.raw().code == 400 && errorBody.contentLength() != 0L) {
                    // Reached only when the body length is unknown (-1); an unknown-length
                    // 400 can still carry JSON to parse.
                    val errorObject =
                        retrofit.responseBodyConverter<StatusResponse>(StatusResponse::class.java, arrayOf<Annotation>())
                            .convert(errorBody!!)
                    throw ApiErrorException(errorObject!!)
                }
                else
                    throw HttpException(it)
            }
        }
        it
    } })
}


/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun Single<Response<ResponseBody>>.checkMicroServiceApiErrors(retrofit: Retrofit): Single<Response<ResponseBody>> {
    return this.compose(SingleTransformer<Response<ResponseBody>, Response<ResponseBody>> { upstream -> upstream.map {
        if (it.isSuccessful) {
        } else {
            val errorBody = it.errorBody()
                ?: throw IllegalStateException("response().errorBody() returned null")
            // 497, 401 and 498 map to fixed errors before the body is read. No session event is
            // posted here.
            if (it.raw().code == 497) {
                throw ApiException(Error("PENDING_PROVISIONING_BEFORE_ACTIVATION"))
            } else if (it.raw().code == 401) {
                throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
            } else if (it.raw().code == 498) {
                throw ApiException(Error("PROVISIONING_ACTIVE_STATE"))
            } else if (errorBody.contentLength() > 0) {
                val errorObject =
                    retrofit.responseBodyConverter<NoStatusResponse>(NoStatusResponse::class.java, arrayOf<Annotation>())
                        .convert(errorBody!!)
                // The flat code and codeName are repackaged into a StatusResponse, so callers
                // handle one exception shape.
                throw ApiErrorException(StatusResponse(Status(errorObject!!.code,errorObject!!.codeName)))
            } else {
                throw HttpException(it)
            }
        }
        it
    } })
}

/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun <T> Response<ResponseBody>.checkApiErrorsMvvmWithStatus(retrofit: Retrofit,responseClass: Class<T>): Response<T> {
    if (this.isSuccessful) {
        // A 2xx code can still be rejected when Status flags it as no-content; the HTTP message
        // becomes the codeName.
        val status = Status((this.code()).toString(), this.message())
        if(status.isNoContentError)
            throw ApiErrorException(StatusResponse(status))
        val responseBody = this.body() ?: throw IllegalStateException("response().errorBody() returned null")
        // The raw body is converted to T, and the typed Response returned is a new 200 built by
        // Response.success.
        val responseObject = retrofit.responseBodyConverter<T>(responseClass, arrayOf<Annotation>()).convert(responseBody!!)!!
        return Response.success(responseObject)
    } else {
        val errorBody = this.errorBody()
            ?: throw IllegalStateException("errorBody is null")

        // The error body is parsed before the status checks, and any parse failure becomes null. A
        // non-JSON body then falls back to HttpException.
        val errorObject=try{
            retrofit.responseBodyConverter<StatusResponse>(StatusResponse::class.java, arrayOf<Annotation>()).convert(errorBody!!)
        }catch (e:Throwable){
            null
        }

        if (this.raw().code==401) {
            throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"));
        }
        else if (this.raw().code==422) {
            // 422 takes its codeName from the HTTP status line, not from the body.
            throw ApiErrorException(StatusResponse(Status(this.raw().code.toString(), this.raw().message)))
        } else{
            if(errorObject !=null)
                // status may be null, which gives a Status with null code and codeName.
                throw ApiErrorException(StatusResponse(Status(errorObject!!.status?.code, errorObject!!.status?.codeName ?: null)))
            else
                throw HttpException(this)

        }
    }

}

/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun <T> Response<ResponseBody>.checkApiErrorsMvvmWithStatusForBpoOffers(retrofit: Retrofit,responseClass: Class<T>): Response<T> {
    // 204, 404 and 401 yield a success with a null body instead of an exception, so callers must
    // accept a null body.
    if(this.raw().code.toString()!="204" &&this.raw().code.toString()!="404"&&this.raw().code.toString()!="401") {
        return checkApiErrorsMvvmWithStatus(retrofit,responseClass)
    }else{
        return Response.success(null)
    }
}


/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun <T> Response<ResponseBody>.checkApiErrorsMvvmWithStatusForOrderTracking(retrofit: Retrofit,responseClass: Class<T>): Response<T> {
    // Same as the BPO variant, except that 401 is still checked and throws the session error.
    if(this.raw().code.toString()!="204" &&this.raw().code.toString()!="404") {
        return checkApiErrorsMvvmWithStatus(retrofit,responseClass)
    }else{
        return Response.success(null)
    }
}


/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun <T : BaseResponse> Single<Result<T>>.checkCompressedApiErrorsForResult(retrofit: Retrofit): Single<Result<T>> {
    return this.compose(SingleTransformer<Result<T>, Result<T>> { upstream -> upstream.map {
        if (it.isError) {
            throw it.error()!!
        }
        // A Result without a response is passed through unchanged rather than failing.
        val response = it.response() ?: return@map it
        if (response.isSuccessful) {
        } else {
            val errorBody = response.errorBody()
                ?: throw IllegalStateException("errorBody is null")
            // Any error body, even an empty one, is tried as NoStatusResponse first. A parse
            // failure yields null, so the status-code fallback below still applies.
            val errorObject =try{
                retrofit.responseBodyConverter<NoStatusResponse>(NoStatusResponse::class.java, arrayOf<Annotation>()).convert(errorBody!!)
            }catch ( t:Throwable){
                null
            }

                if (errorObject !=null) {
                    throw ApiErrorException(StatusResponse(Status(errorObject!!.code, errorObject!!.codeName)))
                }else {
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
    } })
}


/**
 * Used to check http responses for any errors (http and application codes)
 * and convert those errors into [ApiException].
 *
 * If response does not contain the error - `response()` object is returned
 */
fun Single<Response<ResponseBody>>.checkCompressedApiErrorsForResponse(retrofit: Retrofit): Single<Response<ResponseBody>> {
    return this.compose(SingleTransformer<Response<ResponseBody>, Response<ResponseBody>> { upstream -> upstream.map {
        if (it.isSuccessful) {
        } else {
            val errorBody = it.errorBody()
                ?: throw IllegalStateException("errorBody is null")
            // A parse failure yields null, so only unparseable bodies reach the 401 and
            // HttpException fallback.
            val errorObject =try{
                retrofit.responseBodyConverter<NoStatusResponse>(NoStatusResponse::class.java, arrayOf<Annotation>()).convert(errorBody!!)
            }catch ( t:Throwable){
                null
            }

            if (errorObject !=null) {
                throw ApiErrorException(StatusResponse(Status(errorObject!!.code, errorObject!!.codeName)))
            }else  {
                if (it.raw().code==401) {
                    throw ApiException(Error("SESSION_IS_INVALID.SESSION_IS_INVALID"));
                } else{
                    throw HttpException(it)
                }
            }

        }
        it
    } })
}

/**
 * Used to check http response  and convert those response in to type [T].
 *
 */
fun <T:Any> Single<Response<ResponseBody>>.convertToType(retrofit: Retrofit, responseClass: Class<T>): Single<T> {
    return this.compose(SingleTransformer<Response<ResponseBody>, T> { upstream -> upstream.map {
        val status = Status((it.code()).toString(), it.message())
        if(status.isNoContentError)
            throw ApiErrorException(StatusResponse(status))
        // Only checks that a body exists; success is never checked. A failed response, whose body
        // is null, therefore ends as IllegalStateException rather than HttpException.
        it.body() ?: throw IllegalStateException("response().errorBody() returned null")
        val responseObject = retrofit.responseBodyConverter<T>(responseClass, arrayOf<Annotation>()).convert(it.body())
        responseObject!!

    } })
}
