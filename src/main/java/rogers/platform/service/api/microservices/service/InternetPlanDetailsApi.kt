/*
 * Fetches internet plan details for an account and service, as an RxJava Single. Everything it
 * needs comes from a Provider: the Retrofit instance, endpoint paths, event bus, API category,
 * feature flags and a Single of per-request header values. Each public call waits for those
 * values, then sends a GET with one of two header sets, EAS or token-based. The raw response goes
 * through checkApiErrors and then convertToType, which builds an InternetPlanDetails from it.
 */
package rogers.platform.service.api.microservices.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

class InternetPlanDetailsApi(private val provider: Provider) {
    /**
     * The Retrofit service is created once per instance, so the provider's Retrofit must be ready
     * when this class is constructed.
     */
    private val service = provider.retrofit.create(InternetPlanDetailsService::class.java)

    /**
     * The path is built from accountId and serviceId, with serviceId passed as both the second and
     * third arguments to getInternetPlanDetailsPath.
     */
    fun getInternetPlanDetails(accountId: String, serviceId: String): Single<InternetPlanDetails> {
        // The EAS-or-token branch uses the flags as they are when this method is called, not when
        // the Single is subscribed, so a flag change after the call does not affect that Single.
        return with(provider) {
            // EAS headers are used only when EAS is enabled and tokens are present
            if (isEasEnabled && !isEmptyTokens) {
                // flatMap sends the request only after values emits; if values fails, no request
                // is made and its error reaches the subscriber.
                values.flatMap {
                    val endPoint = apiEndpoints.getInternetPlanDetailsPath(accountId, serviceId, serviceId)
                    // authN, authZ and loggedIn go in by position and must stay in the order the
                    // service method declares them.
                    service.getEasInternetPlan(
                                endPoint,
                                it.authN,
                                it.authZ,
                                it.loggedIn,
                                apiCategory = category,
                                clientId = it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, InternetPlanDetails::class.java)
                }
            } else {
                values.flatMap {
                    val endPoint = apiEndpoints.getInternetPlanDetailsPath(accountId, serviceId, serviceId)
                    // On this path xInfoToken is sent as the Authorization header and
                    // xSessionToken as x-session-token.
                    service.getInternetPlan(
                                path = endPoint,
                                authToken = it.xInfoToken,
                                apiCategory = category,
                                sessionToken = it.xSessionToken,
                                clientId = it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, InternetPlanDetails::class.java)
                }
            }
        }
    }

    /**
     * Use this overload when the caller already has the full URL; it skips apiEndpoints and
     * otherwise matches the id-based overload.
     */
    fun getInternetPlanDetails(url: String): Single<InternetPlanDetails> {
        return with(provider) {
            // EAS headers are used only when EAS is enabled and tokens are present
            if (isEasEnabled && !isEmptyTokens) {
                values.flatMap {
                    service.getEasInternetPlan(
                                url,
                                it.authN,
                                it.authZ,
                                it.loggedIn,
                                apiCategory = category,
                                clientId = it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, InternetPlanDetails::class.java)
                }
            } else {
                values.flatMap {
                    service.getInternetPlan(
                                path = url,
                                authToken = it.xInfoToken,
                                apiCategory = category,
                                sessionToken = it.xSessionToken,
                                clientId = it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, InternetPlanDetails::class.java)
                }
            }
        }
    }

    interface Provider {
        val retrofit: Retrofit
        val apiEndpoints: MicroServiceApiEndpoint
        val eventBus: EventBusFacade
        val values: Single<Values>
        val category: String
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * Only clientId is sent on both paths; authN, authZ and loggedIn are used for EAS, and
     * xInfoToken and xSessionToken otherwise.
     */
    @Suppress("UNUSED")
    data class Values(
        val clientId: String,
        val xInfoToken: String,
        val cacheControl: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    )

    private interface InternetPlanDetailsService {
        /**
         * Kotlin evaluates a default argument on each call, so every request gets a new random
         * correlation_id, since callers here never pass one.
         */
        @GET
        fun getInternetPlan(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = java.util.UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * Differs from getInternetPlan only in its headers: AuthN, AuthZ and loggedIn replace
         * Authorization and x-session-token.
         */
        @GET
        fun getEasInternetPlan(
            @Url path: String,
            @Header("AuthN") authN:String,
            @Header("AuthZ") authZ:String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = java.util.UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>
    }
}
