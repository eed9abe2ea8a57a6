/*
 * Wraps a Retrofit service for top-up endpoints and exposes four Rx operations: list available
 * top-ups, list current top-ups, add one and cancel one. Each public method picks one of two
 * header schemes at the moment it is called: AuthN/AuthZ/loggedIn when provider.isEasEnabled is
 * true and provider.isEmptyTokens is false, otherwise Authorization/x-session-token. It then waits
 * for provider.values and builds the request from those tokens plus provider.category. The
 * response goes through checkCompressedApiErrorsForResponse. The two list calls then convert the
 * body to TopUpLists, while add and cancel drop the body and only signal completion.
 */
package rogers.platform.feature.topup.api.topup

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.extensions.checkCompressedApiErrorsForResponse
import rogers.platform.service.extensions.convertToType

class TopUpApi(
    private val provider: Provider
) {
    /**
     * Supplies everything the requests need. retrofit creates topUpService and is also passed to
     * every error check and conversion. isEasEnabled and isEmptyTokens choose the header scheme,
     * and values is subscribed once per subscription of a returned Single; if it fails, no network
     * call is made. category fills api-category, and apiEndpoints builds paths for the two list
     * calls only.
     */
    interface Provider {
        val retrofit: Retrofit
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
        val values: Single<Values>
        val category: String
        val apiEndpoints: MicroServiceApiEndpoint
    }

    /**
     * Token bundle for one request. The Authorization scheme reads xInfoToken and xSessionToken,
     * the other scheme reads authN, authZ and loggedIn, and clientId fills client_id in both.
     * Strings go into headers unchanged, so any prefix such as a bearer scheme must already be
     * present.
     */
    data class Values(
        val clientId: String,
        val xInfoToken: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    )

    /**
     * Built once at construction from provider.retrofit. A Retrofit instance the provider returns
     * later still serves error checks and conversion, but not the requests themselves.
     */
    private val topUpService = provider
        .retrofit
        .create(TopUpService::class.java)

    interface TopUpService {
        // correlation_id defaults to a new random UUID. Kotlin evaluates the default on each call
        // that omits it, and no caller in TopUpApi passes one, so every request carries a distinct
        // id.
        @GET
        fun getAvailableTopUps(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        // Same request as getAvailableTopUps, but authenticated with AuthN, AuthZ and loggedIn
        // instead of Authorization and x-session-token.
        @GET
        fun getEasAvailableTopUps(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        @GET
        fun getCurrentTopUps(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        @GET
        fun getEasCurrentTopUps(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        @POST
        fun addTopUp(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        @POST
        fun addEasTopUp(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        @DELETE
        fun cancelTopUp(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        @DELETE
        fun cancelEasTopUp(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>
    }

    /**
     * Returns the top-ups that can be added for the given account and service. The branch is fixed
     * when this method runs, not when the Single is subscribed, so later changes to isEasEnabled
     * or isEmptyTokens do not affect a Single already built. Example: isEasEnabled = true with
     * isEmptyTokens = true gives true && false = false, so the Authorization headers are sent.
     */
    fun getAvailableTopUps(
        accountId: String,
        serviceType: String,
        serviceId: String
    ): Single<TopUpLists> =
        when (provider.isEasEnabled && !provider.isEmptyTokens) {
            // The path from apiEndpoints and provider.category are read inside flatMap, so they
            // are taken at subscription time, after values emits. The error check runs before
            // conversion to TopUpLists, and both use provider.retrofit.
            true -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .getEasAvailableTopUps(
                            path = provider
                                .apiEndpoints
                                .getAvailableTopUpsPath(
                                    accountId,
                                    serviceType,
                                    serviceId
                                ),
                            authN = apiValues.authN,
                            authZ = apiValues.authZ,
                            loggedIn = apiValues.loggedIn,
                            apiCategory = provider.category,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                        .convertToType(
                            retrofit = provider.retrofit,
                            responseClass = TopUpLists::class.java
                        )
                }

            // Same chain with the Authorization scheme. xInfoToken goes into Authorization and
            // xSessionToken into x-session-token, and authN, authZ and loggedIn are not sent.
            false -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .getAvailableTopUps(
                            path = provider
                                .apiEndpoints
                                .getAvailableTopUpsPath(
                                    accountId,
                                    serviceType,
                                    serviceId
                                ),
                            authToken = apiValues.xInfoToken,
                            apiCategory = provider.category,
                            sessionToken = apiValues.xSessionToken,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                        .convertToType(
                            retrofit = provider.retrofit,
                            responseClass = TopUpLists::class.java
                        )
                }
        }

    /**
     * Mirrors getAvailableTopUps step for step, differing only in getCurrentTopUpsPath and the
     * current-top-up endpoints. Keep both in step when changing branching or headers.
     */
    fun getCurrentTopUps(
        accountId: String,
        serviceType: String,
        serviceId: String
    ): Single<TopUpLists>  =
        when (provider.isEasEnabled && !provider.isEmptyTokens) {
            true -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .getEasCurrentTopUps(
                            path = provider
                                .apiEndpoints
                                .getCurrentTopUpsPath(
                                    accountId,
                                    serviceType,
                                    serviceId
                                ),
                            authN = apiValues.authN,
                            authZ = apiValues.authZ,
                            loggedIn = apiValues.loggedIn,
                            apiCategory = provider.category,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                        .convertToType(
                            retrofit = provider.retrofit,
                            responseClass = TopUpLists::class.java
                        )
                }

            false -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .getCurrentTopUps(
                            path = provider
                                .apiEndpoints
                                .getCurrentTopUpsPath(
                                    accountId,
                                    serviceType,
                                    serviceId
                                ),
                            authToken = apiValues.xInfoToken,
                            apiCategory = provider.category,
                            sessionToken = apiValues.xSessionToken,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                        .convertToType(
                            retrofit = provider.retrofit,
                            responseClass = TopUpLists::class.java
                        )
                }
        }

    /**
     * Takes a ready-made url instead of ids, so apiEndpoints is not used. The response is checked
     * but never converted. ignoreElement turns the Single into a Completable that completes once
     * the checked response arrives and errors if values, the call or the check emits an error.
     */
    fun addTopUp(
        url: String
    ): Completable =
        when (provider.isEasEnabled && !provider.isEmptyTokens) {
            true -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .addEasTopUp(
                            path = url,
                            authN = apiValues.authN,
                            authZ = apiValues.authZ,
                            loggedIn = apiValues.loggedIn,
                            apiCategory = provider.category,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                }
                .ignoreElement()

            // Same POST, sent with Authorization and x-session-token headers.
            false -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .addTopUp(
                            path = url,
                            authToken = apiValues.xInfoToken,
                            apiCategory = provider.category,
                            sessionToken = apiValues.xSessionToken,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                }
                .ignoreElement()
        }

    /**
     * Same shape as addTopUp but issues a DELETE on the given url. The caller gets only completion
     * or an error, never response data.
     */
    fun cancelTopUp(
        url: String
    ): Completable =
        when (provider.isEasEnabled && !provider.isEmptyTokens) {
            true -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .cancelEasTopUp(
                            path = url,
                            authN = apiValues.authN,
                            authZ = apiValues.authZ,
                            loggedIn = apiValues.loggedIn,
                            apiCategory = provider.category,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                }
                .ignoreElement()

            false -> provider
                .values
                .flatMap { apiValues ->
                    topUpService
                        .cancelTopUp(
                            path = url,
                            authToken = apiValues.xInfoToken,
                            apiCategory = provider.category,
                            sessionToken = apiValues.xSessionToken,
                            clientId = apiValues.clientId
                        )
                        .checkCompressedApiErrorsForResponse(
                            retrofit = provider.retrofit
                        )
                }
                .ignoreElement()
        }

    companion object
}
