/*
 * Holds one nullable Label read from the label JSON key.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json

data class HighlightResult(
    @Json(name = "label") val label: Label?
)
