/*
 * Fetches plan details and device protection details as RxJava Singles over Retrofit. Each public
 * method checks the Provider's EAS flag and token state to pick one of two header sets. It then
 * flatMaps the Provider's Values into the matching PlanService call, so no request is made until
 * the Values Single emits. The raw response goes through checkApiErrors and convertToType, each
 * given the Provider's Retrofit instance, before it reaches the caller as the typed model.
 */
package rogers.platform.service.api.plan

import io.reactivex.Single
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

/**
 * Keeps no state of its own beyond the generated service; settings and credentials come from the
 * Provider on each call.
 */
class PlanApi(private val provider: Provider) {
    /**
     * Bound to the Retrofit instance the Provider returns at construction, while the error and
     * conversion steps read provider.retrofit again on every call.
     */
    private val service = provider.retrofit.create(PlanService::class.java)

    // EAS headers (AuthN/AuthZ) are used only when EAS is enabled and tokens are present
    fun getPlanDetails(ban: String, ctn: String): Single<PlanDetails> = if (provider.isEasEnabled && !provider.isEmptyTokens) {
        // The branch is chosen when the method is called, but Values are read only when the
        // returned Single is subscribed. Destructuring follows Values' component order, not names:
        // slots 1, 3, 5, 6 and 7 are taken, and xInfoToken and xSessionToken are skipped.
        // Reordering Values' properties would silently put the wrong strings in these headers.
        provider.values.flatMap { (clientId, _, cacheControl, _, authN, authZ, loggedIn) ->
            service.getEasPlanDetails(
                path = provider.apiEndpoints.getPlanApiPath(ban, ctn),
                clientId = clientId,
                apiCategory = provider.category,
                cacheControl = cacheControl,
                authN = authN,
                authZ = authZ,
                loggedIn = loggedIn
            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, PlanDetails::class.java)
        }
    } else {
        // Only the first four components are used here, so authN, authZ and loggedIn are dropped,
        // and the info token is sent as the Authorization header.
        provider.values.flatMap { (clientId, xInfoToken, cacheControl, xSessionToken) ->
            service.getPlanDetails(
                path = provider.apiEndpoints.getPlanApiPath(ban, ctn),
                authToken = xInfoToken,
                clientId = clientId,
                apiCategory = provider.category,
                sessionToken = xSessionToken,
                cacheControl = cacheControl
            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, PlanDetails::class.java)
        }
    }

    fun getPlanDetails(url: String): Single<PlanDetails> = if (provider.isEasEnabled && !provider.isEmptyTokens) {
        provider.values.flatMap { (clientId, _, cacheControl, _, authN, authZ, loggedIn) ->
            service.getEasPlanDetails(
                path = url,
                clientId = clientId,
                apiCategory = provider.category,
                cacheControl = cacheControl,
                authN = authN,
                authZ = authZ,
                loggedIn = loggedIn
            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, PlanDetails::class.java)
        }
    } else {
        provider.values.flatMap { (clientId, xInfoToken, cacheControl, xSessionToken) ->
            service.getPlanDetails(
                path = url,
                authToken = xInfoToken,
                clientId = clientId,
                apiCategory = provider.category,
                sessionToken = xSessionToken,
                cacheControl = cacheControl
            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, PlanDetails::class.java)
        }
    }

    /**
     * Same header selection as the plan calls, but the result becomes DeviceProtectionDetails.
     * There is no ban/ctn overload, so callers build the URL themselves, for example with
     * getDeviceProtectionDetailsPath.
     */
    fun getDeviceProtectionDetails(url: String): Single<DeviceProtectionDetails> = if (provider.isEasEnabled && !provider.isEmptyTokens) {
        provider.values.flatMap { (clientId, _, cacheControl, _, authN, authZ, loggedIn) ->
            service.getEasDeviceProtectionDetails(
                path = url,
                clientId = clientId,
                apiCategory = provider.category,
                cacheControl = cacheControl,
                authN = authN,
                authZ = authZ,
                loggedIn = loggedIn
            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, DeviceProtectionDetails::class.java)
        }
    } else {
        provider.values.flatMap { (clientId, xInfoToken, cacheControl, xSessionToken) ->
            service.getDeviceProtectionDetails(
                path = url,
                authToken = xInfoToken,
                clientId = clientId,
                apiCategory = provider.category,
                sessionToken = xSessionToken,
                cacheControl = cacheControl
            ).checkApiErrors(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, DeviceProtectionDetails::class.java)
        }
    }

    interface PlanService {
        /**
         * The correlation_id default is evaluated on every call, so each request built inside a
         * flatMap gets a fresh random UUID. Accept is a fixed vendor media type unless a caller
         * passes its own.
         */
        @GET
        fun getPlanDetails(@Url path: String,
                           @Header("Authorization") authToken: String,
                           @Header("client_id") clientId: String,
                           @Header("api-category") apiCategory: String,
                           @Header("x-session-token") sessionToken: String,
                           @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
                           @Header("Accept") accept: String = "application/vnd.examplecarrier.plan.latest+json",
                           @Header("Cache-Control") cacheControl: String): Single<Response<ResponseBody>>

        /**
         * The EAS variant sends no Authorization or x-session-token header; AuthN, AuthZ and
         * loggedIn take their place.
         */
        @GET
        fun getEasPlanDetails(@Url path: String,
                              @Header("client_id") clientId: String,
                              @Header("api-category") apiCategory: String,
                              @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
                              @Header("Accept") accept: String = "application/vnd.examplecarrier.plan.latest+json",
                              @Header("Cache-Control") cacheControl: String,
                              @Header("AuthN") authN: String,
                              @Header("AuthZ") authZ: String,
                              @Header("loggedIn") loggedIn: String): Single<Response<ResponseBody>>

        @GET
        fun getDeviceProtectionDetails(@Url path: String,
                                       @Header("Authorization") authToken: String,
                                       @Header("client_id") clientId: String,
                                       @Header("api-category") apiCategory: String,
                                       @Header("x-session-token") sessionToken: String,
                                       @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
                                       @Header("Accept") accept: String = "application/vnd.examplecarrier.plan.latest+json",
                                       @Header("Cache-Control") cacheControl: String): Single<Response<ResponseBody>>

        @GET
        fun getEasDeviceProtectionDetails(@Url path: String,
                                          @Header("client_id") clientId: String,
                                          @Header("api-category") apiCategory: String,
                                          @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
                                          @Header("Accept") accept: String = "application/vnd.examplecarrier.plan.latest+json",
                                          @Header("Cache-Control") cacheControl: String,
                                          @Header("AuthN") authN: String,
                                          @Header("AuthZ") authZ: String,
                                          @Header("loggedIn") loggedIn: String): Single<Response<ResponseBody>>
    }

    /**
     * PlanApi reads isEasEnabled and isEmptyTokens at call time, and the EAS headers are used only
     * when both allow it.
     */
    interface Provider {
        /**
         * Subscribed once for each subscription of a returned Single. An error here fails that
         * request before any HTTP call is made.
         */
        val values: Single<Values>
        val retrofit: Retrofit
        val eventBus: EventBusFacade
        val category: String
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
        val apiEndpoints: PlanApiEndpoints
    }

    /**
     * PlanApi destructures this by position, so the order of these properties is part of its
     * contract.
     */
    data class Values(
        val clientId: String,
        val xInfoToken: String,
        val cacheControl: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String)
}
