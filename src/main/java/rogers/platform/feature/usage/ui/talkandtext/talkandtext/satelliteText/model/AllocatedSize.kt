/*
 * Holds an allocation as an optional string value and its unit.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllocatedSize(
    val value: String?,
    val unit: String?
)
