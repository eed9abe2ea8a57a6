package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

/**
 * Json analytics provinces
 *
 */
@JsonClass(generateAdapter = true)
data class AnalyticsProvinces(
    val provinces: List<String>?
)
