/*
 * Holds an optional list of streaming service names, which is null when absent.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ott (
    @Json(name = "streamingServices")
    val streamingServices: List<String>?
)
