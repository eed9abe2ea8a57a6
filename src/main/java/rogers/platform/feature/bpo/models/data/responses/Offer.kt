/*
 * Describes one offer decoded from JSON: six required strings, then an optional display name,
 * three optional integers and an optional list of features, all read and written by
 * OfferJsonAdapter.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With this annotation, Moshi resolves the type through OfferJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Offer (
    @Json(name = "subNumber")
    val subNumber: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "bpoType")
    val bpoType: String,
    @Json(name = "bpoTypeForAnalytics")
    val bpoTypeForAnalytics: String,
    @Json(name = "displayName")
    val displayName: Description?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "discountValue")
    val discountValue: Int?,
    @Json(name = "features")
    val features: List<OfferFeature>?
)
