/*
 * Holds one status reply decoded with kotlinx.serialization, where each property takes its value
 * from a snake_case JSON key named by @SerialName and the nested search_point object is decoded as
 * a SearchPoint.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
data class StatusResponse(
    @SerialName("chatbot_feedback_url")
    val chatbotFeedbackURL: String? = null,
    @SerialName("check_id")
    val checkID: Int? = null,
    @SerialName("cov_led_status")
    val covLEDStatus: Int? = null,
    val customer: String,
    @SerialName("dataset_timestamp")
    val datasetTimestamp: String,
    @SerialName("dataset_version")
    val datasetVersion: String,
    @SerialName("date_from")
    val dateFrom: String,
    @SerialName("date_to")
    val dateTo: String,
    @SerialName("has_nongeo")
    val hasNongeo: Boolean,
    @SerialName("has_outage_message")
    val hasOutageMessage: Boolean,
    @SerialName("has_upgrade_message")
    val hasUpgradeMessage: Boolean,
    @SerialName("inner_ring_threshold")
    val innerRingThreshold: Long,
    @SerialName("is_override")
    val isOverride: Long,
    @SerialName("led_status")
    val ledStatus: Int,
    @SerialName("outage_explanation_html")
    val outageExplanationHTML: String,
    @SerialName("outage_explanation_txt")
    val outageExplanationTxt: String,
    @SerialName("outage_faqlink_html")
    val outageFaqlinkHTML: String,
    @SerialName("outage_heading_html")
    val outageHeadingHTML: String,
    @SerialName("outage_heading_txt")
    val outageHeadingTxt: String,
    @SerialName("outage_index")
    val outageIndex: Long,
    @SerialName("outage_message_html")
    val outageMessageHTML: String,
    @SerialName("outage_message_txt")
    val outageMessageTxt: String,
    @SerialName("outage_script_html")
    val outageScriptHTML: String,
    @SerialName("outage_script_txt")
    val outageScriptTxt: String,
    @SerialName("outage_state")
    val outageState: Long,
    @SerialName("outages_current")
    val outagesCurrent: JsonArray,
    @SerialName("outages_future")
    val outagesFuture: JsonArray,
    @SerialName("outages_past")
    val outagesPast: JsonArray,
    @SerialName("outer_ring_threshold")
    val outerRingThreshold: Long,
    @SerialName("result_generated")
    val resultGenerated: String,
    @SerialName("search_point")
    val searchPoint: SearchPoint,
    @SerialName("special_msg_type")
    val specialMsgType: Long,
    @SerialName("total_outages_current")
    val totalOutagesCurrent: Long,
    @SerialName("total_outages_future")
    val totalOutagesFuture: Long,
    @SerialName("total_outages_past")
    val totalOutagesPast: Long
)
