/*
 * Function object that wraps a parent ViewGroup in a new PaymentMethodViewHolder, giving every
 * holder the BillingFragment this factory was constructed with.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewHolder
import rogers.platform.view.adapter.BaseViewHolder

class PaymentMethodViewHolderFactory(private val fragment: BillingFragment) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return PaymentMethodViewHolder(viewGroup, fragment)
    }
}
