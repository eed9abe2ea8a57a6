/*
 * Holds a single nullable integer read from the total JSON key.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json

data class FetchTiming (
    @Json(name = "total") val total: Int?
)
