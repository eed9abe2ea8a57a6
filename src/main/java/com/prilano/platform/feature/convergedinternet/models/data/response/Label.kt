/*
 * Holds one label's value, match level, full-highlight flag and matched words, each nullable and
 * read from the JSON key of the same name.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json

data class Label(
        @Json(name = "value")
    val value: String?,
        @Json(name = "matchLevel")
    val matchLevel: String?,
        @Json(name = "fullyHighlighted")
    val fullyHighlighted: Boolean?,
        @Json(name = "matchedWords")
    val matchedWords: List<String>?
)
