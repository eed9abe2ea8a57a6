/*
 * Models one satellite usage entry: optional type and qos strings, total and RCS usage amounts,
 * and an allocation size.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SatelliteUsageResponse(
    val type: String? = null,
    val qos: String? = null,
    val totalUsage: Usage?,
    val allocatedSize: AllocatedSize?,
    val totalRcsUsage: Usage?
)
