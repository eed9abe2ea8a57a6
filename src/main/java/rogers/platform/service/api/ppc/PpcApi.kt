/*
 * Wraps a Retrofit service for the plan-change endpoints and chooses, for each call, between two
 * header schemes. When the provider reports isEasEnabled true and isEmptyTokens false, requests go
 * to the Eas-prefixed service methods, which carry AuthN, AuthZ and loggedIn headers. Otherwise
 * they go to the plain methods, which carry Authorization (from xInfoToken) and x-session-token.
 * Every public method first takes the header values from provider.values and then flatMaps into
 * the chosen call, so nothing reaches the network until the returned Completable or Single is
 * subscribed. Read calls go through small function classes that build the path, call the service
 * and pass the raw response through checkApiErrors and convertToType; the two submit calls use the
 * service directly.
 */
package rogers.platform.service.api.ppc

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.request.MultilineOrderRequest
import rogers.platform.service.api.ppc.request.SubmitOrderRequest
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList
import rogers.platform.service.api.ppc.response.model.SubmitMultilineOrderResponse
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

/**
 * Holds only the provider and the service built from it and keeps no mutable state of its own, so
 * every call reads its flags and header values from the provider again.
 */
class PpcApi(internal val provider: Provider) {

    interface PpcService {

        @POST
        fun submitEasOrder(
            @Url path: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String,
            @Query("planCode") planCode: String,
            @Body request: SubmitOrderRequest
        ): Completable

        /**
         * Plain counterpart of submitEasOrder with the same body and planCode query. Authorization
         * and x-session-token replace AuthN, AuthZ and loggedIn, and Authorization comes before
         * client_id in the parameter order, which positional callers must follow.
         */
        @POST
        fun submitOrder(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String,
            @Query("planCode") planCode: String,
            @Body request: SubmitOrderRequest
        ): Completable

        /**
         * Returns the raw Response<ResponseBody> rather than a model, and the same holds for every
         * GET below. The shown callers therefore do their own status check and decoding with
         * checkApiErrors and convertToType.
         */
        @GET
        fun getEasPlanUpgradeSummary(
            @Url path: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String,
            @Query("planCode") planCode: String
        ): Single<Response<ResponseBody>>

        /**
         * Plain-header form of the plan upgrade summary read; planCode is again sent as a query
         * parameter.
         */
        @GET
        fun getPlanUpgradeSummary(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String,
            @Query("planCode") planCode: String
        ): Single<Response<ResponseBody>>

        /**
         * Takes no query parameters, so the account details reach the server only through the path
         * the caller builds.
         */
        @GET
        fun getEasMultilinePpcEligibility(
            @Url path: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        /**
         * Plain-header form of the eligibility read; it hits the same path the caller builds for
         * the Eas form.
         */
        @GET
        fun getMultilinePpcEligibility(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        /**
         * Eas form of the multiline recommended offers read; its result is raw and is decoded by
         * the caller.
         */
        @GET
        fun getEasMultiCtnRecommendedOffers(
            @Url path: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        /**
         * Plain-header form of the multiline recommended offers read.
         */
        @GET
        fun getMultiCtnRecommendedOffers(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        @GET
        fun getEasRecommendedPlan(
            @Url path: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        /**
         * Plain-header form of the recommended plan read, with the same positional order as the
         * other plain methods.
         */
        @GET
        fun getRecommendedPlan(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        /**
         * Unlike the reads, this returns the decoded SubmitMultilineOrderResponse directly.
         * Decoding is done by Retrofit's converter and no checkApiErrors step runs. The fixed
         * Content-Type header is sent together with the per-call headers.
         */
        @Headers("Content-Type:application/json;")
        @POST
        fun submitEasMultilineOrder(
            @Url path: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String,
            @Body request: MultilineOrderRequest
        ): Single<SubmitMultilineOrderResponse>

        /**
         * Plain-header form of the multiline submit. It declares its own fixed Content-Type
         * header, separate from the Eas form, so a change to one does not affect the other.
         */
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @POST
        fun submitMultilineOrder(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("client_id") clientID: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Cache-Control") cacheControl: String,
            @Body request: MultilineOrderRequest
        ): Single<SubmitMultilineOrderResponse>

    }

    /**
     * Created once, when PpcApi is constructed, so provider.retrofit must already be configured at
     * that point. The response-handling extensions read provider.retrofit again on every call.
     */
    internal val service: PpcService = provider.retrofit.create(PpcService::class.java)

    /**
     * Everything the API needs from outside. Each property is read through the provider when it is
     * used and is not cached in PpcApi.
     */
    interface Provider {
        // Builds the request paths from ban and ctn, or from an account alias, for the recommended
        // plan, eligibility, multiline offers and multiline submit calls.
        val apiEndpoints: PpcApiEndpoints
        // Sent as the api-category header on every request, in both header schemes.
        val category: String
        val retrofit: Retrofit
        // Passed to checkApiErrors on every read; the submit calls never use it.
        val eventBus: EventBusFacade
        // Source of the per-request header values. Each public method subscribes to it once for
        // each subscription of its returned stream, and an error from it fails the stream before
        // any request is sent.
        val values: Single<Values>
        // Works together with isEmptyTokens to choose the header scheme: Eas headers are used only
        // when this is true and isEmptyTokens is false. For example, isEasEnabled true with
        // isEmptyTokens true falls back to the Authorization and x-session-token form.
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * Header values for one request. In the plain scheme xInfoToken is sent as Authorization and
     * xSessionToken as x-session-token. authN, authZ and loggedIn are used only in the Eas scheme,
     * while clientID and cacheControl are sent in both.
     */
    class Values(
        val clientID: String,
        val xInfoToken: String,
        val cacheControl: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    ) {
        /**
         * Equal only when all seven fields match. It is kept in step with hashCode, so a field
         * added to the class must be added to both.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Values) return false
            return (clientID == other.clientID
                    && xInfoToken == other.xInfoToken
                    && cacheControl == other.cacheControl
                    && xSessionToken == other.xSessionToken
                    && authN == other.authN
                    && authZ == other.authZ
                    && loggedIn == other.loggedIn)
        }

        /**
         * A 31-multiplier fold over the same seven fields in declaration order, so equal instances
         * give equal hashes; any overflow wraps in Int arithmetic.
         */
        override fun hashCode(): Int {
            var result = clientID.hashCode()
            result = 31 * result + xInfoToken.hashCode()
            result = 31 * result + cacheControl.hashCode()
            result = 31 * result + xSessionToken.hashCode()
            result = 31 * result + authN.hashCode()
            result = 31 * result + authZ.hashCode()
            return 31 * result + loggedIn.hashCode()
        }

        /**
         * Lists all seven fields in declaration order, in the same layout a data class would
         * produce.
         */
        override fun toString(): String {
            return "Values(" +
                    "clientID=$clientID, " +

                    "xInfoToken=$xInfoToken, " +
                    "cacheControl=$cacheControl, " +

                    "xSessionToken=$xSessionToken, " +

                    "authN=$authN, " +
                    "authZ=$authZ, " +
                    "loggedIn=$loggedIn" +
                    ")"
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Single Line
    ///////////////////////////////////////////////////////////////////////////

    fun submitOrder(url: String, planCode: String, request: SubmitOrderRequest): Completable {
        // The header scheme is chosen here, at the moment submitOrder is called, not when the
        // Completable is subscribed, so a flag change in between is not seen. url, planCode and
        // request are captured and reused on every subscription.
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values
                .flatMapCompletable {
                    // correlation_id is left out, so its default gives a fresh UUID each time this
                    // lambda runs, which is once per emission of values.
                    service.submitEasOrder(
                        url,
                        it.clientID,
                        provider.category,
                        it.authN,
                        it.authZ,
                        it.loggedIn,
                        cacheControl = it.cacheControl,
                        planCode = planCode,
                        request = request
                    )
                }
        } else {
            // Plain scheme: xInfoToken fills the Authorization slot and xSessionToken fills
            // x-session-token. Arguments are matched by position up to sessionToken and by name
            // after it.
            provider.values
                .flatMapCompletable {
                    service.submitOrder(
                        url,
                        it.xInfoToken,
                        it.clientID,
                        provider.category,
                        it.xSessionToken,
                        cacheControl = it.cacheControl,
                        planCode = planCode,
                        request = request
                    )
                }
        }
    }

    // Same header selection rule as submitOrder; the request pieces build the path from ban and ctn.
    fun getRecommendedPlanList(ban: String, ctn: String): Single<RecommendedPlanList> =
        provider.values.flatMap {
            // Unlike submitOrder, the flags are checked inside flatMap, so they are read each time
            // values emits after subscription. A new request object is built for each emission and
            // invoked at once with the emitted Values.
            if (provider.isEasEnabled && !provider.isEmptyTokens) PpcApiRecommendedPlanList1(this, ban, ctn)(it)
            else PpcApiRecommendedPlanList2(this, ban, ctn)(it)
        }

    ///////////////////////////////////////////////////////////////////////////
    // Multiline
    ///////////////////////////////////////////////////////////////////////////
    fun getMultilinePpcEligibility(ban: String, ctn: String): Single<MultilinePpcEligibility> =
        provider.values.flatMap {
            // Uses the same per-emission choice as getRecommendedPlanList: the 1 class sends the
            // Eas headers and the 2 class sends the plain ones, and both target the eligibility
            // path for ban and ctn.
            if (provider.isEasEnabled && !provider.isEmptyTokens) PpcApiMultilinePpcEligibility1(this, ban, ctn)(it)
            else PpcApiMultilinePpcEligibility2(this, ban, ctn)(it)
        }

    /**
     * Decodes the result into MultilineRecommendedPlans and chooses the Eas or plain request class
     * for each emission of values, in the same way as the other reads.
     */
    fun getMultiCtnRecommendedOffers(ban: String, ctn: String): Single<MultilineRecommendedPlans> =
        provider.values.flatMap {
            if (provider.isEasEnabled && !provider.isEmptyTokens) PpcApiMultiCtnRecommendedOffers1(this, ban, ctn)(it)
            else PpcApiMultiCtnRecommendedOffers2(this, ban, ctn)(it)
        }


    /**
     * Like submitOrder, this picks its branch when it is called. Each branch builds the path from
     * accountAlias through apiEndpoints, inside the lambda, once per emission.
     */
    fun submitMultilineOrder(accountAlias: String, request: MultilineOrderRequest)
            : Single<SubmitMultilineOrderResponse> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values
                .flatMap {
                    // The response is decoded by Retrofit straight into
                    // SubmitMultilineOrderResponse, so the event bus is not involved here.
                    service.submitEasMultilineOrder(
                        provider.apiEndpoints.getSubmitMultilineOrder(accountAlias),
                        it.clientID,
                        provider.category,
                        it.authN,
                        it.authZ,
                        it.loggedIn,
                        cacheControl = it.cacheControl,
                        request = request
                    )
                }
        } else {
            provider.values
                .flatMap {
                    // Plain-scheme submit: xInfoToken and xSessionToken are passed by position
                    // into the Authorization and x-session-token slots.
                    service.submitMultilineOrder(
                        provider.apiEndpoints.getSubmitMultilineOrder(accountAlias),
                        it.xInfoToken,
                        it.clientID,
                        provider.category,
                        it.xSessionToken,
                        cacheControl = it.cacheControl,
                        request = request
                    )
                }
        }
    }

}
