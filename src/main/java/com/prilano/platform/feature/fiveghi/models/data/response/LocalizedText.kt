/*
 * Holds an English and French text pair read from JSON.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedText(
    @Json(name = "en")
    val en: String?,
    @Json(name = "fr")
    val fr: String?,
) {
    /**
     * When isFrench is true and fr is null, en is returned. When both are null, the result is "".
     */
    fun localizedText(
        isFrench: Boolean,
    ): String = (fr.takeIf { isFrench } ?: en).orEmpty()
}
