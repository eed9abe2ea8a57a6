/*
 * Holds two nullable flags read from the nbHits and typo JSON keys.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json

data class Exhaustive(
    @Json(name = "nbHits") val nbHits: Boolean?,
    @Json(name = "typo") val typo: Boolean?
)
