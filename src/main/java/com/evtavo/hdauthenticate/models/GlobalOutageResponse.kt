package com.evtavo.hdauthenticate.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the care globaloutage call: whether a network-wide outage message is up, and its
 * text.
 */
data class GlobalOutageResponse(
    @SerializedName("has_outage_message")
    val hasOutageMessage: Boolean = false,
    @SerializedName("outage_heading_txt")
    val outageHeadingTxt: String? = null,
    @SerializedName("outage_explanation_txt")
    val outageExplanationTxt: String? = null
)
