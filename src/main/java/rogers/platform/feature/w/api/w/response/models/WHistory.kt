/*
 * Wraps one optional temp string, null when absent or null in the JSON.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WHistory(
    val temp: String?
)
