/*
 * Holds a numeric usage amount as an optional Double, with its unit.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Usage(
    val value: Double?,
    val unit: String?
)
