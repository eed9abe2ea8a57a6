/*
 * Enumerates service kinds by their lowercase, hyphenated JSON strings as Moshi maps them, with
 * UNKNOWN named as the fallback constant.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class ServiceType {
    UNKNOWN,
    @Json(name = "share-everything")
    SHARE_EVERYTHING,
    @Json(name = "non-shared")
    NON_SHARED,
    @Json(name = "internet")
    INTERNET,
    @Json(name = "home-phone")
    HOME_PHONE
}
