/*
 * Fetches eSIM eligibility for an account and subscription and returns it as a typed Single. The
 * class builds a Retrofit proxy of EsimEligibilityService once. On each call it waits for the
 * Provider's Values and sends a GET with them as headers. The raw response then goes through
 * checkApiErrors and convertToType, using the Provider's retrofit and eventBus.
 */
package rogers.platform.service.api.microservices.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.response.EsimEligibilityResponse
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType
import retrofit2.http.Url

@Suppress("unused")
class EsimEligibilityApi(private val provider: Provider) {

    /**
     * Created once per instance from the provider's Retrofit, so that Retrofit must be usable when
     * this class is constructed.
     */
    private val service = provider.retrofit.create(EsimEligibilityService::class.java)

    fun getEsimEligibility(accountAlias: String?, subscriptionAlias: String?): Single<EsimEligibilityResponse> {
        return provider.run {
            // The request is built only after values emits; null aliases become empty strings
            // before the endpoint path is built.
            values.flatMap {
                // Arguments after authN are passed by name because correlationId, which has a
                // default, sits between them in the signature.
                service.getEsimEligibility(
                    apiEndpoints.getEsimEligibilityApiPath(accountAlias.orEmpty(), subscriptionAlias.orEmpty()),
                    it.authZ,
                    it.authN,
                    realm = it.realm,
                    appName = it.appName,
                    appId = it.appId,
                    language = it.language,
                    drsToken = it.drsToken
                )
                    .checkApiErrors(retrofit, eventBus)
                    .convertToType(retrofit, EsimEligibilityResponse::class.java)
            }
        }
    }

    data class Values(
        val authZ: String,
        val authN: String,
        val realm: String,
        val appName: String,
        val appId: String,
        val language: String,
        val drsToken: String?,
    )

    @Suppress("SpellCheckingInspection")
    interface EsimEligibilityService {
        /**
         * Kotlin evaluates the correlationId default on every call, so each request carries a
         * fresh random UUID; a null drsToken makes Retrofit leave that header out.
         */
        @GET
        fun getEsimEligibility(
            @Url path: String,
            @Header("AuthZ") authZ: String,
            @Header("AuthN") authN: String,
            @Header("x-transaction-id") correlationId: String = java.util.UUID.randomUUID().toString(),
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("x-app-id") appId: String,
            @Header("language") language: String,
            @Header("eas-session-token") drsToken: String?,
        ): Single<Response<ResponseBody>>
    }

    @Suppress("EmptyDefaultConstructor")
    interface Provider {
        val retrofit: Retrofit

        val apiEndpoints: MicroServiceApiEndpoint

        val values: Single<Values>

        val eventBus: EventBusFacade
    }
}
