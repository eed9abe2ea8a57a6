/*
 * Creates a WDataViewHolder whose click callback sends button taps to the usage overview fragment.
 * A tap on the add data button goes to the fragment's data plan handler, together with a routing
 * listener that tags an analytics event once routing finishes. A tap on the details button goes to
 * the overview details handler.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.events.ExternalLinkEvent
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewContract
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.w.ui.adapter.WDataViewHolder
import rogers.platform.view.adapter.BaseViewHolder

internal class WDataViewHolderFactory(private val fragment: UsageOverviewFragment, private val analytics: AndroidAnalytics) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return WDataViewHolder(
            viewGroup = viewGroup,
            callback = object : WDataViewHolder.Callback {
                override fun onWDataClicked(adapterPosition: Int, elementId: Int) {
                    // Only these two element ids are handled, and any other id is ignored.
                    when (elementId) {
                        R.id.button_add_data -> fragment.onDataPlanViewClicked(R.id.view_usage_data_plan_container, elementId, object: UsageOverviewContract.AddDataRouting {
                            override fun addDataRoutingComplete() {
                                // The event is tagged only after the fragment reports that routing
                                // is complete, not at the moment of the tap.
                                val event = ExternalLinkEvent("Unblock my data: true", "Tap")
                                analytics.tagEvent(event)
                            }
                        })
                        R.id.button_usage_overview_details -> fragment.onUsageOverviewDetailsClicked(R.id.view_usage_overview_container, elementId)
                    }
                }
            }
        )
    }
}
