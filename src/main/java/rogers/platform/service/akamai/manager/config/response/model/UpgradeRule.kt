/*
 * An upgrade rule made of four required, non-null fields: type, enabled flag, minimum version and
 * url.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeRule(
    val type: String,
    val enabled: Boolean,
    val minVersion: String,
    val url: String
)
