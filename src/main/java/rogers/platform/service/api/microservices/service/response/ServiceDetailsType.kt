/*
 * Enumerates service detail categories; Moshi matches each @Json string exactly, including case
 * and spaces, and UNKNOWN is the constant named as fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class ServiceDetailsType {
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
