/*
 * Wraps four POST endpoints behind Rx Singles. Each public method first waits for brand and
 * session data from the Provider, then calls the matching DashboardService method with an endpoint
 * path, the session token, brand headers and a request body built from its arguments. The Retrofit
 * interface is built once at construction. Endpoint paths, category and language are read from the
 * Provider again on every call. Each call's Result goes through checkApiErrors and is then
 * unwrapped to its body, and nothing is sent until the returned Single is subscribed.
 */
package rogers.platform.service.api.v2.dashboard

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.api.base.dashboard.request.CurrentSubsidyRequest
import rogers.platform.service.api.base.dashboard.request.PostPaidDetailsRequest
import rogers.platform.service.api.base.dashboard.request.ResetVoicemailPasswordRequest
import rogers.platform.service.api.base.dashboard.request.WirelessDashboardRequest
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.base.dashboard.response.PostPaidDetailsResponse
import rogers.platform.service.api.base.dashboard.response.ResetVoicemailPasswordResponse
import rogers.platform.service.api.base.dashboard.response.WirelessDashboardResponse
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.extensions.checkApiErrors

/**
 * Depends only on the Provider, so the session source, endpoints and language come from outside;
 * the Provider must already return a usable Retrofit when this object is built, because the
 * service field is created from it then.
 */
class DashboardApi(private val provider: Provider) {

    /**
     * Supplies everything a request needs; the single value from getBrandSessionData provides the
     * token, app id and brand for one call.
     */
    interface Provider {
        fun getRetrofit(): Retrofit
        fun getApiEndpoints(): ApiEndpoints
        fun getBrandSessionData(): Single<BrandSessionData>
        fun getCategory(): String
        fun getLanguageFacade(): LanguageFacade
    }

    /**
     * Built eagerly from the Retrofit returned at construction and reused by every call, while
     * checkApiErrors is handed whatever getRetrofit() returns at the moment of each call.
     */
    private val service: DashboardService = provider.getRetrofit().create(DashboardService::class.java)

    /**
     * The session token is forced with !!, so a null token throws inside flatMap and reaches the
     * subscriber as an error before any request is built. appId goes in both the x-app-id header
     * and the body. Result.response() is null for a transport failure, so such a Result reaching
     * the final map throws NullPointerException, and a missing body becomes IllegalStateException.
     */
    fun getPostPaidDetails(ban: String, ctn: String, refresh: Boolean): Single<PostPaidDetailsResponse> {
        return provider.getBrandSessionData()
                .flatMap { brandSessionData ->
                    service
                            .postPaidDetails(
                                    provider.getApiEndpoints().getPostPaidDetailsPath(),
                                    brandSessionData.sessionData.xSessionToken!!,
                                    brandSessionData.brandData.appId,
                                    brandSessionData.brandData.brand,
                                    provider.getCategory(),
                                    PostPaidDetailsRequest(
                                            brandSessionData.brandData.appId,
                                            ban,
                                            ctn,
                                            provider.getLanguageFacade().language,
                                            refresh
                                    )
                            )
                            .checkApiErrors(provider.getRetrofit(), PostPaidDetailsResponse::class.java)
                            .map { it.response()!!.body() ?: throw IllegalStateException("response().body() returned null") }
                }
    }

    /**
     * Same flow and unwrapping as getPostPaidDetails, but the body carries only ban, ctn and
     * refresh, with no app id or language.
     */
    fun getCurrentSubsidy(
            ban: String,
            ctn: String,
            refresh: Boolean
    ): Single<CurrentSubsidyResponse> {

        return provider.getBrandSessionData()
                .flatMap { brandSessionData ->
                    service
                            .currentSubsidy(
                                    provider.getApiEndpoints().getCurrentSubsidyPath(),
                                    brandSessionData.sessionData.xSessionToken!!,
                                    brandSessionData.brandData.appId,
                                    brandSessionData.brandData.brand,
                                    provider.getCategory(),
                                    CurrentSubsidyRequest(ban, ctn, refresh)
                            )
                            .checkApiErrors(provider.getRetrofit(), CurrentSubsidyResponse::class.java)
                            .map { it.response()!!.body() ?: throw IllegalStateException("response().body() returned null") }
                }
    }

    /**
     * The new password travels in the request body together with the app id, ban, ctn and the
     * fixed string "WEB", which callers cannot change.
     */
    fun resetVoicemailPassword(
            ban: String,
            ctn: String,
            password: String
    ): Single<ResetVoicemailPasswordResponse> {

        return provider.getBrandSessionData()
                .flatMap { brandSessionData ->
                    service
                            .resetVoicemailPassword(
                                    provider.getApiEndpoints().getResetVoicemailPasswordPath(),
                                    brandSessionData.sessionData.xSessionToken!!,
                                    brandSessionData.brandData.appId,
                                    brandSessionData.brandData.brand,
                                    provider.getCategory(),
                                    ResetVoicemailPasswordRequest(
                                            brandSessionData.brandData.appId,
                                            ban,
                                            ctn,
                                            password,
                                            "WEB"
                                    )
                            )
                            .checkApiErrors(provider.getRetrofit(), ResetVoicemailPasswordResponse::class.java)
                            .map { it.response()!!.body() ?: throw IllegalStateException("response().body() returned null") }
                }
    }

    /**
     * Unlike the other three calls it sends no x-app-id header, and its body holds ban, ctn and
     * the language read from the LanguageFacade when the request is built.
     */
    fun getWirelessDashboard(
            ban: String,
            ctn: String
    ): Single<WirelessDashboardResponse> {

        return provider.getBrandSessionData()
                .flatMap { brandSessionData ->
                    service
                            .wirelessDashboard(
                                    provider.getApiEndpoints().getWirelessDashboardPath(),
                                    brandSessionData.sessionData.xSessionToken!!,
                                    brandSessionData.brandData.brand,
                                    provider.getCategory(),
                                    WirelessDashboardRequest(
                                            ban,
                                            ctn,
                                            provider.getLanguageFacade().language
                                    )
                            )
                            .checkApiErrors(provider.getRetrofit(), WirelessDashboardResponse::class.java)
                            .map { it.response()!!.body() ?: throw IllegalStateException("response().body() returned null") }
                }
    }

    interface DashboardService {
        @POST
        fun postPaidDetails(
                @Url path: String,
                @Header("x-session-token") tokenSession: String,
                @Header("x-app-id") appId: String,
                @Header("brand") brand: String,
                @Header("api-category") apiCategory: String,
                @Body request: PostPaidDetailsRequest
        ): Single<Result<PostPaidDetailsResponse>>

        @POST
        fun currentSubsidy(
                @Url path: String,
                @Header("x-session-token") tokenSession: String,
                @Header("x-app-id") appId: String,
                @Header("brand") brand: String,
                @Header("api-category") apiCategory: String,
                @Body request: CurrentSubsidyRequest
        ): Single<Result<CurrentSubsidyResponse>>

        @POST
        fun resetVoicemailPassword(
                @Url path: String,
                @Header("x-session-token") tokenSession: String,
                @Header("x-app-id") appId: String,
                @Header("brand") brand: String,
                @Header("api-category") apiCategory: String,
                @Body request: ResetVoicemailPasswordRequest
        ): Single<Result<ResetVoicemailPasswordResponse>>

        /**
         * Declares no x-app-id header, so getWirelessDashboard has no app id to pass.
         */
        @POST
        fun wirelessDashboard(
                @Url path: String,
                @Header("x-session-token") tokenSession: String,
                @Header("brand") brand: String,
                @Header("api-category") apiCategory: String,
                @Body request: WirelessDashboardRequest
        ): Single<Result<WirelessDashboardResponse>>
    }
}
