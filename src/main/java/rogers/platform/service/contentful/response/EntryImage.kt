package rogers.platform.service.contentful.response

import com.squareup.moshi.Json

/**
 * The JSON key "en" maps to entryImageEnglish, so renaming the property keeps that key.
 */
data class EntryImage(
        @Json(name = "en")
        val entryImageEnglish: EntryImageEnglish?
)
