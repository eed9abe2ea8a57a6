/*
 * Wraps the EAS HTTP endpoints as RxJava Singles. Each public call first waits for the provider's
 * Values, builds the full URL from EasEndPoints and fills the request headers from those Values.
 * It then sends the request through the Retrofit-generated EasService and passes the raw response
 * to an error-check extension. Most calls decode the body with convertToType. getTokens decodes
 * the body itself so that it can merge response headers into the result.
 */
package rogers.platform.service.api.eas

import com.squareup.moshi.Moshi

import io.reactivex.Single

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.logout.LogoutResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.Content
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.extensions.bodyAsString
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.checkEasApiErrors
import rogers.platform.service.extensions.convertToType

/**
 * Entry point for all EAS service calls.
 */
@Suppress("FunctionName", "unused")
class EasApi(private val provider: Provider) {

    /**
     * Created once, when the object is built, from the provider's Retrofit instance, so
     * provider.retrofit must already be configured at that point.
     */
    private val serviceCall: EasService = provider.retrofit.create(EasService::class.java)
    /**
     * Reads provider.blob on every access and is not used by any call in this class.
     */
    val blob: Single<Blob> get() = provider.blob

    fun getPreAuthSummary(): Single<PreAuthResponse> =
            provider
                    .values
                    .flatMap {
                        // Accept is fixed to JSON, and requestId is left to its default, so each
                        // call sends a fresh random UUID as x-request-id.
                        serviceCall.getPreAuth(
                                path = provider.apiEndPoints.getAuthDevUrlPath(it.clientId),
                                appName = it.appName,
                                realm = it.realm,
                                accept = "application/json")
                                .checkEasApiErrors(provider.retrofit, provider.eventBus)
                                .convertToType(provider.retrofit, PreAuthResponse::class.java)
                    }

    /**
     * The AuthN header value comes from the caller rather than from Values, unlike logout, which
     * reads both tokens from Values.
     */
    fun getIdToken(authN: String): Single<IdTokenResponse> =
            provider
                    .values
                    .flatMap {
                        serviceCall.getIdToken(
                                path = provider.apiEndPoints.getIdTokenDevPath(it.clientId),
                                appName = it.appName,
                                realm = it.realm,
                                accept = "application/json",
                                authN = authN)
                                .checkApiErrors(provider.retrofit, provider.eventBus)
                                .convertToType(provider.retrofit, IdTokenResponse::class.java)
                    }

    /**
     * Uses checkEasApiErrors, as getPreAuthSummary does, whereas getIdToken and logout use
     * checkApiErrors.
     */
    fun getTokens(tokenRequest: SubmitTokenRequest): Single<TokenResponse> =
            provider
                    .values
                    .flatMap {
                        serviceCall.getToken(
                                path = provider.apiEndPoints.getTokenDevPath(it.clientId),
                                appName = it.appName,
                                realm = it.realm,
                                request = tokenRequest)
                                .checkEasApiErrors(provider.retrofit, provider.eventBus)
                                .map { result ->
                                    val body = result.body() ?: throw IllegalStateException("Result.body() returned null")
                                    // OkHttp header lookup ignores case. A missing AuthN or AuthZ
                                    // header throws inside map, so the Single fails instead of
                                    // emitting.
                                    val authN = result.headers()["AuthN"]
                                            ?: throw IllegalStateException("no AuthN header returned")
                                    val authZ = result.headers()["AuthZ"]
                                            ?: throw IllegalStateException("no AuthZ header returned")
                                    val bodyStr = body
                                            .bodyAsString()
                                            ?: throw IllegalStateException("no body returned")
                                    // Parses the body with Moshi and rebuilds the response,
                                    // keeping the parsed status and wrapping the parsed content
                                    // together with the AuthN, AuthZ and optional tokenset
                                    // headers. If either the parse or its content comes back null,
                                    // the chain ends in the "Content returned null" exception. For
                                    // example, a body with status and content plus headers AuthN=a
                                    // and AuthZ=z yields Content(content, "a", "z", null) when
                                    // there is no tokenset header.
                                    provider
                                            .moshi
                                            .adapter<TokenResponse>(TokenResponse::class.java)
                                            .fromJson(bodyStr)
                                            ?.let { response ->
                                                response.content?.let { content ->
                                                    TokenResponse(
                                                            status = response.status,
                                                            content = Content(
                                                                    content,
                                                                    authN,
                                                                    authZ,
                                                                    result.headers()["tokenset"]))
                                                }
                                            }
                                            ?: throw IllegalStateException("Content returned null")
                                }

                    }


    /**
     * Sends a DELETE whose tokens and loggedIn header all come from Values. The clientId is sent
     * as loggedIn, and no caller argument is needed.
     */
    fun logout(): Single<LogoutResponse> =
            provider.values
                    .flatMap {
                        serviceCall.logout(
                                path = provider.apiEndPoints.getLogoutPath(),
                                appName = it.appName,
                                realm = it.realm,
                                authN = it.authN,
                                authZ = it.authZ,
                                loggedIn = it.clientId)
                                .checkApiErrors(provider.retrofit, provider.eventBus)
                                .convertToType(provider.retrofit, LogoutResponse::class.java)
                    }

    /**
     * Supplies every collaborator the API needs.
     */
    interface Provider {
        val apiEndPoints: EasEndPoints
        val eventBus: EventBusFacade
        val retrofit: Retrofit
        val moshi: Moshi
        /**
         * Each public call subscribes to this Single once through flatMap.
         */
        val values: Single<Values>
        val blob: Single<Blob>
    }

    /**
     * Carries the per-request header values: the app name, realm and client id, plus the AuthN and
     * AuthZ tokens used by logout.
     */
    data class Values(
            val appName: String,
            val realm: String,
            val clientId: String,
            val authN: String,
            val authZ: String)

    data class Blob(val clientId: String)

    interface EasService {

        @GET
        fun getPreAuth(
                @Url path: String,
                @Header("x-app-name") appName: String,
                @Header("realm") realm: String,
                @Header("Accept") accept: String,
                @Header("x-request-id") requestId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * requestId has a default but sits before the required authN parameter, so callers must
         * pass authN by name, as getIdToken does.
         */
        @GET
        fun getIdToken(
                @Url path: String,
                @Header("x-app-name") appName: String,
                @Header("realm") realm: String,
                @Header("Accept") accept: String,
                @Header("x-request-id") requestId: String = UUID.randomUUID().toString(),
                @Header("AuthN") authN: String
        ): Single<Response<ResponseBody>>

        /**
         * The request object is serialized by whichever body converter the Retrofit instance has.
         */
        @POST
        fun getToken(
                @Url path: String,
                @Header("x-app-name") appName: String,
                @Header("realm") realm: String,
                @Header("x-request-id") requestId: String = UUID.randomUUID().toString(),
                @Body request: SubmitTokenRequest
        ): Single<Response<ResponseBody>>

        /**
         * Sends headers only, with no body.
         */
        @DELETE
        fun logout(
                @Url path: String,
                @Header("x-app-name") appName: String,
                @Header("realm") realm: String,
                @Header("AuthN") authN: String,
                @Header("AuthZ") authZ: String,
                @Header("loggedIn") loggedIn: String,
                @Header("x-request-id") requestId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

    }

}
