/*
 * Enum for the status held by AutoPayPromoEligibility; constants other than UNKNOWN map to JSON
 * strings of the same name, and UNKNOWN is the JsonEnumFallback fallback.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class AutoPayPromoEligibilityStatus {
    UNKNOWN,
    @Json(name = "EWP") EWP,
    @Json(name = "ENP") ENP,
    @Json(name = "EEP") EEP,
    @Json(name = "UWP") UWP,
    @Json(name = "UNP") UNP,
    @Json(name = "NULL") NULL
}
