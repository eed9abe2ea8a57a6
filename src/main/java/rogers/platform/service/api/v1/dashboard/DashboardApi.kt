/*
 * Wraps four dashboard POST calls so that callers pass account and phone identifiers and get back
 * a Single of the parsed response body. Each public method waits for Provider.brandSessionData.
 * Inside flatMap it builds headers and body from that session and from the Provider's category,
 * language and endpoint path. It then posts through the Retrofit-generated DashboardService, runs
 * checkApiErrors on the Result and unwraps the body. The service is created once, at construction,
 * but checkApiErrors reads provider.retrofit on every call. Nothing is sent until the returned
 * Single is subscribed.
 */
package rogers.platform.service.api.v1.dashboard

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Header
import retrofit2.http.POST
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.api.base.dashboard.request.CurrentSubsidyRequest
import rogers.platform.service.api.base.dashboard.request.PostPaidDetailsRequest
import rogers.platform.service.api.base.dashboard.request.ResetVoicemailPasswordRequest
import rogers.platform.service.api.base.dashboard.request.WirelessDashboardRequest
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.base.dashboard.response.PostPaidDetailsResponse
import rogers.platform.service.api.base.dashboard.response.ResetVoicemailPasswordResponse
import rogers.platform.service.api.base.dashboard.response.WirelessDashboardResponse
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.extensions.checkApiErrors
import retrofit2.http.Body
import retrofit2.http.Url

/**
 * Calls the dashboard endpoints using the current brand session data.
 */
class DashboardApi(
    private val provider: Provider,
) {
    /**
     * ban and ctn go into the body as accountNumber and phoneNumber, refresh is passed through
     * unchanged, and the app id goes only in the x-app-id header. If the session's authToken is
     * null, the !! throws inside flatMap, so the Single fails before any request is made.
     */
    fun getCurrentSubsidy(
        ban: String,
        ctn: String,
        refresh: Boolean,
    ): Single<CurrentSubsidyResponse> =
        provider.brandSessionData
            .flatMap {
                // checkApiErrors runs before map, so map only sees the Results that it lets
                // through. If such a Result has no response, response()!! throws, and a null body
                // fails the Single with an IllegalStateException carrying the message below.
                dashboardService
                    .currentSubsidy(
                        path = provider.apiEndpoints.currentSubsidyPath,
                        authToken = it.sessionData.authToken!!,
                        appId = it.brandData.appId,
                        brand = it.brandData.brand,
                        apiCategory = provider.category,
                        request = CurrentSubsidyRequest(
                            accountNumber = ban,
                            phoneNumber = ctn,
                            refresh = refresh,
                        ),
                    )
                    .checkApiErrors(provider.retrofit,
                        CurrentSubsidyResponse::class.java)
                    .map { result ->
                        checkNotNull(result.response()!!.body()) { "response().body() returned null" }
                    }
            }

    /**
     * The app id is sent both in x-app-id and as applicationId in the body. The language is read
     * from languageFacade when the session emits, not when this method is called.
     */
    fun getPostPaidDetails(
        ban: String,
        ctn: String,
        refresh: Boolean,
    ): Single<PostPaidDetailsResponse> =
        provider.brandSessionData
            .flatMap {
                dashboardService
                    .postPaidDetails(
                        path = provider.apiEndpoints.postPaidDetailsPath,
                        authToken = it.sessionData.authToken!!,
                        appId = it.brandData.appId,
                        brand = it.brandData.brand,
                        apiCategory = provider.category,
                        request = PostPaidDetailsRequest(
                            applicationId = it.brandData.appId,
                            ban = ban,
                            ctn = ctn,
                            language = provider.languageFacade.language,
                            refresh = refresh,
                        ),
                    )
                    .checkApiErrors(provider.retrofit,
                        PostPaidDetailsResponse::class.java)
                    .map { result ->
                        checkNotNull(result.response()!!.body()) { "response().body() returned null" }
                    }
            }

    /**
     * The body carries no application id either, only ban, ctn and the language current when the
     * session emits.
     */
    fun getWirelessDashboard(ban: String, ctn: String): Single<WirelessDashboardResponse> =
        provider.brandSessionData
            .flatMap {
                // /wirelessDashboard doesn't use x-app-id
                dashboardService
                    .wirelessDashboard(
                        path = provider.apiEndpoints.wirelessDashboardPath,
                        authToken = it.sessionData.authToken!!,
                        brand = it.brandData.brand,
                        apiCategory = provider.category,
                        request = WirelessDashboardRequest(
                            ban = ban,
                            ctn = ctn,
                            language = provider.languageFacade.language,
                        ),
                    )
                    .checkApiErrors(
                        retrofit = provider.retrofit,
                        responseClass = WirelessDashboardResponse::class.java,
                    )
                    .map { result ->
                        checkNotNull(result.response()!!.body()) { "response().body() returned null" }
                    }
            }

    /**
     * The password travels in the body beside applicationId, and medium is always the fixed string
     * "WEB", whatever the caller passes.
     */
    fun resetVoicemailPassword(
        ban: String,
        ctn: String,
        password: String,
    ): Single<ResetVoicemailPasswordResponse> =
        provider.brandSessionData
            .flatMap {
                dashboardService
                    .resetVoicemailPassword(
                        path = provider.apiEndpoints.resetVoicemailPasswordPath,
                        authToken = it.sessionData.authToken!!,
                        appId = it.brandData.appId,
                        brand = it.brandData.brand,
                        apiCategory = provider.category,
                        request = ResetVoicemailPasswordRequest(
                            applicationId = it.brandData.appId,
                            accountNumber = ban,
                            phoneNumber = ctn,
                            password = password,
                            medium = "WEB",
                        ),
                    )
                    .checkApiErrors(
                        retrofit = provider.retrofit,
                        responseClass = ResetVoicemailPasswordResponse::class.java,
                    )
                    .map { result ->
                        checkNotNull(result.response()!!.body()) { "response().body() returned null" }
                    }
            }

    interface DashboardService {
        /**
         * All four calls send AUTH_TOKEN, brand and api-category, and every one except
         * wirelessDashboard also sends x-app-id.
         */
        @POST
        fun currentSubsidy(
            @Url path: String,
            @Header("AUTH_TOKEN") authToken: String,
            @Header("x-app-id") appId: String,
            @Header("brand") brand: String,
            @Header("api-category") apiCategory: String,
            @Body request: CurrentSubsidyRequest,
        ): Single<Result<CurrentSubsidyResponse>>

        @POST
        fun postPaidDetails(
            @Url path: String,
            @Header("AUTH_TOKEN") authToken: String,
            @Header("x-app-id") appId: String,
            @Header("brand") brand: String,
            @Header("api-category") apiCategory: String,
            @Body request: PostPaidDetailsRequest,
        ): Single<Result<PostPaidDetailsResponse>>

        @POST
        fun wirelessDashboard(
            @Url path: String,
            @Header("AUTH_TOKEN") authToken: String,
            // wirelessDashboard doesn't send an app id header
            @Header("brand") brand: String,
            @Header("api-category") apiCategory: String,
            @Body request: WirelessDashboardRequest,
        ): Single<Result<WirelessDashboardResponse>>

        @POST
        fun resetVoicemailPassword(
            @Url path: String,
            @Header("AUTH_TOKEN") authToken: String,
            @Header("x-app-id") appId: String,
            @Header("brand") brand: String,
            @Header("api-category") apiCategory: String,
            @Body request: ResetVoicemailPasswordRequest,
        ): Single<Result<ResetVoicemailPasswordResponse>>
    }

    /**
     * Supplies everything DashboardApi reads: endpoint paths, the session Single, Retrofit, the
     * api-category value and the language.
     */
    interface Provider {
        val apiEndpoints: ApiEndpoints
        /**
         * Its emission sets the token, app id and brand of each request, and an error here fails
         * the call without sending anything.
         */
        val brandSessionData: Single<BrandSessionData>
        val retrofit: Retrofit
        val category: String
        val languageFacade: LanguageFacade
    }

    /**
     * Built during construction from provider.retrofit; the public methods use it only inside
     * flatMap, that is, at subscription time.
     */
    private val dashboardService: DashboardService = provider.retrofit
        .create(DashboardService::class.java)
}
