/*
 * Builds banner view holders for the billing screen whose callback opens the data-bytes screen
 * when the data-bytes button is tapped and ignores other buttons; unlike the usage-overview banner
 * factory, it tags no analytics.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import com.evlatra.myaccount.R

import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewHolder
import rogers.platform.view.adapter.BaseViewHolder

class UsageBannerViewHolderFactory(
        private val dataBytesFacade: DataBytesFacade,
        private val fragment: BillingFragment) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return BannerViewHolder(viewGroup, object : BannerViewHolder.Callback {
            override fun onBannerViewClicked(bannerId: Int, buttonId: Int) {
                if (buttonId == R.id.button_data_bytes) {
                    // The context is read at click time rather than when the holder is created, so
                    // it reflects the fragment at the moment of the tap.
                    val context = fragment.context
                    dataBytesFacade.openDataBytes(context)
                }
            }
        })
    }
}
