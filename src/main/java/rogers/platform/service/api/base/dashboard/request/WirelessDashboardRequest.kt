/*
 * Carries the three string members sent in a wireless dashboard request.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WirelessDashboardRequest(
    val ban: String,
    val ctn: String,
    val language: String
)
