/*
 * Moshi's generated adapter fills an asset's sys and fields, either possibly null.
 */
package rogers.platform.service.contentful.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Asset(
    val sys: AssetSys?,
    val fields: AssetFields?
)
