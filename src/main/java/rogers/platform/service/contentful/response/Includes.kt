/*
 * Groups linked entries and assets, which Moshi reads from the "Entry" and "Asset" keys; either
 * list is null when its key is absent.
 */
package rogers.platform.service.contentful.response

import com.squareup.moshi.Json

data class Includes(
    @Json(name = "Entry")
    val entry: List<Entry>?,
    @Json(name = "Asset")
    val asset: List<Asset>?
)
