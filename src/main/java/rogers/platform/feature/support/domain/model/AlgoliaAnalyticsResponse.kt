/*
 * Holds an optional integer status and message read from JSON; absent keys leave them null.
 */
package rogers.platform.feature.support.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaAnalyticsResponse(
    @Json(name = "status")  val status: Int? = null,
    @Json(name ="message") val message: String? = null
)
