/*
 * Holds the five optional sections of one content response, and any section missing from the JSON
 * stays null. The JSON key "formData" fills contentFullFormData.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiveGHIContentfullResponse(
    @Json(name = "usageBanner")
    val usageBanner: List<BannerItem>?,
    @Json(name = "offerCentral")
    val offerCentral: List<BannerItem>?,
    @Json(name = "plansPage")
    val plansPage: List<BannerItem>?,
    @Json(name = "plans")
    val plans: List<PlanItem>?,
    @Json(name = "formData")
    val contentFullFormData: ContentFullFormData?,
)
