/*
 * Pairs a usage amount with its unit; the value defaults to zero.
 */
package rogers.platform.feature.usage.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalDailyUsage(
    val value: Float = 0f,
    val unit: String
)
