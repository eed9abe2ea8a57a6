/*
 * Holds an image entry with its kind plus English and French strings.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageItem(
    @Json(name = "type")
    val type: IMAGE_TYPE?,
    @Json(name = "en")
    val en: String?,
    @Json(name = "fr")
    val fr: String?,
) {
    /**
     * With isFrench true, a null fr falls back to en, but an empty fr is still returned. If both
     * are null, the result is "".
     */
    fun localizedText(
        isFrench: Boolean,
    ): String = (fr.takeIf { isFrench } ?: en).orEmpty()
}
