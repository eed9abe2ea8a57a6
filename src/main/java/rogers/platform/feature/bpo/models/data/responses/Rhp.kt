/*
 * Holds one optional name, read from the JSON key name.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rhp(
    @Json(name = "name")
    val name:String?
)
