/*
 * Response model with four optional parts; @JsonClass(generateAdapter = true) makes Moshi use
 * PackageDetailsJsonAdapter to convert it.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageDetails(
    @Json(name = "title")
    val title: LocalizedText?,
    @Json(name = "tileHeading")
    val tileHeading: LocalizedText?,
    @Json(name = "description")
    val description: LocalizedText?,
    @Json(name = "productDetails")
    val productDetails: ProductDetails?
)
