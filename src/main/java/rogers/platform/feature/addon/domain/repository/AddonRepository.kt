/*
 * Declares the add-on backend calls: fetching active add-ons for a plan, province and device,
 * submitting an add-on change request, and fetching a Status by the changeRequestId that a
 * submission returns. Each call suspends and returns the raw Retrofit Response, so callers must
 * check the status code and a possibly null body.
 */
package rogers.platform.feature.addon.domain.repository

import java.io.IOException
import retrofit2.Response
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse
import rogers.platform.feature.addon.domain.model.SubmitAddOnsChangeRequest
import rogers.platform.feature.addon.domain.model.SubmitAddOnsChangeResponse
import rogers.platform.service.api.base.response.model.Status

interface AddonRepository {
    suspend fun getActiveAddOns(
        planCode: String,
        province: String,
        deviceCode: String,
    ): Response<ActiveAddOnsResponse>

    suspend fun submitAddOnsChange(
        request: SubmitAddOnsChangeRequest,
    ): Response<SubmitAddOnsChangeResponse>

    @Throws(IOException::class)
    suspend fun getChangeRequestSubmission(changeRequestId: String): Response<Status>

}
