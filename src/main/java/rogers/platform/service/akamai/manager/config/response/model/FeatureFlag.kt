/*
 * Pairs a feature identifier and its enabled flag with a list of AppliesTo entries.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFlag(
    val featureId: String,
    val featureEnabled: Boolean,
    val appliesTo: List<AppliesTo>
)
