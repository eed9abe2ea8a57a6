/*
 * Holds a single nullable roundTrip timing read from the roundTrip key.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json

data class RequestTiming (
    @Json(name = "roundTrip") val roundTrip : Int?
)
