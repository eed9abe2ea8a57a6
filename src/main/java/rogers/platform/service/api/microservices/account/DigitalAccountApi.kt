/*
 * Fetches digital account details and the account list over Retrofit, choosing between two header
 * schemes per request. Each call first asks the Provider for a Values snapshot, then sends either
 * the token-based headers (Authorization, x-session-token, client_id) or the EAS headers (AuthZ,
 * AuthN, and related ones). The switch is decided from the provider's isEasEnabled and
 * isEmptyTokens flags. Every raw response passes through checkApiErrors, which also receives the
 * event bus, before convertToType parses the body into the response model.
 */
package rogers.platform.service.api.microservices.account

import io.reactivex.Single

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountList
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

class DigitalAccountApi(private val provider: Provider) {

    /**
     * Created once from the provider's Retrofit instance, so the provider must already have a
     * configured Retrofit when this class is constructed.
     */
    private val digitalAccountService: DigitalAccountService

    init {
        digitalAccountService = provider.retrofit.create(DigitalAccountService::class.java)
    }

    // The EAS flow is used only when it is enabled and tokens are present
    fun getAccountDetails(): Single<DigitalAccountDetailsResponse> {
        // Values is destructured by position (component1 to component4), so xInfoToken lands in
        // the Authorization header and xSessionToken in x-session-token. Reordering the Values
        // fields would silently swap these headers. For example, isEasEnabled = true with
        // isEmptyTokens = true still takes this token-based branch.
        return if(!provider.isEasEnabled || provider.isEmptyTokens) provider.getValues()
                .flatMap { (accountId, clientId, xInfoToken, xSessionToken) ->
                    digitalAccountService.getDigitalAccountDetails(provider.apiEndpoints.getDigitalAccountDetailsApiPath(accountId),
                            xInfoToken, provider.category, xSessionToken, clientId)
                            .checkApiErrors(provider.retrofit, provider.eventBus)
                            .convertToType(provider.retrofit, DigitalAccountDetailsResponse::class.java)
                } else provider.getValues().flatMap { (accountId, clientId, _, _, authZ, authN, loggedIn) ->
                    digitalAccountService.getEasDigitalAccountDetails(provider.apiEndpoints.getDigitalAccountDetailsApiPath(accountId),
                            authZ, authN, loggedIn, category =  provider.category, clientId =  clientId)
                            .checkApiErrors(provider.retrofit, provider.eventBus)
                            .convertToType(provider.retrofit, DigitalAccountDetailsResponse::class.java)
                }
    }

    /**
     * The authN and authZ arguments are read only in the EAS branch; the token branch takes its
     * credentials from Values instead. Both branches request values with isPreAuth = true, and the
     * list path needs no accountId.
     */
    fun getAccountsList(authN: String, authZ: String): Single<DigitalAccountList> {
        return if(!provider.isEasEnabled || provider.isEmptyTokens) provider.getValues(true)
                .flatMap { (_, clientId, xInfoToken, xSessionToken) ->
                    digitalAccountService.getDigitalAccountsList(provider.apiEndpoints.getDigitalAccountsListApiPath(),
                            xInfoToken, provider.category, xSessionToken, clientId)
                            .checkApiErrors(provider.retrofit, provider.eventBus)
                            .convertToType(provider.retrofit, DigitalAccountList::class.java)
        }else provider.getValues(true)
            .flatMap { _ ->
                val x_app_id = "UTEExampleMobileApp"
                // These literal values are sent unchanged with every EAS list request, together
                // with x_app_id above.
                val x_app_name = "example-app"
                val realm = "Example"
                    // Unlike the details call, this request sends no api-category or client_id
                    // header. The emitted Values are ignored here, so getValues only has to
                    // succeed before the request is made.
                    digitalAccountService.getEasDigitalAccountsList(provider.apiEndpoints.getDigitalAccountsListApiPath(),
                        x_app_id,authZ, authN, x_app_name, realm)
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(provider.retrofit, DigitalAccountList::class.java)
        }
    }

    /**
     * Supplies everything both calls need. The flags are read synchronously when a call is built,
     * while getValues is subscribed to lazily through flatMap.
     */
    interface Provider {
        /**
         * isPreAuth defaults to false for the details call; the list call passes true.
         */
        fun getValues(isPreAuth: Boolean = false): Single<Values>
        val isEmptyTokens: Boolean
        val isEasEnabled: Boolean
        val apiEndpoints: MicroServiceApiEndpoint
        val retrofit: Retrofit
        val eventBus: EventBusFacade
        val category: String
    }

    /**
     * Field order is part of the contract, because getAccountDetails destructures up to the
     * seventh component (loggedIn) by position.
     */
    data class Values(val accountId: String,
                      val clientId: String,
                      val xInfoToken: String,
                      val xSessionToken: String,
                      val authZ: String,
                      val authN: String,
                      val loggedIn: String)

    interface DigitalAccountService {

        /**
         * When correlationId is omitted, a new random UUID is computed for that single call, so no
         * two requests share an id.
         */
        @GET
        fun getDigitalAccountDetails(@Url path: String,
                                     @Header("Authorization") authToken: String,
                                     @Header("api-category") apiCategory: String,
                                     @Header("x-session-token") sessionToken: String,
                                     @Header("client_id") clientId: String,
                                     @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()): Single<Response<ResponseBody>>

        /**
         * Uses the same header set as the details call and differs only in the path supplied by
         * the endpoint provider.
         */
        @GET
        fun getDigitalAccountsList(@Url path: String,
                                   @Header("Authorization") authToken: String,
                                   @Header("api-category") apiCategory: String,
                                   @Header("x-session-token") sessionToken: String,
                                   @Header("client_id") clientId: String,
                                   @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()): Single<Response<ResponseBody>>


        /**
         * EAS variant of the details request: AuthZ, AuthN and loggedIn replace the Authorization
         * and session headers, while api-category and client_id are still sent.
         */
        @GET
        fun getEasDigitalAccountDetails(@Url path: String,
                                        @Header("AuthZ") authZ: String,
                                        @Header("AuthN") authN: String,
                                        @Header("loggedIn") loggedIn: String,
                                        @Header("api-category") category: String,
                                        @Header("client_id") clientId: String,
                                        @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()): Single<Response<ResponseBody>>


        /**
         * The generated UUID goes into x-transaction-id here rather than correlation_id, so this
         * request carries no correlation_id header.
         */
        @GET
        fun getEasDigitalAccountsList(@Url path: String,
                                      @Header("x-app-id") x_app_id: String,
                                      @Header("AuthZ") authZ: String,
                                      @Header("AuthN") authN: String,
                                      @Header("x-app-name") x_app_name: String,
                                      @Header("realm") realm: String,
                                      @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString()): Single<Response<ResponseBody>>

    }
}
