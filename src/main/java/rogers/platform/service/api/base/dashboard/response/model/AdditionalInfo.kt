/*
 * Holds two optional lists of Description entries that Moshi maps from JSON.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInfo(
    val includedMinutes: List<Description>?,
    val includedServices: List<Description>?
)
