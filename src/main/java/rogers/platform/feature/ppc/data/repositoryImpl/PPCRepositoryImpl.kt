/*
 * Wraps each call of the PPC network interface so callers get typed Retrofit responses from one
 * place. Every method follows the same path: it unpacks a request wrapper into a URL, headers and,
 * as the endpoint needs, query values and a body. It then awaits the suspend call on PPCApi and
 * hands the raw Response to checkApiErrorsMvvmWithStatus, together with the Retrofit instance and
 * the expected body class. The class keeps no state beyond its two injected dependencies, so the
 * methods can be called in any order.
 */
package rogers.platform.feature.ppc.data.repositoryImpl

import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit
import rogers.platform.feature.ppc.data.api.PPCApi
import rogers.platform.feature.ppc.data.model.request.createchangerequest.CreateChangeApiRequest
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequest
import rogers.platform.feature.ppc.data.model.response.ChangeRequestSubmissionResponse
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse
import rogers.platform.feature.ppc.data.model.response.OffersEligibilityResponse
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.data.model.response.SharingIntegrityResponse
import rogers.platform.feature.ppc.data.request.api.ChangeRequestSubmissionRequest
import rogers.platform.feature.ppc.data.request.api.MarketPlansRequest
import rogers.platform.feature.ppc.data.request.api.OfferEligibilityRequest
import rogers.platform.feature.ppc.data.request.api.SharingIntegrityRequest
import rogers.platform.feature.ppc.domain.repository.PPCRepository
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatus

/**
 * Both dependencies arrive by constructor injection; in this class retrofit is only passed on to
 * the error-check helper and is never used to build a call.
 */
class PPCRepositoryImpl @Inject constructor(
    private val retrofit: Retrofit,
    private val ppcApi: PPCApi,
) : PPCRepository {

    /**
     * Sends the URL, headers and body held by the request wrapper; no query values go out on this
     * call.
     */
    override suspend fun createChangeRequestApi(createChangeApiRequest: CreateChangeApiRequest): Response<CreateChangeRequestApiResponse> {
        val result = ppcApi.createChangeRequest(
            url = createChangeApiRequest.apiUrl,
            apiHeader = createChangeApiRequest.headers,
            request = createChangeApiRequest.requestBody,
        )
        // The class token given here must name the same type as the Response generic, since it is
        // the only type information the helper receives for this endpoint.
        return result.checkApiErrorsMvvmWithStatus(
            retrofit = retrofit,
            responseClass = CreateChangeRequestApiResponse::class.java
        )
    }

    /**
     * Passes the URL, headers and query values through apiQuery; no body is sent.
     */
    override suspend fun getChangeRequestSubmission(changeRequestSubmissionRequest: ChangeRequestSubmissionRequest): Response<ChangeRequestSubmissionResponse> {
        val result = ppcApi.getChangeRequestSubmission(
            url = changeRequestSubmissionRequest.apiUrl,
            apiHeader = changeRequestSubmissionRequest.headers,
            apiQuery = changeRequestSubmissionRequest.queries,
        )
        return  result.checkApiErrorsMvvmWithStatus(
            retrofit = retrofit,
            responseClass = ChangeRequestSubmissionResponse::class.java
        )
    }

    /**
     * The wrapper's queries go to the queryMap parameter rather than apiQuery, following how
     * PPCApi names it for this endpoint.
     */
    override suspend fun getMarketPlans(marketPlansRequest: MarketPlansRequest): Response<MarketPlansResponse> {
        val result = ppcApi.getMarketPlans(
            url = marketPlansRequest.apiUrl,
            apiHeader = marketPlansRequest.headers,
            queryMap = marketPlansRequest.queries,
        )
        return  result.checkApiErrorsMvvmWithStatus(
            retrofit = retrofit,
            responseClass = MarketPlansResponse::class.java
        )
    }

    /**
     * The repository method name is plural while the PPCApi method it calls is singular, so
     * searches for one name will not find the other.
     */
    override suspend fun getOffersEligibility(offerEligibilityRequest: OfferEligibilityRequest): Response<OffersEligibilityResponse> {
        val result = ppcApi.getOfferEligibility(
            url = offerEligibilityRequest.apiUrl,
            apiHeader = offerEligibilityRequest.headers,
            queryMap = offerEligibilityRequest.queries,
        )
        return  result.checkApiErrorsMvvmWithStatus(
            retrofit = retrofit,
            responseClass = OffersEligibilityResponse::class.java
        )
    }

    /**
     * Same shape as the submission lookup: URL, headers and apiQuery, with no body.
     */
    override suspend fun getSharingIntegrity(sharingIntegrityRequest: SharingIntegrityRequest): Response<SharingIntegrityResponse> {
        val result = ppcApi.getSharingIntegrity(
            url = sharingIntegrityRequest.apiUrl,
            apiHeader = sharingIntegrityRequest.headers,
            apiQuery = sharingIntegrityRequest.queries,
        )
        return  result.checkApiErrorsMvvmWithStatus(
            retrofit = retrofit,
            responseClass = SharingIntegrityResponse::class.java
        )
    }

    /**
     * The only method here that sends both query values and a body, so the wrapper must carry
     * both.
     */
    override suspend fun orderUpgradeSummaryApi(orderSummaryRequest: OrderUpgradeSummaryRequest): Response<OrderUpgradeSummaryResponse> {
        val result = ppcApi.orderUpgradeSummary(
            url = orderSummaryRequest.apiUrl,
            apiHeader = orderSummaryRequest.headers,
            apiQuery = orderSummaryRequest.queries,
            request = orderSummaryRequest.requestBody,
        )
        return  result.checkApiErrorsMvvmWithStatus(
            retrofit = retrofit,
            responseClass = OrderUpgradeSummaryResponse::class.java
        )
    }
}
