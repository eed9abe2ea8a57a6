/*
 * Holds the combined primary inputs of the usage overview screen.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.view.adapter.AdapterViewState

/**
 * Field types match getUsagePayload, the delegate's list and icon observables, and
 * isCtnAuthAndIsNonShareInfinite's Boolean pair.
 */
internal data class CoreData(val usagePayload: UsagePayload,
                             val dataOverrideViewStates: List<AdapterViewState>,
                             val featureBannerViewStates: List<AdapterViewState>,
                             val iconOverride: Int,
                             val pair: Pair<Boolean, Boolean>)
