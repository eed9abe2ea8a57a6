/*
 * Fetches service details from a caller-supplied URL as a reactive Single, using one of two sets
 * of headers. The Provider supplies the Retrofit instance, event bus, category and two flags.
 * getServiceDetails reads the flags when it is called, then waits for provider.values to emit the
 * tokens and builds the matching GET request from them. Either response goes through
 * checkApiErrors and then convertToType to become a ServiceDetailsResponse.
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
import rogers.platform.service.api.microservices.service.response.ServiceDetailsResponse
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType
import java.util.UUID

class ServiceDetailsApi(private val provider: Provider) {

    /**
     * Created once from provider.retrofit at construction, so the provider must already hold a
     * configured Retrofit instance when this class is built.
     */
    private val service: ServiceDetailsService =
        provider.retrofit.create(ServiceDetailsService::class.java)

    /**
     * The branch is picked when this method is called, not when the returned Single is subscribed.
     * For example, isEasEnabled true with isEmptyTokens also true falls back to the Authorization
     * and x-session-token request.
     */
    fun getServiceDetails(url: String): Single<ServiceDetailsResponse> =
        if (provider.isEasEnabled && !provider.isEmptyTokens) {
            // The request is built only after values emits, so each subscription reads the tokens
            // afresh, and an error from values means no request is made.
            provider.values.flatMap({
                val responseType = ServiceDetailsResponse::class.java
                service.getEasServiceDetails(
                    url,
                    it.authN,
                    it.authZ,
                    it.loggedIn,
                    provider.category,
                    it.clientId
                )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(provider.retrofit, responseType)
            })
        } else {
            // xInfoToken is sent as the Authorization header, and authN, authZ and loggedIn go
            // unused on this path.
            provider.values.flatMap({
                service.getServiceDetails(
                    url,
                    it.xInfoToken,
                    provider.category,
                    it.xSessionToken,
                    it.clientId
                )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(provider.retrofit, ServiceDetailsResponse::class.java)
            })
        }

    interface ServiceDetailsService {
        /**
         * correlation_id and Accept have default values, so each call sends a new random UUID
         * unless a caller passes its own.
         */
        @GET
        fun getServiceDetails(@Url path: String,
                              @Header("Authorization") authToken: String,
                              @Header("api-category") apiCategory: String,
                              @Header("x-session-token") sessionToken: String,
                              @Header("client_id") clientId: String,
                              @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
                              @Header("Accept") accept: String = "application/vnd.example.service.no-links+json"):
                Single<Response<ResponseBody>>

        @GET
        fun getEasServiceDetails(@Url path: String,
                                  @Header("AuthN") authN: String,
                                  @Header("AuthZ") authZ: String,
                                  @Header("loggedIn") loggedIn: String,
                                  @Header("api-category") apiCategory: String,
                                  @Header("client_id") clientId: String,
                                  @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
                                  @Header("Accept") accept: String = "application/vnd.example.service.no-links+json"):
                Single<Response<ResponseBody>>
    }

    interface Provider {
        val values: Single<Values>
        val retrofit: Retrofit
        val eventBus: EventBusFacade
        val category: String
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    data class Values(
            val clientId: String,
            val xInfoToken: String,
            val xSessionToken: String,
            val authN: String,
            val authZ: String,
            val loggedIn: String)
}
