package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

/**
 * Days before the end of a roaming pass at which the usage screen shows its first and second warning.
 */
@JsonClass(generateAdapter = true)
data class AirStreamFeature(
    val daysToFirstWarning: String?,
    val daysToSecondWarning: String?
)
