/*
 * Maps the JSON strings "data", "talk" and "text" to allowance kinds, with UNKNOWN named as the
 * fallback.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class AllowanceType {
    UNKNOWN,
    @Json(name = "data")
    DATA,
    @Json(name = "talk")
    TALK,
    @Json(name = "text")
    TEXT
}
