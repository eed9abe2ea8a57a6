/*
 * Declares the suspending network operations the plan-change flow uses. Each takes a request model
 * and returns a Retrofit Response wrapping the typed body. Callers such as
 * ChangeRequestSubmissionUseCase wrap these calls in safeApiCall and branch on the Result it
 * produces.
 */
package rogers.platform.feature.ppc.domain.repository

import retrofit2.Response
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

interface PPCRepository {
    /**
     * Each call returns the Retrofit Response as it is, so the status code, headers and error body
     * stay available to whoever turns it into a Result.
     */
    suspend fun getMarketPlans(marketPlansRequest: MarketPlansRequest): Response<MarketPlansResponse>
    suspend fun getSharingIntegrity(sharingIntegrityRequest: SharingIntegrityRequest): Response<SharingIntegrityResponse>
    suspend fun getOffersEligibility(offerEligibilityRequest: OfferEligibilityRequest): Response<OffersEligibilityResponse>
    /**
     * Called by ChangeRequestSubmissionUseCase, which emits its outcome as a Flow.
     */
    suspend fun getChangeRequestSubmission(changeRequestSubmissionRequest: ChangeRequestSubmissionRequest): Response<ChangeRequestSubmissionResponse>
    suspend fun createChangeRequestApi(createChangeApiRequest: CreateChangeApiRequest): Response<CreateChangeRequestApiResponse>
    suspend fun orderUpgradeSummaryApi(orderSummaryRequest: OrderUpgradeSummaryRequest): Response<OrderUpgradeSummaryResponse>
}
