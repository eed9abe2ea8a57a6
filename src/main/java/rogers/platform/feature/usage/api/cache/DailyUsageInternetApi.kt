/*
 * Fetches a daily internet usage list over Retrofit and picks one of two header sets for each
 * call. When EAS is enabled and its tokens are not flagged empty, the AuthN, AuthZ and loggedIn
 * headers are sent; otherwise the Authorization and x-session-token headers are sent. Both
 * overloads first subscribe to the provider's values Single and then issue the request inside
 * flatMap. Every raw response passes through checkApiErrors and then convertToType with
 * DailyInternetUsageList. The Provider supplies the endpoints, Retrofit instance, event bus,
 * category, credentials and both EAS flags.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.api.models.DailyInternetUsageList
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.response.ServiceType
import rogers.platform.service.api.microservices.service.response.getTypeString
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType
import java.util.UUID

class DailyUsageInternetApi(private val provider: Provider) {

    interface DailyUsageInternetService {
        /**
         * Standard variant. The token passed as authToken is sent as-is, so any scheme prefix must
         * already be in the string. Kotlin default arguments give every call that omits
         * correlationId a new random UUID.
         */
        @GET
        fun getUsageInternetSummary(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("client_id") clientId: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept") accept: String = "application/vnd.example.plan.latest+json",
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        /**
         * EAS variant. It replaces Authorization and x-session-token with AuthN, AuthZ and
         * loggedIn, and keeps the same correlation, Accept and Cache-Control defaults.
         */
        @GET
        fun getEasUsageInternetSummary(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("client_id") clientId: String,
            @Header("api-category") apiCategory: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept") accept: String = "application/vnd.example.plan.latest+json",
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>
    }

    /**
     * All of these are read when a request is built, so their current values at call time decide
     * which headers are sent.
     */
    interface Provider {
        val apiEndpoints: MicroServiceApiEndpoint
        val retrofit: Retrofit
        val eventBus: EventBusFacade
        val category: String
        val values: Single<Values>
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * The service proxy is created once, at construction, from the provider's Retrofit. Every
     * later request shares it.
     */
    private val service: DailyUsageInternetService =
        provider.retrofit.create(DailyUsageInternetService::class.java)

    /**
     * The URL is used verbatim as the request target, with no endpoint lookup.
     */
    fun getUsageInternetSummary(url: String): Single<DailyInternetUsageList> {
        // The branch is chosen when this method runs, not when the Single is subscribed. For
        // example, isEasEnabled true with isEmptyTokens true fails the test, so the Authorization
        // and x-session-token headers are used.
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values
                .flatMap {
                    service.getEasUsageInternetSummary(
                        path = url,
                        authN = it.authN,
                        authZ = it.authZ,
                        loggedIn = it.loggedIn,
                        clientId = it.clientId,
                        apiCategory = provider.category,
                        cacheControl = it.cacheControl
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(provider.retrofit, DailyInternetUsageList::class.java)
                }
        } else {
            provider.values
                .flatMap {
                    service.getUsageInternetSummary(
                        path = url,
                        authToken = it.xInfoToken,
                        clientId = it.clientId,
                        apiCategory = provider.category,
                        sessionToken = it.xSessionToken,
                        cacheControl = it.cacheControl
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(provider.retrofit, DailyInternetUsageList::class.java)
                }
        }
    }

    /**
     * This overload builds the path through getInternetDailyUsageSummaryPath from accountId,
     * serviceType.getTypeString() and serviceId in that order. Header selection and response
     * handling match the URL overload.
     */
    fun getUsageInternetSummary(
        accountId: String,
        serviceType: ServiceType,
        serviceId: String
    ): Single<DailyInternetUsageList> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values
                .flatMap {
                    service.getEasUsageInternetSummary(
                        path = provider.apiEndpoints.getInternetDailyUsageSummaryPath(
                            accountId,
                            serviceType.getTypeString(),
                            serviceId
                        ),
                        authN = it.authN,
                        authZ = it.authZ,
                        loggedIn = it.loggedIn,
                        clientId = it.clientId,
                        apiCategory = provider.category,
                        cacheControl = it.cacheControl
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(provider.retrofit, DailyInternetUsageList::class.java)
                }
        } else {
            provider.values
                .flatMap {
                    service.getUsageInternetSummary(
                        path = provider.apiEndpoints.getInternetDailyUsageSummaryPath(
                            accountId,
                            serviceType.getTypeString(),
                            serviceId
                        ),
                        authToken = it.xInfoToken,
                        clientId = it.clientId,
                        apiCategory = provider.category,
                        sessionToken = it.xSessionToken,
                        cacheControl = it.cacheControl
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(provider.retrofit, DailyInternetUsageList::class.java)
                }
        }
    }

    /*
   [Inner Class] - [Entity] Credentials for API Call
   */
    data class Values(
        val clientId: String,
        val xInfoToken: String,
        val cacheControl: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    )
}
