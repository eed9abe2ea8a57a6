/*
 * Enumerates status values whose capitalised @Json strings Moshi matches exactly, with UNKNOWN
 * named as the fallback constant.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class Status {
    UNKNOWN,
    @Json(name = "Broken")
    BROKEN,
    @Json(name = "Pending")
    PENDING,
    @Json(name = "Cancelled")
    CANCELLED,
    @Json(name = "Fulfilled")
    FULFILLED
}
