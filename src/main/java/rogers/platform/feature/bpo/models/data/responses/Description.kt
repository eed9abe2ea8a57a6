/*
 * Holds English and French text and picks one by language code, returning an empty string when the
 * chosen text is missing.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    @Json(name = "en")
    val en: String? = null,
    @Json(name = "fr")
    val fr: String? = null
) {
    /**
     * Only an exact "fr" selects French, and any other code, including "FR", falls back to
     * English.
     */
    fun getValue(language: String): String {
        return when (language) {
            "fr" -> fr.orEmpty()
            else -> en.orEmpty()
        }
    }
}
