/*
 * Response model for a product's optional parts: internet, streaming, features, redemption URL,
 * image assets, ott, iptv and rhp. Each part is null when its key is absent, and
 * ProductDetailsJsonAdapter converts the model.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetails(
    @Json(name = "internet")
    val internet: Internet?,
    @Json(name = "streaming")
    val streaming: Streaming?,
    @Json(name = "features")
    val features: List<LocalizedText>?,
    @Json(name = "redemptionURL")
    val redemptionURL: LocalizedText?,
    @Json(name = "imageAssets")
    val imageAssets: ImageAssets?,
    @Json(name = "ott")
    val ott: Ott?,
    @Json(name = "iptv")
    val iptv: Iptv?,
    @Json(name = "rhp")
    val rhp: Rhp?

)
