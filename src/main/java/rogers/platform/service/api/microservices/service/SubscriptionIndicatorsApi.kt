/*
 * Requests subscription indicators of a given type for an account and subscription, returning them
 * as a Single of SubscriptionIndicatorList. The request path comes from provider.apiEndpoints. The
 * EAS request is used when EAS is enabled and tokens are present, and the other request is used
 * otherwise. Header values come from provider.values once that Single emits. Both paths pass the
 * result through checkApiErrors and convertToType with the provider's Retrofit instance and event
 * bus.
 */
package rogers.platform.service.api.microservices.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType
import java.util.UUID

class SubscriptionIndicatorsApi(private val provider: Provider) {

    companion object QueryParameters {
        const val initial = 0
    }

    /**
     * Built once at construction, so provider.retrofit must be ready before this class is created.
     */
    private val service = provider.retrofit.create(SubscriptionIndicatorsService::class.java)

    /**
     * A null accountId or subscriptionId is passed to getSubscriptionIndicatorsPath as an empty
     * string rather than rejected. The EAS check runs at call time, so a later change to
     * isEasEnabled or isEmptyTokens does not affect a Single that has already been returned.
     */
    fun getSubscriptionIndicators(accountId: String?, subscriptionId: String?, indicatorType: String): Single<SubscriptionIndicatorList>{
            if (provider.isEasEnabled && !provider.isEmptyTokens) {
                return provider.values
                        .flatMap {
                            // The EAS request sends authN, authZ and loggedIn but no Authorization
                            // header, and indicatorType becomes the indicatorType query parameter.
                            service.getEasSubscriptionIndicators(
                                    provider.apiEndpoints.getSubscriptionIndicatorsPath(accountId ?: "", subscriptionId ?: ""),
                                    indicatorType,
                                    it.authN,
                                    it.authZ,
                                    it.loggedIn,
                                    it.clientId
                            )
                                    .checkApiErrors(provider.retrofit, provider.eventBus)
                                    .convertToType(provider.retrofit, SubscriptionIndicatorList::class.java)

                        }
            } else {
                return provider.values
                        .flatMap {
                        // This request sends authorization alongside authN and authZ, and leaves
                        // loggedIn unused.
                        service.getSubscriptionIndicators(
                                provider.apiEndpoints.getSubscriptionIndicatorsPath(accountId ?: "", subscriptionId ?: ""),
                                indicatorType,
                                it.authorization,
                                it.authN,
                                it.authZ,
                                it.clientId
                        )
                                .checkApiErrors(provider.retrofit, provider.eventBus)
                                .convertToType(provider.retrofit, SubscriptionIndicatorList::class.java)

                        }
            }
        }


    interface SubscriptionIndicatorsService {
        @GET
        fun getSubscriptionIndicators(@Url path: String,
                                      @Query("indicatorType") indicatorType: String,
                                      @Header("Authorization") authorization: String,
                                      @Header("AuthN") authN: String,
                                      @Header("AuthZ") authZ: String,
                                      @Header("client_id") clientId: String,
                                      @Header("correlation_id") correlationId: String = UUID.randomUUID().toString())
                : Single<Response<ResponseBody>>

        @GET
        fun getEasSubscriptionIndicators(@Url path: String,
                                          @Query("indicatorType") indicatorType: String,
                                          @Header("AuthN") authN: String,
                                          @Header("AuthZ") authZ: String,
                                          @Header("loggedIn") loggedIn: String,
                                          @Header("client_id") clientId: String,
                                          @Header("correlation_id") correlationId: String = UUID.randomUUID().toString())
                : Single<Response<ResponseBody>>
    }

    interface Provider {
        val values: Single<Values>
        val retrofit: Retrofit
        val eventBus: EventBusFacade
        val apiEndpoints: MicroServiceApiEndpoint
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * loggedIn is sent only on the EAS path and authorization only on the other, while authN,
     * authZ and clientId are sent on both.
     */
    data class Values(val authN: String,
                      val authZ: String,
                      val loggedIn: String,
                      val clientId: String,
                      val authorization: String)
}
