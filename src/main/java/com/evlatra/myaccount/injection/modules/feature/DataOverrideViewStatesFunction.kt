/*
 * Turns a usage payload into an observable of data adapter view states that the W feature facade
 * builds, set up for the usage overview screen.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R

import io.reactivex.ObservableSource

import rogers.platform.feature.usage.R as RUsageFeature
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.view.adapter.AdapterViewState

internal class DataOverrideViewStatesFunction(private val wFeatureFacade: WFeatureFacade,
                                              private val fragment: UsageOverviewFragment) : (UsagePayload) -> ObservableSource<out List<AdapterViewState>> {
    /**
     * The two button ids come from the usage feature resources, the same ids that
     * WDataViewHolderFactory matches on click. The overage flag and whether data can be added come
     * from the payload. The blocked row always uses the app's blocked style, and the overage row
     * is always built as not clickable.
     */
    override fun invoke(payload: UsagePayload): ObservableSource<out List<AdapterViewState>> = wFeatureFacade.getUsageOverviewDataAdapterViewstates(
        context = fragment.requireActivity(),
        blockedStyleInt = R.style.WDataBlockedViewHolder,
        unblockMeButtonId = RUsageFeature.id.button_add_data,
        overageButtonId = RUsageFeature.id.button_usage_overview_details,
        overage = payload.isDataOverage,
        isOverageClickable = false,
        isDataAddEnabled = payload.isDataAddEnabled
    )
}
