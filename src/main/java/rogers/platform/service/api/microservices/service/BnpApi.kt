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
import rogers.platform.service.api.microservices.service.response.SmsNotificationResponse
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

/**
 * Abstraction for BNP API calls.
 *
 * @property provider The BNP API Provider.
 */
class BnpApi(private val provider: Provider) {
    /** @suppress */
    private val service = provider.retrofit.create(BnpService::class.java)

    /** Get SMS Notification info */
    fun getSmsNotificationInfo(accountAlias: String?): Single<SmsNotificationResponse> {
        // No request is sent until values emits; if values fails, that error passes through
        // flatMap and the BNP call is never made. The error check runs on the raw Response before
        // the body becomes SmsNotificationResponse.
        return provider.values
            .flatMap {
                // A null accountAlias is turned into an empty string for getBnpPath instead of
                // failing, so a request is still sent. x-transaction-id is left to its default,
                // giving each request its own UUID.
                service.getSmsNotificationInfo(
                    path = provider.apiEndpoints.getBnpPath(accountAlias ?: ""),
                    authN = it.authN,
                    authZ = it.authZ,
                    realm = it.realm,
                    xAppName = it.appName
                )
                    .checkApiErrors(provider.retrofit, eventBus = provider.eventBus)
                    .convertToType(provider.retrofit, SmsNotificationResponse::class.java)
            }
    }

    /**
     * Abstraction for the BNP API to have for Retrofit to inject dependencies.
     *
     * @property getSmsNotificationInfo API call to get SMS attributes.
     */
    interface BnpService {
        /** GET SMS Notification Info */
        @GET
        fun getSmsNotificationInfo(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
            @Header("realm") realm: String,
            @Header("x-app-name") xAppName: String
        ): Single<Response<ResponseBody>>
    }

    /**
     * Values required for the constructor.
     *
     * @property values The values to be injected.
     * @property retrofit The requesting Retrofit client.
     * @property eventBus The Application EventBus.
     * @property apiEndpoints The API endpoints.
     */
    interface Provider {
        /** Values to be injected. */
        val values: Single<Values>
        /** The requesting Retrofit client. */
        val retrofit: Retrofit
        /** The Application EventBus. */
        val eventBus: EventBusFacade
        /** The API endpoints. */
        val apiEndpoints: MicroServiceApiEndpoint
    }

    /**
     * Values to be injected into constructor.
     *
     * @property authN The "AuthN" token value.
     * @property authZ The "AuthZ" token value.
     * @property realm The realm value.
     * @property appName The "x-app-name" request header value.
     * @property language The language identifier.
     */
    data class Values(
        val authZ: String,
        val authN: String,
        val realm: String,
        val appName: String,
        val language: String
    )
}
