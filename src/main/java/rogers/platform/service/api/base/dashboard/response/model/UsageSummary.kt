/*
 * Holds fourteen nullable fields (seven Float amounts, four Strings and three Booleans) that Moshi
 * maps to and from JSON through UsageSummaryJsonAdapter; a field absent from the JSON stays null.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsageSummary(
        val periodGroup: String?,
        val action: String?,
        val total: Float?,
        val used: Float?,
        val overage: Float?,
        val remaining: Float?,
        val inZone: String?,
        val code: String?,
        val isUsageUnlimited: Boolean?,
        val isExtra: Boolean?,
        val subscriberUsage: Float?,
        val othersUsage: Float?,
        val banOverage: Float?,
        val isFamilySharing: Boolean?
)
