package rogers.platform.service.api.microservices.auth

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.auth.request.SendPinRequest
import rogers.platform.service.api.microservices.auth.request.VerifyPinRequest
import rogers.platform.service.api.microservices.auth.response.SendPinResponse
import rogers.platform.service.api.microservices.auth.response.VerifyPinResponse
import rogers.platform.service.api.microservices.auth.response.model.Content
import rogers.platform.service.extensions.checkCompressedApiErrorsForResult
import java.util.UUID

/**
 * Runs the PIN flow. sendPin stores the number, token and links through the provider, and
 * resendPin and verifyPin read the number and token back from Values.
 */
class PinApi constructor(private val provider: Provider) {

    interface Provider {
        val retrofit: Retrofit
        val accountHandler: AccountHandler
        val apiEndpoint: MicroServiceApiEndpoint
        val values: Single<Values>
        fun setSendPinData(phoneNumber: String, token: String, links: List<Link>): Completable
    }

    /**
     * The extra value holder
     *
     * @property clientId is the api key, used to give access to a specific client software
     * @property keyId is the key id
     * @property payload payload sent when requesting a pin
     * @property language is the language setting of the device
     * @property category is the api category sent with the requests
     * @property cacheControl is the caching policy applied for the http request
     * @property storedNumber stored number used for API calls
     * @property resendPath path used for resend pin
     * @property verifyPath path used for verify pin
     * @property storedPinToken stored pin token to be used for API calls
     */
    data class Values(val clientId: String,
                 val keyId: String,
                 val payload: String,
                 val language: String,
                 val category: String,
                 val cacheControl: String,
                 val resendPath: String,
                 val verifyPath: String,
                 val storedNumber: String,
                 val storedPinToken: String)

    /**
     * Built once per PinApi from the provider's Retrofit, so later changes to provider.retrofit do
     * not reach this service.
     */
    private val service: PinService = provider.retrofit.create(PinService::class.java)

    /**
     * When a caller omits correlationId, each call gets a new random UUID.
     */
    interface PinService {
        // Sends a pin to the requested phone number; the pin token is returned in the Authorization response header and the links within the body.
        @POST
        fun sendPin(@Url path:String, @Header("client_id") clientId:String, @Header("key_id") keyId:String, @Header("payload") payload:String, @Header("correlation_id") correlationId:String = UUID.randomUUID().toString(), @Header("api-category") apiCategory:String,
                    @Body request:SendPinRequest): Single<Result<SendPinResponse>>

        // This method is to resend PIN code.
        @POST
        fun resendPin(@Url path:String, @Header("client_id") clientId:String, @Header("Authorization") authorization:String, @Header("correlation_id") correlationId:String = UUID.randomUUID().toString(), @Header("api-category") apiCategory:String,
                      @Body request:SendPinRequest): Single<Result<SendPinResponse>>

        // This method is to verify PIN code.
        @POST
        fun verifyPin(@Url path:String, @Header("client_id") clientId:String, @Header("Authorization") authorization:String, @Header("correlation_id") correlationId:String = UUID.randomUUID().toString(), @Header("api-category") apiCategory:String,
                      @Body request:VerifyPinRequest): Single<Result<VerifyPinResponse>>
    }

    /**
     * The first request sends client_id, key_id and payload instead of an Authorization token, and
     * its path comes from apiEndpoint rather than Values.
     */
    fun sendPin(phoneNumber:String): Completable =
        provider.values.flatMapCompletable { values ->
            service.sendPin(
                provider.apiEndpoint.getSendPinApiPath(),
                values.clientId,
                values.keyId,
                values.payload,
                apiCategory = values.category,
                request = SendPinRequest(phoneNumber)
            ).checkCompressedApiErrorsForResult(provider.retrofit).flatMapCompletable { result ->
                handleResponse(result, phoneNumber)
            }
        }

    /**
     * Uses the number and token saved by the last send. handleResponse then stores the new token
     * from this response.
     */
    fun resendPin(): Completable =
        provider.values.flatMapCompletable { values ->
            service.resendPin(
                values.resendPath,
                values.clientId,
                values.storedPinToken,
                apiCategory = values.category,
                request = SendPinRequest(values.storedNumber)
            ).checkCompressedApiErrorsForResult(provider.retrofit).flatMapCompletable { result ->
                handleResponse(result, values.storedNumber)
            }
        }

    /**
     * Completes only after the device id is captured. It fails when Result holds an error instead
     * of a response, or when the body or deviceId is null.
     */
    fun verifyPin(pin:String): Completable =
        provider.values.flatMapCompletable { values ->
            service.verifyPin(
                values.verifyPath,
                values.clientId,
                values.storedPinToken,
                apiCategory = values.category,
                request = VerifyPinRequest(pin)
            ).checkCompressedApiErrorsForResult(provider.retrofit).flatMapCompletable { result ->
                result.response()?.let { response ->
                    val body = response.body() ?: throw IllegalStateException("response().body() returned null")
                    val deviceId = body.deviceId ?: throw IllegalStateException("body.deviceId returned null")
                    // Pairs the returned device id with the stored number, not with the pin.
                    provider.accountHandler.captureContent(Content(deviceId, values.storedNumber))
                } ?: throw IllegalStateException("response is null")
            }
        }

    // Stores the pin token from the Authorization header together with the returned links
    private fun handleResponse(result:Result<SendPinResponse>, phoneNumber:String): Completable =
        result.response()?.let { response ->
            val body = response.body() ?: throw IllegalStateException("response().body() returned null")
            val headers = response.headers() ?: throw IllegalStateException("response().headers() returned null")
            // OkHttp looks up header names regardless of case. The value is stored verbatim, so
            // later calls send back the same string as Authorization.
            val token = headers["Authorization"] ?: throw IllegalStateException("response().headers() Authorization returned null")
            val links = body.links ?: throw IllegalStateException("response().body(.links) returned null")
            // The returned Completable finishes only when the provider has stored the data, so a
            // storage failure fails the request.
            provider.setSendPinData(phoneNumber, token, links)
        } ?: throw IllegalStateException("response is null")
}
