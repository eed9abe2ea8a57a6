/*
 * Wraps a Retrofit billing service so callers can read a billing profile and subscriptions and can
 * change the billing type. Each public method first waits for the provider's `Values` Single, then
 * sends the headers and path from it and from `provider` to the matching endpoint. The
 * subscription and update calls branch on `xSessionToken`. If it is empty, they use the variant
 * authenticated by AuthN, AuthZ and loggedIn headers. Otherwise they use the session-token or
 * AUTH_TOKEN variant. Read calls pass through `checkApiErrors` and then unwrap the Retrofit
 * `Result` body, while update calls return the service's Completable unchanged.
 */
package rogers.platform.service.api.v1.billing

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.billing.request.UpdateBillingTypeRequest
import rogers.platform.service.api.v1.billing.response.BillingProfileResponse
import rogers.platform.service.api.v1.billing.response.BillingSubscriptionsResponse
import rogers.platform.service.extensions.checkApiErrors

class BillingApi(
    private val provider: Provider
) {
    /**
     * Built once when the object is constructed, so `provider.retrofit` must already be usable at
     * that point.
     */
    private val billingService = provider.retrofit.create(BillingService::class.java)

    /**
     * Holds the credentials and identifiers for one request, and each call reads only the fields
     * its chosen branch needs.
     */
    data class Values(
        val appId: String,
        val brand: String,
        val authToken: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String,
        val profileId: String
    )

    /**
     * Each public method flatMaps `values`, so no request is sent until it emits, and an error
     * from it fails the whole call.
     */
    interface Provider {
        val apiEndpoints: ApiEndpoints
        val category: String
        val values: Single<Values>
        val retrofit: Retrofit
    }

    interface BillingService {
        @Headers("Cache-Control: no-cache")
        @GET
        fun getBillingProfile(@Url path: String,
                              @Header("x-session-token") xSessionToken: String,
                              @Header("x-app-id") appId: String,
                              @Header("api-category") apiCategory: String,
                              @Query("profileId") profileId: String,
                              @Query("brand") brand: String): Single<Result<BillingProfileResponse>>

        /**
         * Unlike `getBillingProfile`, this endpoint sends brand as a header rather than as a query
         * parameter, and it has no profileId.
         */
        @Headers("Cache-Control: no-cache")
        @GET
        fun getBillingSubscriptions(@Url path: String,
                                    @Header("x-session-token") xSessionToken: String,
                                    @Header("x-app-id") appId: String,
                                    @Header("brand") brand: String,
                                    @Header("api-category") apiCategory: String): Single<Result<BillingSubscriptionsResponse>>

        /**
         * Returns the same response type as the session-token variant, so callers of
         * `getBillingSubscriptions` cannot tell which header scheme was used.
         */
        @Headers("Cache-Control: no-cache")
        @GET
        fun getEasBillingSubscriptions(@Url path: String,
                                    @Header("AuthN") authNtoken: String,
                                    @Header("AuthZ") authZtoken: String,
                                    @Header("loggedIn") loggedIn: String,
                                    @Header("x-app-id") appId: String,
                                    @Header("brand") brand: String,
                                    @Header("api-category") apiCategory: String): Single<Result<BillingSubscriptionsResponse>>

        /**
         * Returns a Completable, so the response body is dropped, and these POSTs do not go
         * through `checkApiErrors` or send the no-cache header.
         */
        @POST
        fun updateBillingType(@Url path: String,
                              @Header("AUTH_TOKEN") authToken: String,
                              @Header("x-app-id") appId: String,
                              @Header("brand") brand: String,
                              @Header("api-category") apiCategory: String,
                              @Body updateBillingTypeRequest: UpdateBillingTypeRequest): Completable

        /**
         * Same body and path as `updateBillingType`, with the single auth header replaced by the
         * AuthN, AuthZ and loggedIn headers.
         */
        @POST
        fun updateEasBillingType(@Url path: String,
                              @Header("AuthN") authNtoken: String,
                              @Header("AuthZ") authZtoken: String,
                              @Header("loggedIn") loggedIn: String,
                              @Header("x-app-id") appId: String,
                              @Header("brand") brand: String,
                              @Header("api-category") apiCategory: String,
                              @Body updateBillingTypeRequest: UpdateBillingTypeRequest): Completable

    }

    // =========== Public Methods ===========

    fun getBillingProfile(): Single<BillingProfileResponse> = provider.values.flatMap { v ->
        billingService.getBillingProfile(path = provider.apiEndpoints.billingProfilePath,
                xSessionToken = v.xSessionToken,
                appId = v.appId,
                profileId = v.profileId,
                brand = v.brand,
                apiCategory = provider.category).checkApiErrors(provider.retrofit, BillingProfileResponse::class.java)
                .map { result ->
                    result.response()!!.body() ?: throw IllegalStateException("response().body() returned null")
                }
    }

    /**
     * `accountId` only shapes the path through `getBillingSubscriptionsPath`. Whichever branch
     * runs, a response with a null body becomes an IllegalStateException instead of a null
     * emission.
     */
    fun getBillingSubscriptions(accountId: String): Single<BillingSubscriptionsResponse> = provider.values.flatMap {
        // An empty `xSessionToken` selects the AuthN/AuthZ endpoint, and any non-empty token
        // selects the session-token endpoint, so the empty string decides the scheme.
        if(it.xSessionToken.isNullOrEmpty()) {
            billingService.getEasBillingSubscriptions(
                    path = provider.apiEndpoints.getBillingSubscriptionsPath(accountId),
                    authNtoken= it.authN,
                    authZtoken= it.authZ,
                    loggedIn = it.loggedIn,
                    appId = it.appId,
                    brand = it.brand,
                    apiCategory = provider.category).checkApiErrors(provider.retrofit, BillingSubscriptionsResponse::class.java)
                    .map { result ->
                        result.response()!!.body() ?: throw IllegalStateException("response().body() returned null")
                    }
        }else{
            // The non-empty `xSessionToken` from the check above is the value sent here as the
            // x-session-token header.
            billingService.getBillingSubscriptions(
                    path = provider.apiEndpoints.getBillingSubscriptionsPath(accountId),
                    xSessionToken = it.xSessionToken,
                    appId = it.appId,
                    brand = it.brand,
                    apiCategory = provider.category).checkApiErrors(provider.retrofit, BillingSubscriptionsResponse::class.java)
                    .map { result ->
                        result.response()!!.body() ?: throw IllegalStateException("response().body() returned null")
                    }
        }
    }

    /**
     * `flatMapCompletable` completes only after the chosen POST completes, and it fails if either
     * `values` or the request fails.
     */
    fun updateBillingType(request: UpdateBillingTypeRequest) = provider.values.flatMapCompletable {
        // Uses the same empty-token rule as `getBillingSubscriptions`, so one `Values` instance
        // always picks the same scheme for reads and updates.
        if (it.xSessionToken.isNullOrEmpty()) {
            billingService.updateEasBillingType(
                    path = provider.apiEndpoints.updateBillingTypePath,
                    authNtoken = it.authN,
                    authZtoken = it.authZ,
                    loggedIn = it.loggedIn,
                    appId = it.appId,
                    brand = it.brand,
                    apiCategory = provider.category,
                    updateBillingTypeRequest = request)
        } else {
            // Sends `authToken`, not `xSessionToken`, even though the branch was chosen because
            // the session token is set, so `authToken` must also be filled whenever
            // `xSessionToken` is non-empty.
            billingService.updateBillingType(
                    path = provider.apiEndpoints.updateBillingTypePath,
                    authToken = it.authToken,
                    appId = it.appId,
                    brand = it.brand,
                    apiCategory = provider.category,
                    updateBillingTypeRequest = request)

        }
    }
}
