/*
 * Sends a voicemail password reset as a PUT through Retrofit, picking one of two header schemes
 * from the Provider. When EAS is enabled and tokens are not empty, the request carries AuthN,
 * AuthZ and loggedIn; otherwise it carries a session token and an Authorization value. Both routes
 * wait for one Values emission and build the URL from SubscriptionApiEndpoints. They then pass the
 * raw response through checkMicroServiceApiErrors and then convertToType.
 */
package rogers.platform.service.api.subscription

import io.reactivex.Single
import java.util.UUID
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url
import okhttp3.ResponseBody
import rogers.platform.service.api.base.dashboard.response.ResetVoicemailPasswordResponse
import rogers.platform.service.api.subscription.vm.ResetVoicemailPasswordRequest
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType

class SubscriptionApi(private val provider: Provider) {

    private val service = provider.retrofit.create(SubscriptionService::class.java)

    /**
     * The route is chosen when this method is called, not when the Single is subscribed, so a
     * later change to the provider flags does not affect a Single already returned.
     */
    fun resetVoicemailPassword(
        accountId: String,
        serviceType: String,
        serviceId: String,
        subscriptionId: String,
        password: String,
    ): Single<ResetVoicemailPasswordResponse> =
        if (provider.isEasEnabled && !provider.isEmptyTokens) {
            // flatMap defers the request until values emits; if values errors, no request is sent
            // and the error reaches the subscriber.
            provider.values.flatMap { values ->
                service.resetEasVoicemailPassword(
                    path = provider.apiEndpoints.getVmPasswordApiPath(
                        accountId,
                        serviceType,
                        serviceId,
                        subscriptionId,
                    ),
                    clientId = values.clientId,
                    apiCategory = provider.category,
                    authN = values.authN,
                    authZ = values.authZ,
                    loggedIn = values.loggedIn,
                    request = ResetVoicemailPasswordRequest(password)
                )
                    .checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, ResetVoicemailPasswordResponse::class.java)
            }
        } else {
            // Fallback route, used when EAS is off or its tokens are empty; it reads xSessionToken
            // and xInfoToken from the same Values.
            provider.values.flatMap { values ->
                service.resetVoicemailPassword(
                    path = provider.apiEndpoints.getVmPasswordApiPath(
                        accountId,
                        serviceType,
                        serviceId,
                        subscriptionId
                    ),
                    clientId = values.clientId,
                    apiCategory = provider.category,
                    sessionToken = values.xSessionToken,
                    authToken = values.xInfoToken,
                    request = ResetVoicemailPasswordRequest(password)
                )
                    .checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, ResetVoicemailPasswordResponse::class.java)
            }
        }

    // region Helper classes

    data class Values(
        val clientId: String,
        val xInfoToken: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String,
    )

    // endregion

    // region Dependencies

    interface SubscriptionService {

        @PUT
        fun resetVoicemailPassword(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("Authorization") authToken: String,
            @Body request: ResetVoicemailPasswordRequest,
        ): Single<Response<ResponseBody>>

        /**
         * Takes the same path and body as resetVoicemailPassword; only the auth headers differ.
         */
        @PUT
        fun resetEasVoicemailPassword(
            @Url path: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Body request: ResetVoicemailPasswordRequest
        ): Single<Response<ResponseBody>>
    }

    /**
     * isEasEnabled and isEmptyTokens together choose the route, and values supplies the header
     * strings for whichever route runs.
     */
    interface Provider {

        val retrofit: Retrofit

        val apiEndpoints: SubscriptionApiEndpoints

        val values: Single<Values>

        val category: String

        val isEasEnabled: Boolean

        val isEmptyTokens: Boolean
    }

    // endregion
}
