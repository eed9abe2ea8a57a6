/*
 * Supplies the billing history screen with its list adapter, its fragment style and a presenter
 * delegate that holds the sort-by dialog style and a splash-screen intent. The adapter's row
 * factories and the presenter delegate both capture the fragment passed in, so each call builds
 * objects tied to that one fragment instance.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import rogers.platform.feature.billing.R as BillingR
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryContract
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment
import rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules.BillingHistoryFragmentModule
import rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class BillingHistoryFragmentModuleDelegate : BillingHistoryFragmentModule.Delegate {

    override fun provideBillingHistoryFragmentAdapter(
        fragment: BillingHistoryFragment
    ): ViewHolderAdapter = ViewHolderAdapter().apply {
        // Unlike the other delegates in this package, the common holders are registered here
        // without a baseFragment argument.
        registerCommonViewHolders()
        registerViewHolder(
            BillingR.id.adapter_view_type_billing_history_row,
            BillingHistoryRowViewHolderFactory(fragment)
        )
        // Each sort-by row gets a new holder built from its parent view group and the fragment.
        registerViewHolder(BillingR.id.adapter_view_type_sort_by) { SortByViewHolder(it, fragment) }
    }

    override fun provideBillingHistoryFragmentStyle(): Int = R.style.BillingHistoryFragmentStyle

    override fun provideBillingHistoryPresenterDelegate(
        fragment: BillingHistoryFragment
    ): BillingHistoryContract.PresenterDelegate = object: BillingHistoryContract.PresenterDelegate {

        // This is a getter, so the style resource is read on each access rather than stored.
        override val billingHistorySortByDialogStyle: Int get() =
            R.style.BillingSortByDialogStyle

        // requireActivity throws while the fragment has no host activity.
        override val splashIntent: Intent get() = SplashActivity.getStartIntent(fragment.requireActivity())
    }

}
