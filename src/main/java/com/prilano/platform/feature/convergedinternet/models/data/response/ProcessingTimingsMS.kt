/*
 * Groups processing timings: total and extensions as integers, plus nested request and fetch
 * timings, with request read from "_request".
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json

data class ProcessingTimingsMS (
    @Json(name = "_request") val request : RequestTiming?,
    @Json(name = "extensions") val extensions : Int?,
    @Json(name = "fetch") val fetch : FetchTiming?,
    @Json(name = "total") val total : Int?
)
