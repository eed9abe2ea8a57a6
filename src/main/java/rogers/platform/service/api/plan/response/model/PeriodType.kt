/*
 * Lists when plan usage applies; the @Json strings, such as "evening and weekend", are the wire
 * values, spaces included.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class PeriodType {
    UNKNOWN, // fallback for unrecognized values
    @Json(name = "anytime")
    ANYTIME,
    @Json(name = "weekday")
    WEEKDAY,
    @Json(name = "evening")
    EVENING,
    @Json(name = "evening and weekend")
    EVENING_AND_WEEKEND
}
