/*
 * Lists usage sub-categories, mixing regions, message kinds and plan styles, with UNKNOWN named as
 * fallback; the @Json strings vary in case and spacing.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class SubType {
    UNKNOWN,
    @Json(name = "local")
    LOCAL,
    @Json(name = "province")
    PROVINCE,
    @Json(name = "long distance")
    LONG_DISTANCE,
    @Json(name = "USA")
    USA,
    @Json(name = "international")
    INTERNATIONAL,
    @Json(name = "bundled")
    BUNDLED,
    @Json(name = "email")
    EMAIL,
    @Json(name = "standard")
    STANDARD,
    @Json(name = "MMS")
    MMS,
    /**
     * The JSON string contains spaces, a hyphen and an ampersand and must match the payload
     * character for character; the constant name only approximates it.
     */
    @Json(name = "MMS - Canada & USA")
    MMS_CANADA_USA,
    @Json(name = "MMS - International")
    MMS_INTERNATIONAL
}
