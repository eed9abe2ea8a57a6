/*
 * Holds discount eligibility flags, campaign maps keyed by string, a status string and external-id
 * fields decoded from JSON with Moshi. Every property is nullable with a null default except
 * dynamicCampaigns, which has no @Json annotation and defaults to an empty map.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false tells Moshi's code generator not to produce an adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class Discount(
    @Json val eligible: Boolean? = null,
    @Json val available: Boolean? = null,
    @Json val autoPayCampaignApplied: Boolean? = null,
    @Json(name = "internetTermCampaigns") val internetTermCampaigns: Map<String, Campaign>? = null,
    @Json(name = "internetTermOtbc") val internetTermOtbc: Map<String, Campaign>? = null,
    @Json(name = "internetEligiblityStatus") val internetEligiblityStatus: String? = null,
    @Json(name = "otbcExternalId") val otbcExternalId: String? = null,
    @Json(name = "campaignExternalId") val campaignExternalId: List<String>? = null,
    @Json(name = "termCampaignExternalId") val termCampaignExternalId: List<String>? = null,
    val dynamicCampaigns: Map<String, Campaign> = emptyMap(),
)
