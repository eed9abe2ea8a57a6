/*
 * Enumerates the codes accepted from JSON for this setting, each mapped by @Json to an identical
 * string, with ALL named as the fallback in JsonEnumFallback.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "ALL")
enum class ProvinceBannerShaw {
    @Json(name = "ALL")
    ALL,
    @Json(name = "AB")
    AB,
    @Json(name = "BC")
    BC,
    @Json(name = "MB")
    MB,
    @Json(name = "NB")
    NB,
    @Json(name = "NL")
    NL,
    @Json(name = "NS")
    NS,
    @Json(name = "ON")
    ON,
    @Json(name = "PE")
    PE,
    @Json(name = "PQ")
    PQ,
    @Json(name = "SK")
    SK,
    @Json(name = "QC")
    QC,
    @Json(name = "NA")
    NA
}
