/*
 * Fetches internet equipment details for a service and returns them as an
 * InternetEquipmentDetailsList Single. Both getInternetEquipmentDetails overloads use the
 * Provider's isEasEnabled and isEmptyTokens flags to pick one of two GET methods on
 * InternetEquipmentDetailsService. They then wait for the Provider's Values, send the chosen
 * headers, and pass the raw response through checkApiErrors and convertToType. One overload builds
 * the path from account and service ids; the other uses a given URL.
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
import rogers.platform.service.api.microservices.service.response.InternetEquipmentDetailsList
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType
import retrofit2.http.Url

@Suppress("unused", "SpellCheckingInspection")
class InternetEquipmentDetailsApi(private val provider: Provider) {

    private val service = provider.retrofit.create(InternetEquipmentDetailsService::class.java)

    fun getInternetEquipmentDetails(accountId: String, serviceId: String): Single<InternetEquipmentDetailsList> {
        // With EAS enabled and tokens present the AuthN/AuthZ headers are used, otherwise the session token headers
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            // Inside run, values, apiEndpoints, category and retrofit resolve against the
            // provider, and the request waits for values to emit.
            provider.run {
                values.flatMap {
                    // The EAS call sends authN, authZ and loggedIn from Values, together with
                    // clientId and the provider's category.
                    service.getEasInternetEquipment(
                        apiEndpoints.getInternetEquipmentDetailsPath(
                            accountId,
                            serviceId,
                            serviceId
                        ),
                        it.authN,
                        it.authZ,
                        it.loggedIn,
                        category,
                        it.clientId
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(
                            retrofit,
                            InternetEquipmentDetailsList::class.java
                        )
                }
            }
        } else
            provider.run {
                // Fallback when EAS is off or tokens are empty: for example isEasEnabled true with
                // isEmptyTokens true lands here, sending xInfoToken as Authorization and
                // xSessionToken as x-session-token.
                values.flatMap {
                    service.getInternetEquipment(
                        apiEndpoints.getInternetEquipmentDetailsPath(
                            accountId,
                            serviceId,
                            serviceId
                        ),
                        it.xInfoToken,
                        category,
                        it.xSessionToken,
                        it.clientId
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(
                            retrofit,
                            InternetEquipmentDetailsList::class.java
                        )

                }
            }
    }

    /**
     * Same branch rule and headers as the id-based overload, but the URL is used as given, with no
     * endpoint lookup.
     */
    fun getInternetEquipmentDetails(url: String): Single<InternetEquipmentDetailsList> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.run {
                values.flatMap {
                    service.getEasInternetEquipment(
                        url,
                        it.authN,
                        it.authZ,
                        it.loggedIn,
                        category,
                        it.clientId
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(
                            retrofit,
                            InternetEquipmentDetailsList::class.java
                        )
                }
            }
        } else
            provider.run {
                values.flatMap {
                    service.getInternetEquipment(
                        url,
                        it.xInfoToken,
                        category,
                        it.xSessionToken,
                        it.clientId
                    )
                        .checkApiErrors(provider.retrofit, provider.eventBus)
                        .convertToType(retrofit, InternetEquipmentDetailsList::class.java)
                }
            }
    }

    /**
     * The EAS branch reads authN, authZ, loggedIn and clientId; the other branch reads xInfoToken,
     * xSessionToken and clientId.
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

    /**
     * Supplies the Retrofit instance, endpoints, header values and branch flags; retrofit is read
     * at construction, and the rest are read on each call.
     */
    interface Provider {
        val retrofit: Retrofit

        val eventBus: EventBusFacade

        val apiEndpoints: MicroServiceApiEndpoint

        val values: Single<Values>

        val category: String

        /**
         * Only isEasEnabled true together with isEmptyTokens false selects the EAS headers.
         */
        val isEasEnabled: Boolean

        val isEmptyTokens: Boolean
    }

    interface InternetEquipmentDetailsService {
        /**
         * Used when EAS is off or tokens are empty; Kotlin evaluates the correlation_id default
         * per call, so each request gets a new random UUID.
         */
        @GET
        fun getInternetEquipment(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = java.util.UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * AuthN, AuthZ and loggedIn replace Authorization and x-session-token, while api-category,
         * client_id and correlation_id are sent as in the other method.
         */
        @GET
        fun getEasInternetEquipment(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = java.util.UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>
    }
}
