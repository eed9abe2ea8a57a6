/*
 * Pairs a rel string with an href string, both required when read.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    val rel: String,
    val href: String
)
