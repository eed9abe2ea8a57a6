/*
 * Holds a feature's description text and icon as nullable strings, read from the JSON keys
 * "featureDescription" and "icon".
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureItem(
    @Json(name = "featureDescription") val featureDescription: String?,
    @Json(name = "icon") val icon: String?,
)
