/*
 * Status of an InstallmentPaybackPlan. JSON "Active" and "Broken" map to constants, and UNKNOWN is
 * the declared fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class IPPStatus {
    UNKNOWN, //fallback value
    @Json(name = "Active") ACTIVE,
    @Json(name = "Broken") BROKEN
}
