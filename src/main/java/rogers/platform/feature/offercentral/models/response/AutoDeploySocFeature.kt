/*
 * A numeric value with unit and unitFr labels, all nullable, mapped by Moshi.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoDeploySocFeature(
    val value: Double?,
    val unit: String?,
    val unitFr: String?
)
