/*
 * Holds a title's English and French texts, read from the "en" and "fr" keys, and each may be
 * null.
 */
package rogers.platform.service.contentful.response

import com.squareup.moshi.Json

data class Title(
    @Json(name = "en")
    val englishTitle: String?,
    @Json(name = "fr")
    val frenchTitle: String?
)
