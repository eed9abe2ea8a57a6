/*
 * Supplies the ViewBillFragment module with a list adapter made of the common holders plus a
 * balance row, and with the fragment style from the app's resources.
 */
package com.evlatra.myaccount.injection.modules.feature

import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillFragment
import rogers.platform.feature.billing.ui.billing.viewbill.injection.modules.ViewBillFragmentModule
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import com.evlatra.myaccount.R as AppR

class FeatureBillingModuleProvideViewBillFragmentModuleDelegate :
    ViewBillFragmentModule.Delegate {

    override fun provideViewBillFragmentAdapter(fragment: ViewBillFragment) = ViewHolderAdapter().apply {
        // Here the common holders are registered without a fragment. The fragment parameter is
        // received but never used in this method.
        registerCommonViewHolders()
        registerViewHolder(R.id.adapter_view_type_balance) { parent -> BalanceViewHolder(parent) }
    }

    override fun provideViewBillFragmentStyle() = AppR.style.ViewBillFragmentStyle
}
