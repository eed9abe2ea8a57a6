package rogers.platform.service.api.microservices.service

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
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

/**
 * Abstraction for Account Billing API calls.
 *
 * @property provider The Account Billing API Provider.
 */
class AccountBillingApi(private val provider: Provider) {
    /** @suppress */
    private val service = provider.retrofit.create(AccountBillingService::class.java)

    /** Get BILLING details */
    fun getBillingDetails(
        url: String? = null,
        accountId: String? = null
    ): Single<AccountBillingDetailsResponse> {
        // with(provider) lets the body read values, category, retrofit, eventBus, apiEndpoints and
        // both flags directly as provider members.
        with(provider) {
            // The branch is picked when getBillingDetails is called, not when the returned Single
            // is subscribed, so a later flag change does not move this request to the other header
            // set.
            return when {
                // EAS headers are used only when EAS is enabled and tokens are present; every
                // other case, including EAS enabled with empty tokens, falls back to the
                // Authorization and x-session-token headers.
                isEasEnabled && !isEmptyTokens -> values
                    .flatMap {
                        // A given url wins over the account path. With url null, accountId must be
                        // non-null: the !! throws inside flatMap, so the Single fails with
                        // NullPointerException on subscription rather than at the call.
                        // correlation_id keeps its default, a fresh UUID per request.
                        service.getEasBillingDetails(
                            path = url ?: apiEndpoints.getBillingDetailsApiPath(accountId!!),
                            authN = it.authN,
                            authZ = it.authZ,
                            loggedIn = it.loggedIn,
                            apiCategory = category,
                            clientId = it.clientId
                        )
                            .checkApiErrors(retrofit, eventBus)
                            .convertToType(retrofit, AccountBillingDetailsResponse::class.java)
                    }
                else -> values
                    .flatMap {
                        // Same url and accountId rule as the EAS branch; here xInfoToken travels
                        // as the Authorization header. The error check runs on the raw Response
                        // before its body is converted.
                        service.getBillingDetails(
                            path = url ?: apiEndpoints.getBillingDetailsApiPath(accountId!!),
                            authToken = it.xInfoToken,
                            clientId = it.clientId,
                            apiCategory = category,
                            sessionToken = it.xSessionToken
                        )
                            .checkApiErrors(retrofit, eventBus)
                            .convertToType(retrofit, AccountBillingDetailsResponse::class.java)
                    }
            }
        }
    }

    /**
     * Abstraction for the Account Billing API to have for Retrofit to inject dependencies.
     *
     * @property getEasBillingDetails API call to get BILLING details (EAS).
     */
    interface AccountBillingService {
        /** GET Billing Details (EAS) */
        @GET
        fun getEasBillingDetails(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /** GET BILLING Details */
        @GET
        fun getBillingDetails(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>
    }

    /**
     * Values required for the constructor.
     *
     * @property values The values to be injected.
     * @property category The category value.
     * @property retrofit The requesting Retrofit client.
     * @property eventBus The Application EventBus.
     * @property apiEndpoints The API endpoints.
     * @property isEasEnabled Flag that shows whether EAS API is enabled.
     * @property isEmptyTokens Flag that shows, whether provided tokens are empty.
     */
    interface Provider {
        /** Values to be injected. */
        val values: Single<Values>
        /** The category value. */
        val category: String
        /** The requesting Retrofit client. */
        val retrofit: Retrofit
        /** The Application EventBus. */
        val eventBus: EventBusFacade
        /** The API endpoints. */
        val apiEndpoints: MicroServiceApiEndpoint
        /** Flag indicating whether EAS API are enabled in the App. */
        val isEasEnabled: Boolean
        /** Flag indicating whether provided tokens are empty. */
        val isEmptyTokens: Boolean
    }

    /**
     * Values to be injected into constructor.
     *
     * @property clientId The "client_id" value.
     * @property xInfoToken The "x-info-token" value.
     * @property xSessionToken The "x-session-token" value.
     * @property authN The "AuthN" token.
     * @property authZ The "AuthZ" token.
     * @property loggedIn The "loggedIn" tag.
     */
    data class Values(
        val clientId: String,
        val xInfoToken: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    )
}
