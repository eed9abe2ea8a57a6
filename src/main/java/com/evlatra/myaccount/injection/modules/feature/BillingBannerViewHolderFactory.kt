/*
 * Function object that builds a BillingBannerViewHolder for each parent ViewGroup it is given,
 * passing every holder the same BillingFragment captured at construction, so one factory serves
 * one fragment.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewHolder
import rogers.platform.view.adapter.BaseViewHolder

class BillingBannerViewHolderFactory(private val fragment: BillingFragment) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return BillingBannerViewHolder(viewGroup, fragment)
    }
}
