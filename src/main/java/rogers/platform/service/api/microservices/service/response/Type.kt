/*
 * Enumerates usage categories by their lowercase JSON strings, with UNKNOWN named as the fallback
 * constant.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class Type {
    UNKNOWN,
    @Json(name = "data")
    DATA,
    @Json(name = "talk")
    TALK,
    @Json(name = "text")
    TEXT,
    @Json(name = "all")
    ALL
}
