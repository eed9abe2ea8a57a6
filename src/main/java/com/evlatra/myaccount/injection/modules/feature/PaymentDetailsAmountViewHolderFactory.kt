/*
 * Implements the view-holder factory function type, so it can be registered like a lambda, and
 * each call builds a new payment amount holder for the given parent, bound to one payment details
 * fragment.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.adapter.common.PaymentAmountViewHolder

class PaymentDetailsAmountViewHolderFactory(
    private val fragment: PaymentDetailsFragment
) : (ViewGroup) -> BaseViewHolder<*> {

    override fun invoke(
        it: ViewGroup
    ): BaseViewHolder<*> = PaymentAmountViewHolder(it, fragment)

}
