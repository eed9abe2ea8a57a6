/*
 * Kind of device financing. JSON "Subsidy" and "Finance" map to constants, and UNKNOWN is the
 * declared JsonEnumFallback value.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class FinanceType {
    UNKNOWN,
    @Json(name = "Subsidy")
    SUBSIDY,
    @Json(name = "Finance")
    FINANCE
}
