package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

/**
 * Holds one allowance. Size and type are required, while overageRate, subType and period may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class Allowance(
    val overageRate: OverageRate?,
    val size: Unit,
    val type: AllowanceType,
    val subType: SubType?,
    val period: PeriodType?
)
