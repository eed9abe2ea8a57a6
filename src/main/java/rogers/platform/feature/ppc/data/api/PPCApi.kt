/*
 * Retrofit service declaring the suspend HTTP calls for offer eligibility, sharing checks, market
 * plans, change requests, order summaries and submissions. Every method takes its URL at call time
 * through @Url, plus a header map built by the caller, so callers decide the endpoint paths and
 * headers. Each call returns the raw Response<ResponseBody>, which leaves status checks and body
 * parsing to the caller.
 */
package rogers.platform.feature.ppc.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import rogers.platform.feature.ppc.data.model.request.createchangerequest.CreateChangeApiRequestBody
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface PPCApi {

    @GET
    suspend fun getOfferEligibility(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): Response<ResponseBody>

    @GET
    suspend fun getSharingIntegrity(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @QueryMap apiQuery: Map<String, String>,
    ): Response<ResponseBody>

    @GET
    suspend fun getMarketPlans(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): Response<ResponseBody>

    @POST
    suspend fun createChangeRequest(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Body request: CreateChangeApiRequestBody,
    ): Response<ResponseBody>

    /**
     * This is the only call that sends both query parameters and a request body.
     */
    @POST
    suspend fun orderUpgradeSummary(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @QueryMap apiQuery: Map<String, String>,
        @Body request: OrderUpgradeSummaryRequestBody,
    ): Response<ResponseBody>

    @GET
    suspend fun getChangeRequestSubmission(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @QueryMap apiQuery: Map<String, String>,
    ): Response<ResponseBody>
}
