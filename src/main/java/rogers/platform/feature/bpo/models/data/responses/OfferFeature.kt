/*
 * One offer feature. Every field is nullable, so a missing or null key decodes to null.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferFeature (
    @Json(name = "type")
    val type: String?,
    @Json(name = "displayName")
    val displayName: Description?,
    @Json(name = "unit")
    val unit: Description?
)
