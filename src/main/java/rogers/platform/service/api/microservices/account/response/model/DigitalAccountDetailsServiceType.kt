/*
 * Maps a service type string from JSON to a constant; UNKNOWN carries no wire name and is the
 * annotated fallback.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class DigitalAccountDetailsServiceType {
    UNKNOWN,

    @Json(name = "Share Everything")
    SHARE_EVERYTHING,

    @Json(name = "Infinite")
    INFINITE,

    @Json(name = "Non-Shared")
    NON_SHARED,

    @Json(name = "Internet")
    INTERNET
}
