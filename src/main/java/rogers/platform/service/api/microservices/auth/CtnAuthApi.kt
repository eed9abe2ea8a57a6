/*
 * Retrofit client for CTN authentication. ctnAuth reads the configuration Values from the
 * Provider, posts the device ID to the endpoint's CTN auth path, and turns the response headers
 * into a token string. The Provider supplies the Retrofit instance, which both creates the service
 * interface and is passed to checkApiErrors. getAccount is used by CtnAuthApiGetAccountInfo1.
 */
package rogers.platform.service.api.microservices.auth

import io.reactivex.Single
import java.util.UUID
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.auth.request.CtnAuthRequest
import rogers.platform.service.api.microservices.auth.response.CtnAuthResponse
import rogers.platform.service.extensions.checkApiErrors

class CtnAuthApi (val provider: Provider) {
    interface CtnAuthService {
        @POST
        fun CtnAuth(
            @retrofit2.http.Url path: String,
            @Header("client_id") clientId: String,
            @Header("key_id") keyId: String,
            @Header("payload") payload: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String,
            @retrofit2.http.Body request: CtnAuthRequest
        ): Single<Result<CtnAuthResponse>>

        @GET
        fun getAccount(
            @retrofit2.http.Url path: String,
            @Header("client_id") clientId: String,
            @Header("Authorization") authorization: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String
        ): Single<Result<CtnAuthResponse>>
    }

    /**
     * Internal so that CtnAuthApiGetAccountInfo1 can call getAccount on the same service object.
     */
    internal val ctnAuthService:  CtnAuthService = provider.retrofit.create(CtnAuthService::class.java)

    data class Values(
        val clientId: String,
        val keyId: String,
        val payload: String,
        val language: String,
        val category: String,
        val cacheControl: String,
        val deviceID: String,
        val verifyPinUrl: String
    )

    interface Provider {
        val retrofit: Retrofit
        val values: Single<Values>
        val apiEndpoint: MicroServiceApiEndpoint
    }

    fun ctnAuth(): Single<String> {
        return provider.values.flatMap { values ->
            if (values.deviceID.isEmpty()){
                // Thrown inside the flatMap mapper, so it reaches subscribers as an error and no
                // request is sent.
                throw IllegalStateException("CTN_AUTHENTICATION_DEVICE_NOT_REGISTERED")
            }
            ctnAuthService.CtnAuth(
                provider.apiEndpoint.ctnAuthApiPath,
                values.clientId,
                values.keyId,
                values.payload,
                apiCategory = values.category,
                request = CtnAuthRequest(values.deviceID)
            ).checkApiErrors(provider.retrofit, CtnAuthResponse::class.java)
                .map { response ->
                    // The token is the Authorization header without its "Bearer" prefix
                    return@map response.response()
                        ?.let {
                        // A missing response, missing headers, a missing Location or a missing
                        // Authorization each fails the Single with an exception.
                        val headers = it.headers()
                            ?: throw IllegalStateException("response().headers() returned null")

                        // Location must be present, but its value is discarded. Only Authorization
                        // becomes the result.
                        headers.get("Location")
                            ?: throw IllegalStateException("response().headers().Authorization returned null")

                        // Example: the header value "Bearer abc123" becomes "abc123" after the
                        // replace and trim.
                        headers.get("Authorization")
                            ?: throw IllegalStateException("response().headers().location returned null")
                    }!!.replace("Bearer","").trim()
                }
        }
    }
}
