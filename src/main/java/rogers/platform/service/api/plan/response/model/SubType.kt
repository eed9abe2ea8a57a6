/*
 * Lists allowance subtypes, read from @Json strings that differ from the constant names in case
 * and punctuation; for example, "long distance" becomes LONG_DISTANCE.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class SubType {
    UNKNOWN, // fallback for unrecognized values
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
     * The wire string "MMS - Canada & USA" keeps its spaces, dash and ampersand.
     */
    @Json(name = "MMS - Canada & USA")
    MMS_CANADA_USA,
    @Json(name = "MMS - International")
    MMS_INTERNATIONAL
}
