/*
 * Request body that carries an optional list of analytics events and is read and written through
 * its generated Moshi adapter.
 */
package rogers.platform.feature.support.domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaAnalyticsRequest(

    @Json(name = "events") val events: List<Event>? = null
)
