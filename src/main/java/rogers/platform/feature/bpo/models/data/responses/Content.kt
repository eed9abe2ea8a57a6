/*
 * Holds the list of offers decoded from JSON, and that list is required and non-null.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "offers")
    val offers: List<Offer>
)
