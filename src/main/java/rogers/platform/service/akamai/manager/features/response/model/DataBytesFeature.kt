package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

/**
 * Data-bytes settings from the features file.
 */
@JsonClass(generateAdapter = true)
data class DataBytesFeature(
    val sessionsPerMonth: Int?
)
