/*
 * Creates usage-overview banner view holders whose click callback acts only on the data-bytes
 * button. On that tap it first tags an analytics interaction event built from the injected
 * provider's names, then asks the DataBytesFacade to open its screen with the fragment's context.
 * All four dependencies are held for the factory's lifetime and shared by every holder it makes.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import com.evlatra.myaccount.R

import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.analytics.events.DataBytesInteractionEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewHolder
import rogers.platform.view.adapter.BaseViewHolder

internal class BannerViewHolderFactory(private val analytics: AndroidAnalytics,
                                       private val dataBytesAnalyticsProvider: DataBytesAnalytics.Provider,
                                       private val platformDataBytesFacade: DataBytesFacade,
                                       private val fragment: UsageOverviewFragment) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return BannerViewHolder(
            viewGroup = viewGroup,
            callback = object : BannerViewHolder.Callback {
                override fun onBannerViewClicked(adapterPosition: Int, elementId: Int) {
                    // Any other element id falls through this when and does nothing, so each new
                    // clickable element in the banner needs its own branch.
                    when (elementId) {
                        R.id.button_data_bytes -> {
                            // with(dataBytesAnalyticsProvider) resolves usagePageName,
                            // extraHoursOfDataInteractionName and the two level names as members
                            // of the provider; tagging runs before openDataBytes, so the event is
                            // sent first.
                            analytics.tagEvent(with(dataBytesAnalyticsProvider) {
                                DataBytesInteractionEvent(
                                    provider = dataBytesAnalyticsProvider,
                                    pageName = usagePageName,
                                    interactionName = extraHoursOfDataInteractionName,
                                    interactionType = "Tap",
                                    pageLevel1 = wirelessLevel1,
                                    pageLevel2 = usageLevel2)
                            })
                            platformDataBytesFacade.openDataBytes(fragment.context)
                        }
                    }
                }
            }
        )
    }
}
