/*
 * Plan features as a Moshi JSON model whose Canada-wide flags and overage rate are all nullable.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WirelessPlanFeaturesContent(
    val isCanadaWide: Boolean?,
    val canadaWide: Boolean?,
    val overAgeRate: OverageRate?
)
