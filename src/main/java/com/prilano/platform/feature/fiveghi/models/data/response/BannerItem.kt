/*
 * Moshi model of a banner. Every field is nullable, and the JSON key "image" maps to images.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerItem(
    @Json(name = "heading")
    val heading: LocalizedText?,

    @Json(name = "body")
    val body: LocalizedText?,

    @Json(name = "image")
    val images: List<ImageItem?>?,

    @Json(name = "cta")
    val cta: LocalizedText?
)
