/*
 * Describes one result set from an address search reply: its hits plus paging, query and timing
 * details. Every property is nullable, so a key missing from the JSON leaves that property null
 * instead of failing. renderingContent keeps its value as an untyped map, while Exhaustive and
 * ProcessingTimingsMS take their own nested objects.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json

data class AddressResults(
    @Json(name = "hits") val hits: List<Hit>?,
    @Json(name = "nbHits") val nbHits: Int?,
    @Json(name = "page") val page: Int?,
    @Json(name = "nbPages") val nbPages: Int?,
    @Json(name = "hitsPerPage") val hitsPerPage: Int?,
    @Json(name = "exhaustiveNbHits") val exhaustiveNbHits: Boolean?,
    @Json(name = "exhaustiveTypo") val exhaustiveTypo: Boolean?,
    @Json(name = "exhaustive") val exhaustive: Exhaustive?,
    @Json(name = "query") val query: String?,
    @Json(name = "params") val params: String?,
    @Json(name = "index") val index: String?,
    @Json(name = "renderingContent") val renderingContent: Map<String, Any>?,
    @Json(name = "processingTimeMS") val processingTimeMS: Int?,
    @Json(name = "processingTimingsMS") val processingTimingsMS: ProcessingTimingsMS?,
    @Json(name = "serverTimeMS") val serverTimeMS: Int?
)
