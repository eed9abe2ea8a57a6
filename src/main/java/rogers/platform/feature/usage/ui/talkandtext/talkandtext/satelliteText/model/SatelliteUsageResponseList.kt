/*
 * Wraps a list of satellite usage entries. When MoshiAdapter is registered with Moshi, a bare JSON
 * array decodes straight into this wrapper.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class SatelliteUsageResponseList(
    val satelliteUsageList: List<SatelliteUsageResponse>? = emptyList(),
) {
    class MoshiAdapter {
        @Suppress("UNUSED")
        @FromJson
        fun subscriptionIndicatorsListFromJson(
            satelliteUsageList: List<SatelliteUsageResponse>?
        ): SatelliteUsageResponseList {
            val subscriptionIndicatorModels = mutableListOf<SatelliteUsageResponse>()
            // Copying into a new list means a null array yields an empty list, not null.
            satelliteUsageList?.forEach { subscriptionIndicatorsJson ->
                subscriptionIndicatorModels.add(subscriptionIndicatorsJson)
            }
            return SatelliteUsageResponseList(
                satelliteUsageList = subscriptionIndicatorModels
            )
        }
    }
}
