/*
 * Pairs two optional strings, desc and descFr, mapped one-to-one onto JSON keys.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    val desc: String?,
    val descFr: String?
)
