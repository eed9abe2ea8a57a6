/*
 * Fetches a usage summary list over Retrofit, picking one of two header schemes for each call.
 * Provider supplies the Retrofit instance, event bus, endpoints, category and a Single of
 * credential Values. Each public method reads the EAS flags to pick the legacy or EAS request,
 * waits for Values, sends the GET, runs the raw response through checkApiErrors with the event
 * bus, and then converts the body to UsageSummaryList.
 */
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
import rogers.platform.service.api.microservices.service.response.ServiceType
import rogers.platform.service.api.microservices.service.response.UsageSummaryList
import rogers.platform.service.api.microservices.service.response.getTypeString
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

class UsageDetailsApi(private val provider: Provider) {

    /**
     * The two flags are read when getUsageSummary is called, not when the returned Single is
     * subscribed, so a later flag change does not affect a Single already built.
     */
    interface Provider {
        val retrofit: Retrofit

        val eventBus: EventBusFacade

        val apiEndpoints: MicroServiceApiEndpoint

        val category: String

        /**
         * The request is made inside flatMap, so it starts only after this Single emits, and an
         * error from it ends the chain without any request.
         */
        val values: Single<Values>

        /**
         * EAS headers are used only when this is true and isEmptyTokens is false; any other
         * combination uses the legacy headers.
         */
        val isEasEnabled: Boolean

        val isEmptyTokens: Boolean
    }

    /**
     * Holds the per-request credentials; the legacy branch reads clientId, xInfoToken and
     * xSessionToken, and the EAS branch reads clientId, authN, authZ and loggedIn.
     */
    class Values(
            val clientId: String,
            val xInfoToken: String,
            val xSessionToken: String,
            val authN: String,
            val authZ: String,
            val loggedIn: String) {

        /**
         * Two instances are equal only when all six strings match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Values) return false

            if (clientId != other.clientId) return false
            if (xInfoToken != other.xInfoToken) return false
            if (xSessionToken != other.xSessionToken) return false
            if (authN != other.authN) return false
            if (authZ != other.authZ) return false
            if (loggedIn != other.loggedIn) return false

            return true
        }

        /**
         * Folds the six field hashes in declaration order with multiplier 31, so instances that
         * are equal under equals always hash the same.
         */
        override fun hashCode(): Int {
            var result = clientId.hashCode()
            result = 31 * result + xInfoToken.hashCode()
            result = 31 * result + xSessionToken.hashCode()
            result = 31 * result + authN.hashCode()
            result = 31 * result + authZ.hashCode()
            result = 31 * result + loggedIn.hashCode()
            return result
        }

        /**
         * Prints every field as plain text, token values included.
         */
        override fun toString(): String {
            return buildString {
                append("Values(clientId=")
                append(clientId)
                append(", xInfoToken=")
                append(xInfoToken)
                append(", xSessionToken=")
                append(xSessionToken)
                append(", authN=")
                append(authN)
                append(", authZ=")
                append(authZ)
                append(", loggedIn=")
                append(loggedIn)
                append(")")
            }
        }
    }

    /**
     * Created once per instance, building the HTTP calls from the annotations on
     * UsageDetailsService.
     */
    private val service = provider.retrofit.create(UsageDetailsService::class.java)

    /**
     * The request path comes from the endpoints object, using accountId, the type string of
     * serviceType and serviceId.
     */
    fun getUsageSummary(accountId: String, serviceType: ServiceType, serviceId: String): Single<UsageSummaryList> =
            if (!provider.isEasEnabled || provider.isEmptyTokens) {
                provider.values
                        .flatMap {
                            // The legacy scheme sends xInfoToken in the Authorization header,
                            // along with the session token, category and client id.
                            service.getUsageSummary(
                                provider.apiEndpoints.getUsageSummaryPath(accountId, serviceType.getTypeString(), serviceId),
                                it.xInfoToken,
                                provider.category,
                                it.xSessionToken,
                                it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus)
                                    .convertToType(provider.retrofit, UsageSummaryList::class.java)
                        }
            } else {
                provider.values
                        .flatMap {
                            // The EAS scheme sends authN, authZ and loggedIn in place of
                            // Authorization and x-session-token.
                            service.getEasUsageSummary(
                                provider.apiEndpoints.getUsageSummaryPath(accountId, serviceType.getTypeString(), serviceId),
                                it.authN,
                                it.authZ,
                                it.loggedIn,
                                provider.category,
                                it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus)
                                    .convertToType(provider.retrofit, UsageSummaryList::class.java)
                        }
            }

    fun getUsageSummary(url: String): Single<UsageSummaryList> =
            if (!provider.isEasEnabled || provider.isEmptyTokens) {
                provider.values
                        .flatMap {
                            service.getUsageSummary(
                                url,
                                it.xInfoToken,
                                provider.category,
                                it.xSessionToken,
                                it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus)
                                    .convertToType(provider.retrofit, UsageSummaryList::class.java)
                        }
            } else {
                provider.values
                        .flatMap {
                            service.getEasUsageSummary(
                                url,
                                it.authN,
                                it.authZ,
                                it.loggedIn,
                                provider.category,
                                it.clientId
                            ).checkApiErrors(provider.retrofit, provider.eventBus)
                                    .convertToType(provider.retrofit, UsageSummaryList::class.java)
                        }
            }

    /**
     * Both methods return the raw Response<ResponseBody>, so status checks and parsing happen in
     * checkApiErrors and convertToType.
     */
    internal interface UsageDetailsService {

        /**
         * The correlation_id default is evaluated on each call, so every request carries a fresh
         * random UUID unless the caller supplies one.
         */
        @GET
        fun getUsageSummary(
                @Url path: String,
                @Header("Authorization") authToken: String,
                @Header("api-category") apiCategory: String,
                @Header("x-session-token") sessionToken: String,
                @Header("client_id") clientId: String,
                @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()): Single<Response<ResponseBody>>

        @GET
        fun getEasUsageSummary(
                @Url path: String,
                @Header("AuthN") authN: String,
                @Header("AuthZ") authZ: String,
                @Header("loggedIn") loggedIn: String,
                @Header("api-category") apiCategory: String,
                @Header("client_id") clientId: String,
                @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()): Single<Response<ResponseBody>>
    }
}
