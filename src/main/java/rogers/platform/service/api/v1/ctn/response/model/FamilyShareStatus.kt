/*
 * Lists the family-share roles a subscription can hold, each with its wire text; UNKNOWN carries
 * an empty string.
 */
package rogers.platform.service.api.v1.ctn.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "")
enum class FamilyShareStatus(val subscriptionStatus:String) {
    UNKNOWN(""),
    @Json(name = "Main")
    Main("Main"),
    @Json(name = "Additional")
    Additional("Additional")
}
