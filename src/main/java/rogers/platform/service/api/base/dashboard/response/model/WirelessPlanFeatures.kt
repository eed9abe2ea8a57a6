/*
 * Wraps one nullable WirelessPlanFeaturesContent value; Moshi generates its JSON adapter.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WirelessPlanFeatures(
        val content: WirelessPlanFeaturesContent?
)
