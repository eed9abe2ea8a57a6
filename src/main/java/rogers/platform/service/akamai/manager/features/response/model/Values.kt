/*
 * Holds English and French text and returns one by language code.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Values(
    val en: String?,
    val fr: String?
) {
    fun getValue(language: String): String {
        // Only exactly "fr" picks French, and a null choice yields the text "null".
        return if (language == "fr") fr.toString() else en.toString()
    }
}
