/*
 * Declares the suspending data source for add-on management: reading a line's active add-ons,
 * submitting an add-on change, then looking up that submission by its change request ID.
 */
package rogers.platform.feature.shop.models.repository

import retrofit2.Response
import rogers.platform.feature.shop.models.request.SubmitAddOnsChangeRequest
import rogers.platform.feature.shop.models.response.ActiveAddOnsResponse
import rogers.platform.feature.shop.models.response.ChangeRequestSubmissionResponse
import rogers.platform.feature.shop.models.response.SubmitAddOnsChangeResponse

interface AddonRepository {
    /**
     * aliasDetails defaults to null, so callers may pass only the plan, province and device codes.
     */
    suspend fun getActiveAddOns(aliasDetails: Pair<String, String>? = null,
        planCode: String?,
        province: String?,
        deviceCode:String?): Response<ActiveAddOnsResponse>

    suspend fun submitAddOnsChange(request: SubmitAddOnsChangeRequest): Response<SubmitAddOnsChangeResponse>

    suspend fun getChangeRequestSubmission(changeRequestId: String): Response<ChangeRequestSubmissionResponse>
}
