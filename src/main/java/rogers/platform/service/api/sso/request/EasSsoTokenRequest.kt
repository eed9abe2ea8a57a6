/*
 * Holds the ban and ctn strings, serialized by a generated Moshi adapter.
 */
package rogers.platform.service.api.sso.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EasSsoTokenRequest (
    val ban: String,
    val ctn: String
)
