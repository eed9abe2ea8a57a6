/*
 * Holds a dashboard plan-usage response as a Moshi data class whose fields are all nullable, so
 * any key missing from the JSON becomes null instead of failing the parse. UsageSummaryType maps
 * short wire codes to named usage categories.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.moshi.JsonEnumFallback

@JsonClass(generateAdapter = true)
data class PlanUsage(
    val statusCode: String?,
    val usageSummaryType: UsageSummaryType?,
    val usageSummary: List<UsageSummary>?,
    val planName: String?,
    val isRTCSCustomer: Boolean?,
    val isProRatedUsage: Boolean?,
    val totalDaysIntoCycle: Int?,
    val daysUsed: Int?,
    val daysRemaining: Int?,
    val lastUpdatedHours: Int?,
    val poolingInd: String?,
    val dataPlanAddonsFeatures: String?,
    val proratedUsageContentString: String?
) {
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class UsageSummaryType {
        UNKNOWN,

        @Json(name = "D")
        DATA_ANYTIME,

        @Json(name = "V")
        TALK_REGULAR,

        @Json(name = "VL")
        TALK_LONG_DISTANCE,

        @Json(name = "S")
        TEXT_REGULAR,

        @Json(name = "M")
        TEXT_MEDIA,

        @Json(name = "BL")
        TEXT_BUNDLE,

        @Json(name = "SI")
        TEXT_INTERNATIONAL,

        @Json(name = "SU")
        TEXT_US,

        @Json(name = "IM")
        TEXT_INSTANT,

        @Json(name = "EM")
        TEXT_MAIL,
    }
}
