/*
 * Describes one analytics event sent inside AlgoliaAnalyticsRequest. Only eventType is
 * non-nullable, so it is the one field the generated adapter requires when reading JSON.
 */
package rogers.platform.feature.support.domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(

    @Json(name = "eventName") val eventName: String?,
    @Json(name = "eventType") val eventType: String,
    @Json(name = "index") val index: String?,
    @Json(name = "userToken") val userToken: String?,
    @Json(name = "objectIDs") val objectIDs: List<String>?,
    @Json(name = "queryID") val queryID: String?,
    @Json(name = "positions") val positions: List<Int>?
)
