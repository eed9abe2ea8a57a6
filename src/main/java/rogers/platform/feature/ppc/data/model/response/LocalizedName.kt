/*
 * Carries an English and a French text, either of which may be null.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedName(
    @Json(name = "en")
    val en: String?,

    @Json(name = "fr")
    val fr: String?
)
