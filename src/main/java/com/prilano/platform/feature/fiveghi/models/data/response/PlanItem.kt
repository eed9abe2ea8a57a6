/*
 * Holds one plan entry read from JSON; every property is nullable, so an absent or null key just
 * leaves it null, and English and French variants sit side by side.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanItem(
    @Json(name = "sequence") val sequence: Int?,
    @Json(name = "name") val name: LocalizedText?,
    @Json(name = "devicePlanName") val devicePlanName: String?,
    @Json(name = "devicePlanNameFr") val devicePlanNameFr: String?,
    @Json(name = "unit") val unit: LocalizedText?,
    @Json(name = "price") val price: Int?,
    @Json(name = "featuresEn") val featuresEn: List<FeatureItem?>?,
    @Json(name = "featuresFr") val featuresFr: List<FeatureItem?>?
)
