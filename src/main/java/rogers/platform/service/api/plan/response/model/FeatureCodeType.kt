/*
 * Lists the feature codes a plan feature may carry; each @Json name is the wire string read into
 * the constant below it.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class FeatureCodeType {
    UNKNOWN,
    @Json(name = "fidoXtra")
    FIDO_XTRA,
    @Json(name = "fidoRoam")
    FIDO_ROAM,
    @Json(name = "data")
    DATA,
    @Json(name = "talk")
    TALK,
    @Json(name = "text")
    TEXT,
}
