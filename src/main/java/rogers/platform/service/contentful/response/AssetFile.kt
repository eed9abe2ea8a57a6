/*
 * Reads the asset file stored under the English locale key EN.
 */
package rogers.platform.service.contentful.response

import com.squareup.moshi.Json

data class AssetFile(
    @Json(name = EN) val englishAssetFile: EnglishAssetFile?
)
