/*
 * Builds the list of adapter rows for a usage screen's callout area by combining three reactive
 * sources: cached usage payload notifications, the W feature callout override (a message resource
 * id paired with a second value used for the usage state), and a display flag from the callout
 * provider. Each payload fans out through flatMap into the override and flag streams, and each
 * resulting triple is mapped into either an empty list or a divider optionally followed by a
 * callout message row. Any error in the chain ends it with one empty list.
 */
package com.evlatra.myaccount.injection.facades

import android.content.Context

import com.evlatra.myaccount.R.style
import com.prilano.stylu.Stylu

import io.reactivex.Observable

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.R.string
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragmentStyle
import rogers.platform.feature.usage.ui.overview.overview.providers.CalloutMessageProvider
import rogers.platform.feature.usage.ui.overview.overview.util.UsageStateUtils
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.CallOutMessageViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.DividerViewStyle

class CalloutMessageFacade(
    private val stringProvider: StringProvider,
    private val usageDetailsCache: UsageDetailsCache,
    private val wFeatureFacade: WFeatureFacade,
    private val calloutMessageProvider: CalloutMessageProvider,
    private val schedulerFacade: SchedulerFacade
) {
    /**
     * Style adapters are built from the given context on each emission, so the context must stay
     * valid while the returned Observable is subscribed.
     */
    fun getCalloutMessage(context: Context, defaultStyle: Int): Observable<List<AdapterViewState>> {
        val stylu = Stylu.newInstance(context)
        // dematerialize turns the cached notifications back into values or errors, so an error
        // notification reaches onErrorReturnItem and the stream ends after emitting an empty list;
        // flatMap (not switchMap) keeps inner streams from earlier payloads alive, so they can
        // still emit.
        return usageDetailsCache.valueNotification
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .dematerialize<UsagePayload>()
            .flatMap { usageData ->
                wFeatureFacade.calloutOverride.map { Pair(usageData, it) }
            }.flatMap { (usageData, overridePair) ->
                calloutMessageProvider.getCalloutMessageFlag()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .map { Triple(usageData, it, overridePair) }
            }.map { (usageData, callOutMessageDisplayFlag, overridePair) ->
                val adapterViewStates = mutableListOf<AdapterViewState>()
                // The usage state depends on both the payload and the override pair's second
                // value, so a new override emission can change which rows appear.
                val usageState = UsageStateUtils.getUsageState(usageData, overridePair.second)
                if (!usageState.isDataBlocked) {
                    val isOverrideSuccess: Boolean = callOutMessageDisplayFlag
                    var callOutMessage = overridePair.first
                    // True when the usage percentage is zero or below, for example 0.0 or -5.0.
                    val isDataUsagePositive = (usageState.dataPercentage <= 0.0)
                    // -1 means no override message; pick a default one
                    if (callOutMessage == -1) {
                        // With no override, an overage at 0.0 percent picks the "further overage"
                        // text, while an overage at 12.0 percent or no overage picks the "add data
                        // now" text.
                        callOutMessage = if (usageState.isDataOverage && isDataUsagePositive) {
                            rogers.platform.feature.usage.R.string.usage_add_data_to_avoid_further_overage_chargers
                        } else {
                            rogers.platform.feature.usage.R.string.usage_add_data_now_to_avoid_overage_chargers
                        }
                    }
                    val overviewStyle: UsageOverviewFragmentStyle =
                        stylu.adapter(UsageOverviewFragmentStyle::class.java).fromStyle(defaultStyle)
                    val dividerStyle: DividerViewStyle =
                        stylu.adapter(DividerViewStyle::class.java).fromStyle(style.UsageSmallDividerViewHolder)
                    // The divider is added whenever data isn't blocked, even when the callout row
                    // itself is left out.
                    adapterViewStates.add(DividerViewState(dividerStyle))
                    // All three conditions must hold; if any fails, the list holds only the
                    // divider.
                    if (isOverrideSuccess && usageState.isDataRunningLow && usageState.isDataAddEnabled) {
                        adapterViewStates.add(
                            CallOutMessageViewState(
                                stringProvider.getString(callOutMessage),
                                stringProvider.getString(rogers.platform.feature.usage.R.string.usage_close),
                                stringProvider.getString(rogers.platform.feature.usage.R.string.usage_add_data),
                                usageState.isDataOverage,
                                id.button_dismiss,
                                id.button_add_data,
                                overviewStyle.callOutMessageViewStyle,
                                id.view_call_out_message_container
                            )
                        )
                    }
                }
                // When data is blocked, this emits an empty list, so the callout area is cleared.
                adapterViewStates.toList()
            }
            .onErrorReturnItem(listOf())
    }
}
