/*
 * Carries a page name that Moshi reads from the JSON key "en".
 */
package rogers.platform.service.contentful.response

import com.squareup.moshi.Json

data class Page(
    @Json(name = "en")
    val pageName: String
)
