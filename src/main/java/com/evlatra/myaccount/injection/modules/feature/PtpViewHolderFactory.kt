/*
 * Creates a PtpViewHolder for each parent ViewGroup passed in, and all holders from one factory
 * share the single BillingFragment held since construction.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.common.adapter.PtpViewHolder
import rogers.platform.view.adapter.BaseViewHolder

class PtpViewHolderFactory(private val fragment: BillingFragment) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return PtpViewHolder(viewGroup, fragment)
    }
}
