/*
 * Creates a billing history row view holder for each given parent view, passing every holder the
 * fragment captured at construction, so the class works as a factory function.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewHolder
import rogers.platform.view.adapter.BaseViewHolder

class BillingHistoryRowViewHolderFactory(
    private val fragment: BillingHistoryFragment
) : (ViewGroup) -> BaseViewHolder<*> {

    override fun invoke(it: ViewGroup): BaseViewHolder<*> = BillingHistoryRowViewHolder(
        it,
        fragment
    )
}
