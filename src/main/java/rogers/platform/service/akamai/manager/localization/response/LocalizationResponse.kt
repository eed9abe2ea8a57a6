package rogers.platform.service.akamai.manager.localization.response

import com.squareup.moshi.JsonClass

/**
 * Remote string tables, one per language: the lowercased bundled text of a mapped resource is the
 * key, the remote text the value (see LocalizationManager.applyResponse).
 */
@JsonClass(generateAdapter = true)
data class LocalizationResponse(
    val english: Map<String, String>,
    val french: Map<String, String>
)
