/*
 * Declares the PIN sending endpoint. It has a Retrofit service built from the provider's client,
 * and a bundle of header and body values that ValuesMapper fills and SendPinMapper reads. It also
 * has the provider contract that supplies the client, the endpoint paths and the account handler.
 */
package rogers.platform.service.api.v3.pin

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.base.pin.request.SendPinRequest
import rogers.platform.service.api.base.pin.response.SendPinResponse
import rogers.platform.service.api.v3.ApiEndpoints
import java.util.UUID

/**
 * Pin API.
 */
class PinApi(val provider: PinApi.Provider) {

    /**
     * Built once at construction, so the provider's Retrofit instance must already be configured.
     */
    internal val pinService: PinService = provider.retrofit.create(PinService::class.java)

    data class Values(
        val clientId: String,
        val keyId: String,
        val payload: String,
        val brand: String,
        val language: String,
        val category: String,
        val cacheControl: String
    )

    interface Provider {
        val retrofit: Retrofit
        val apiEndpoints: ApiEndpoints
        val accountHandler: AccountHandler
    }

    interface PinService {
        @POST
        fun sendPin(
            @Url sendPinPath: String,
            @Header("client_id") clientId: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("api-category") category: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Body request: SendPinRequest
        ): Single<Result<SendPinResponse>>
    }
}
