/*
 * Maps a service category string from JSON to a constant; UNKNOWN has no wire name and is the
 * fallback the annotation names.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class DigitalAccountDetailsServiceCategory {
    UNKNOWN,

    @Json(name = "Wireless")
    WIRELESS,

    @Json(name = "Cable")
    CABLE
}
