/*
 * Wraps a Retrofit service for account recovery: looking up a username from a username or from
 * account details, sending or resending a recovery PIN, verifying that PIN and setting a new
 * password. Each public method subscribes to provider.values for header values and then picks a
 * plain call or an EAS variant that also sends AuthN, AuthZ and loggedIn. The EAS form is chosen
 * only when isEasEnabled is true and isEmptyTokens is false. Results pass through the
 * compressed-error extensions with the same Retrofit instance, and the Bearer token from the
 * Authorization response header is stripped and copied into the response model. updatePassword and
 * verifyRecoveryPin send their token argument back with that same Bearer prefix, so a stripped
 * token can be passed in unchanged.
 */
package rogers.platform.service.api.microservices.profile

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Header
import retrofit2.http.POST
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.profile.request.RecoverUsernameByAccountRequest
import rogers.platform.service.api.microservices.profile.request.RecoverUsernameByUsernameRequest
import rogers.platform.service.api.microservices.profile.request.RecoverUsernameRequest
import rogers.platform.service.api.microservices.profile.request.ResetPasswordRequest
import rogers.platform.service.api.microservices.profile.request.UpdatePasswordRequest
import rogers.platform.service.api.microservices.profile.request.VerifyRecoveryPinRequest
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse
import rogers.platform.service.api.microservices.profile.response.ResetPasswordResponse
import rogers.platform.service.api.microservices.profile.response.UpdatePasswordResponse
import rogers.platform.service.api.microservices.profile.response.VerifyRecoveryPinResponse
import rogers.platform.service.extensions.checkCompressedApiErrorsForResponse
import rogers.platform.service.extensions.checkCompressedApiErrorsForResult
import rogers.platform.service.extensions.convertToType
import retrofit2.http.Url
import retrofit2.http.Body

/**
 * Keeps no mutable state beyond the service built once at construction. Every request reads the
 * provider's flags and values again, so changes to them show up in later calls.
 */
class RecoveryApi(private val provider: Provider) {

    /**
     * category becomes the api-category header on every request. retrofit both builds the service
     * and is handed to the error-check and conversion extensions. apiEndpoints supplies the
     * default paths used when a caller passes no url.
     */
    interface Provider {

        val category: String
        val retrofit: Retrofit
        /**
         * Each public call subscribes to this inside flatMap, so headers come from whatever it
         * emits at that moment. If it fails, the mapper never runs, no request is sent and the
         * error reaches the caller.
         */
        val values: Single<Values>
        /**
         * Read together with isEmptyTokens on every call. The EAS variants are used only for the
         * pair (true, false); every other combination uses the plain variant without the AuthN,
         * AuthZ and loggedIn headers.
         */
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
        val apiEndpoints: MicroServiceApiEndpoint
    }

    /**
     * Header values for one request. clientId, keyId and payload go to client_id, key_id and
     * payload, language goes to Accept-Language, and authN, authZ and loggedIn go only to the EAS
     * variants. The update and verify calls send no key_id or payload, and the verify calls also
     * send no Accept-Language.
     */
    data class Values constructor(
        val clientId: String,
        val keyId: String,
        val payload: String,
        val language: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    )

    interface RecoveryService {

        /**
         * Result lets the mapping code read headers from the raw Response. With the RxJava2
         * adapter, a network failure arrives as a Result holding an error, and its response() is
         * null, rather than as an onError signal.
         */
        @POST
        fun recoverUsernameByUsername(
            @Url path: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String,
            @Header("Accept-Language") language: String,
            @Body request: RecoverUsernameByUsernameRequest
        ): Single<Result<RecoverUsernameResponse>>

        @POST
        fun recoverEasUsernameByUsername(
            @Url path: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String,
            @Header("Accept-Language") language: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Body request: RecoverUsernameByUsernameRequest
        ): Single<Result<RecoverUsernameResponse>>

        @POST
        fun recoverUsernameByAccount(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String,
            @Header("Accept-Language") language: String,
            @Body request: RecoverUsernameByAccountRequest
        ): Single<Result<RecoverUsernameResponse>>

        @POST
        fun recoverEasUsernameByAccount(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String,
            @Header("Accept-Language") language: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Body request: RecoverUsernameByAccountRequest
        ): Single<Result<RecoverUsernameResponse>>

        @POST
        fun resetPassword(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept-Language") language: String,
            @Header("api-category") apiCategory: String,
            @Body request: ResetPasswordRequest
        ): Single<Result<ResetPasswordResponse>>

        @POST
        fun resetEasPassword(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept-Language") language: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Body request: ResetPasswordRequest
        ): Single<Result<ResetPasswordResponse>>

        /**
         * The update methods return the raw Response<ResponseBody>. The body is therefore decoded
         * later by convertToType rather than by Retrofit's response converter.
         */
        @POST
        fun updatePassword(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept-Language") language: String,
            @Header("Authorization") authorization: String,
            @Header("api-category") apiCategory: String,
            @Body request: UpdatePasswordRequest
        ): Single<Response<ResponseBody>>

        @POST
        fun updateEasPassword(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept-Language") language: String,
            @Header("Authorization") authorization: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Body request: UpdatePasswordRequest
        ): Single<Response<ResponseBody>>

        /**
         * Both verify methods send the caller's token in the Authorization header. They send no
         * Accept-Language, key_id or payload.
         */
        @POST
        fun verifyRecoveryPin(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Authorization") authorization: String,
            @Header("api-category") apiCategory: String,
            @Body request: VerifyRecoveryPinRequest
        ): Single<Result<VerifyRecoveryPinResponse>>

        @POST
        fun verifyEasRecoveryPin(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Authorization") authorization: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Body request: VerifyRecoveryPinRequest
        ): Single<Result<VerifyRecoveryPinResponse>>

    }

    /**
     * Created once, so provider.retrofit must already be set up when RecoveryApi is constructed.
     * Later changes to that property do not reach this service, though the extensions below read
     * provider.retrofit afresh each time.
     */
    private val service: RecoveryService = provider.retrofit.create(RecoveryService::class.java)

    /**
     * Both request kinds post to the same url. The when selects the service method by the
     * request's runtime type, and because it is the receiver of the error check, it must produce a
     * Single for every case.
     */
    fun recoverUsername(recoverUsernameRequest: RecoverUsernameRequest, url: String): Single<RecoverUsernameResponse> {

        return provider.values.flatMap { values ->
            when (recoverUsernameRequest) {
                is RecoverUsernameByUsernameRequest -> {
                    // This test runs inside flatMap, so the flags are read when values emits. The
                    // other methods read them earlier, when they are called.
                    if (provider.isEasEnabled && !provider.isEmptyTokens) {
                        service.recoverEasUsernameByUsername(
                            path = url,
                            keyId = values.keyId,
                            payload = values.payload,
                            clientId = values.clientId,
                            apiCategory = provider.category,
                            language = values.language,
                            request = recoverUsernameRequest,
                            loggedIn = values.loggedIn,
                            authN = values.authN,
                            authZ = values.authZ
                        )
                    } else {
                        service.recoverUsernameByUsername(
                            path = url,
                            keyId = values.keyId,
                            payload = values.payload,
                            clientId = values.clientId,
                            apiCategory = provider.category,
                            language = values.language,
                            request = recoverUsernameRequest
                        )
                    }
                }
                is RecoverUsernameByAccountRequest -> {
                    if (provider.isEasEnabled && !provider.isEmptyTokens) {
                        // This branch posts to the url argument of recoverUsername, as the
                        // by-username branch does.
                        service.recoverEasUsernameByAccount(
                            path = url,
                            clientId = values.clientId,
                            keyId = values.keyId,
                            payload = values.payload,
                            apiCategory = provider.category,
                            language = values.language,
                            request = recoverUsernameRequest,
                            loggedIn = values.loggedIn,
                            authN = values.authN,
                            authZ = values.authZ
                        )
                    } else {
                        service.recoverUsernameByAccount(
                            path = url,
                            clientId = values.clientId,
                            keyId = values.keyId,
                            payload = values.payload,
                            apiCategory = provider.category,
                            language = values.language,
                            request = recoverUsernameRequest
                        )
                    }
                }
            }.checkCompressedApiErrorsForResult(provider.retrofit)

        }.map { result ->
            result.response()?.let { response ->
                // Token is the Authorization header value without its "Bearer" prefix
                val token = response.headers().get("Authorization")
                    ?.takeIf { it.startsWith("Bearer") }
                    ?.substring(6)?.trim()
                    ?: throw IllegalStateException("RecoverUsernameResponse has no authorization token header")
                // The body is rebuilt with the stripped token. For example, an Authorization
                // header of "Bearer abc123" becomes " abc123" after substring(6) and "abc123"
                // after trim. A header without the exact, case-sensitive "Bearer" start, a null
                // response (as after a network failure) or a null body makes map throw
                // IllegalStateException, which subscribers receive as an error.
                response.body()?.run {
                    // The arguments are positional with status before token, while
                    // ResetPasswordResponse below takes token before status. Keep each order when
                    // editing either call.
                    RecoverUsernameResponse(email, phoneNumber, links, status, token)
                } ?: throw IllegalStateException("Result.response().body() returned null")
            } ?: throw IllegalStateException("Null RecoverUsernameResponse")
        }
    }

    /**
     * The date of birth is sent as a yyyy-MM-dd string, for example 1990-03-07. The url parameter
     * is passed to recoverUsername, and a null url falls back to recoverUsernameApiPath.
     */
    fun recoverUsernameByAccountInfo(accountNumber: String, dateOfBirth: Date, postalCode: String, url: String? = null) = recoverUsername(
        RecoverUsernameByAccountRequest(
            accountNumber,
            DateTimeUtils.getFormattedTimeStamp(dateOfBirth, "yyyy-MM-dd"),
            postalCode
        ),
        url ?: provider.apiEndpoints.recoverUsernameApiPath
    )

    /**
     * Wraps the username in a RecoverUsernameByUsernameRequest. A null url falls back to
     * recoverUsernameApiPath, the same default the account lookup uses.
     */
    fun recoverUsernameByUsername(username: String, url: String? = null) = recoverUsername(
        RecoverUsernameByUsernameRequest(username),
        url ?: provider.apiEndpoints.recoverUsernameApiPath
    )

    /**
     * Always posts to resetPasswordApiPath. resendPin is the same request with a path chosen by
     * the caller, so a reset and a resend differ only in the URL.
     */
    fun resetPassword(username: String) = resendPin(username, provider.apiEndpoints.resetPasswordApiPath)

    /**
     * The EAS test runs when this method is called, not on subscription. The returned Single is
     * therefore fixed to one branch even if the flags change before anyone subscribes.
     */
    fun resendPin(username: String, url: String): Single<ResetPasswordResponse?> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values.flatMap { values ->
                service.resetEasPassword(
                    path = url,
                    clientId = values.clientId,
                    keyId = values.keyId,
                    payload = values.payload,
                    language = values.language,
                    apiCategory = provider.category,
                    request = ResetPasswordRequest(username),
                    loggedIn = values.loggedIn,
                    authN = values.authN,
                    authZ = values.authZ
                ).checkCompressedApiErrorsForResult(provider.retrofit)
            }.map { result ->
                result.response()?.let { response ->
                    val token = response.headers().get("Authorization")?.takeIf { it.startsWith("Bearer") }?.substring(6)?.trim()
                        ?: throw IllegalStateException("response().headers().Authorization returned null")
                    // The token is parsed exactly as in recoverUsername. A missing or non-Bearer
                    // Authorization header, or a missing body, throws inside map, so subscribers
                    // see an IllegalStateException.
                    response.body()?.run {
                        ResetPasswordResponse(email, phoneNumber, links, token, status)
                    } ?: throw IllegalStateException("Result.response().body() returned null")
                }
            }
        } else {
            // Same request body and same response parsing, without the AuthN, AuthZ and loggedIn
            // headers.
            provider.values.flatMap { values ->
                service.resetPassword(
                    path = url,
                    clientId = values.clientId,
                    keyId = values.keyId,
                    payload = values.payload,
                    language = values.language,
                    apiCategory = provider.category,
                    request = ResetPasswordRequest(username)
                ).checkCompressedApiErrorsForResult(provider.retrofit)
            }.map { result ->
                result.response()?.let { response ->
                    val token = response.headers().get("Authorization")?.takeIf { it.startsWith("Bearer") }?.substring(6)?.trim()
                        ?: throw IllegalStateException("response().headers().Authorization returned null")
                    response.body()?.run {
                        ResetPasswordResponse(email, phoneNumber, links, token, status)
                    } ?: throw IllegalStateException("Result.response().body() returned null")
                }
            }
        }
    }

    /**
     * The token is sent as "Bearer $token". Both password strings are sent as given, and nothing
     * here compares them. The EAS branch is fixed at call time, as in resendPin.
     */
    fun updatePassword(password: String, confirmPassword: String, token: String, url: String): Completable {

        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            // checkCompressedApiErrorsForResponse and then convertToType run on the raw response.
            // ignoreElement drops the decoded UpdatePasswordResponse, so callers see only
            // completion or the first error raised anywhere in the chain.
            provider.values.flatMapCompletable { values ->

                service.updateEasPassword(
                    path = url,
                    clientId = values.clientId,
                    language = values.language,
                    authorization = "Bearer $token",
                    apiCategory = provider.category,
                    request = UpdatePasswordRequest(password, confirmPassword),
                    authN = values.authN,
                    authZ = values.authZ,
                    loggedIn = values.loggedIn
                )
                    .checkCompressedApiErrorsForResponse(provider.retrofit)
                    .convertToType(provider.retrofit, UpdatePasswordResponse::class.java)
                    .ignoreElement()
            }
        } else {
            // Same request and the same error check and conversion, without the EAS headers.
            provider.values.flatMapCompletable { values ->
                service.updatePassword(
                    path = url,
                    clientId = values.clientId,
                    language = values.language,
                    authorization = "Bearer $token",
                    apiCategory = provider.category,
                    request = UpdatePasswordRequest(password, confirmPassword)
                )
                    .checkCompressedApiErrorsForResponse(provider.retrofit)
                    .convertToType(provider.retrofit, UpdatePasswordResponse::class.java)
                    .ignoreElement()
            }
        }
    }

    /**
     * A null url falls back to verifyRecoveryPinPath. The pin goes out with the caller's token as
     * a Bearer value. The result pairs a new stripped token from the Authorization header with the
     * Location header as resetToken.
     */
    fun verifyRecoveryPin(pin: String, token: String, url: String?): Single<VerifyRecoveryPinResponse?> {

        // The EAS test runs when this method is called, so the branch cannot change for the
        // returned Single.
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values.flatMap { values ->
                service.verifyEasRecoveryPin(
                    path = url ?: provider.apiEndpoints.verifyRecoveryPinPath,
                    clientId = values.clientId,
                    authorization = "Bearer $token",
                    apiCategory = provider.category,
                    request = VerifyRecoveryPinRequest(pin),
                    authN = values.authN,
                    authZ = values.authZ,
                    loggedIn = values.loggedIn
                ).checkCompressedApiErrorsForResult(provider.retrofit)
            }.map { result ->
                result.response()?.let { response ->
                    val newToken = response.headers().get("Authorization")?.takeIf { it.startsWith("Bearer") }?.substring(6)?.trim()
                        ?: throw IllegalStateException("response().headers().Authorization returned null")
                    // Location is kept exactly as received, with nothing stripped. Both headers
                    // are checked before the body is read, so a missing Authorization or Location
                    // header fails the call even when the body is present.
                    val resetToken = response.headers().get("Location") ?: throw IllegalStateException("response().headers().Location returned null")
                    // username and status come from the body; the token and reset token come from
                    // the two headers. The plain branch below builds the response the same way.
                    response.body()?.run {
                        VerifyRecoveryPinResponse(
                            username,
                            newToken,
                            resetToken,
                            status
                        )
                    } ?: throw IllegalStateException("Result.response().body() returned null")
                }
            }
        } else {
            // Same request and parsing as the EAS branch, without the AuthN, AuthZ and loggedIn
            // headers.
            provider.values.flatMap { values ->
                service.verifyRecoveryPin(
                    path = url ?: provider.apiEndpoints.verifyRecoveryPinPath,
                    clientId = values.clientId,
                    authorization = "Bearer $token",
                    apiCategory = provider.category,
                    request = VerifyRecoveryPinRequest(pin)
                ).checkCompressedApiErrorsForResult(provider.retrofit)
            }.map { result ->
                result.response()?.let { response ->
                    val newToken = response.headers().get("Authorization")?.takeIf { it.startsWith("Bearer") }?.substring(6)?.trim()
                        ?: throw IllegalStateException("response().headers().Authorization returned null")
                    val resetToken = response.headers().get("Location") ?: throw IllegalStateException("response().headers().Location returned null")
                    response.body()?.run {
                        VerifyRecoveryPinResponse(
                            username,
                            newToken,
                            resetToken,
                            status
                        )
                    } ?: throw IllegalStateException("Result.response().body() returned null")
                }
            }
        }
    }

}
