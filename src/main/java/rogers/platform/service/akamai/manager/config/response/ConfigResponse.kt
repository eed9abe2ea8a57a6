package rogers.platform.service.akamai.manager.config.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.akamai.manager.config.response.model.FeatureFlag
import rogers.platform.service.akamai.manager.config.response.model.UpgradeDetails
import rogers.platform.service.akamai.manager.config.response.model.UpgradeRule

/**
 * Both fields are required; decoding throws if either is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val upgrade: UpgradeDetails,
    val features: List<FeatureFlag>
) {
    // Stands in for a failed request: upgrade prompt disabled, no feature flags.
    constructor() : this(UpgradeDetails(UpgradeRule("", false, "", "")), emptyList())
}
