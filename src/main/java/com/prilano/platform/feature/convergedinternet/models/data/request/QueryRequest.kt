/*
 * Pairs a nullable index name with a nullable query string, using matching JSON keys.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json

data class QueryRequest(
    @Json(name = "indexName") val indexName: String?,
    @Json(name = "query") val query: String?
)
