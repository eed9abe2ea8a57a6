package rogers.platform.feature.ppc.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import rogers.platform.feature.ppc.data.model.request.createchangerequest.CreateChangeApiRequestBody
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody
import unnamed.dt
import unnamed.fe
import unnamed.k2

/**
 * Keeps the Map<String, String> parameters free of Java wildcard types in the signatures Retrofit
 * reads.
 */
@JvmSuppressWildcards
interface PPCApi {

    @GET
    suspend fun getOfferEligibility(
        @dt url: String,
        @fe apiHeader: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): Response<ResponseBody>

    @GET
    suspend fun getSharingIntegrity(
        @dt url: String,
        @fe apiHeader: Map<String, String>,
        @QueryMap apiQuery: Map<String, String>,
    ): Response<ResponseBody>

    @GET
    suspend fun getMarketPlans(
        @dt url: String,
        @fe apiHeader: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): Response<ResponseBody>

    @POST
    suspend fun createChangeRequest(
        @dt url: String,
        @fe apiHeader: Map<String, String>,
        @k2 request: CreateChangeApiRequestBody,
    ): Response<ResponseBody>

    /**
     * The only call that sends both query parameters and a request body.
     */
    @POST
    suspend fun orderUpgradeSummary(
        @dt url: String,
        @fe apiHeader: Map<String, String>,
        @QueryMap apiQuery: Map<String, String>,
        @k2 request: OrderUpgradeSummaryRequestBody,
    ): Response<ResponseBody>

    @GET
    suspend fun getChangeRequestSubmission(
        @dt url: String,
        @fe apiHeader: Map<String, String>,
        @QueryMap apiQuery: Map<String, String>,
    ): Response<ResponseBody>
}
