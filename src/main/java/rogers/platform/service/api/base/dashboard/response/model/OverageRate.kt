/*
 * Pairs two optional display names, displayNameEn and displayNameFr, for JSON mapping.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverageRate(
    val displayNameEn: String?,
    val displayNameFr: String?
)
