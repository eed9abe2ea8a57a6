/*
 * One nullable query string and one nullable index name, read and written by Moshi as a single
 * JSON object.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    @Json(name = "query")
    val query: String?,
    @Json(name = "indexName")
    val indexName: String?,
)
