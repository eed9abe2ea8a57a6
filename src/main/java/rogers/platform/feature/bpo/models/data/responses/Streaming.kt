/*
 * Model for a JSON object with one optional string field, "stb".
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Streaming(
    @Json(name = "stb")
    val stb: String?
)
