/*
 * Sends the key verification request and maps its response to KeyResponse. verifyKey waits for the
 * provider's Values, then builds the URL from the token and a visibility word. It sets the client
 * ID, category and Cache-Control headers and passes the raw response through checkApiErrors before
 * converting it. The Provider supplies the Retrofit instance, endpoint, event bus and header
 * values. The Retrofit service is created once, when KeyApi is constructed.
 */
package rogers.platform.service.api.microservices.key

import io.reactivex.Single

import java.util.UUID

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import okhttp3.ResponseBody

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.key.response.KeyResponse
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

class KeyApi(
    private val provider: Provider
) {
    private val keyService = provider.retrofit.create(KeyService::class.java)

    /**
     * Nothing is sent until the returned Single is subscribed, and each subscription reads values
     * again and sends a new POST; isVisible true puts "visible" in the path, false puts
     * "invisible".
     */
    fun verifyKey(token: String, isVisible: Boolean): Single<KeyResponse> {
        return provider.values
            .flatMap {
                keyService.verifyKey(
                    path = provider.apiEndpoint.getVerifyKeyApiPath(token, if (isVisible) FOREGROUND else BACKGROUND),
                    clientId = it.clientId,
                    apiCategory = provider.category,
                    cacheControl = it.cacheControl
                )
                    .checkApiErrors(provider.retrofit, provider.eventBus)
                    .convertToType(provider.retrofit, KeyResponse::class.java)
            }
    }

    interface KeyService {
        @POST
        fun verifyKey(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("api-category") apiCategory: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String): Single<Response<ResponseBody>>
    }

    interface Provider {
        val category: String
        val apiEndpoint: MicroServiceApiEndpoint
        val retrofit: Retrofit
        val eventBus: EventBusFacade
        val values: Single<Values>
    }

    data class Values(
        val clientId: String,
        val cacheControl: String
    )

    companion object {
        private const val FOREGROUND = "visible"
        private const val BACKGROUND = "invisible"
    }
}
