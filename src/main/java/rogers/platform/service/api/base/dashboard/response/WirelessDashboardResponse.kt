/*
 * Holds a dashboard usage reply: a nullable status overriding BaseResponse, plus three nullable
 * PlanUsage lists for data, talk and sms.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.dashboard.response.model.PlanUsage
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class WirelessDashboardResponse(
    override val status: Status?,
    val data: List<PlanUsage>?,
    val talk: List<PlanUsage>?,
    val sms: List<PlanUsage>?
) : BaseResponse
