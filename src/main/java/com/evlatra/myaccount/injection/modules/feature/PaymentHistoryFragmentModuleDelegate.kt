/*
 * Supplies the payment history screen's adapter, style and presenter delegate to its module. The
 * adapter registers the common holders, then row and sort-by holders that both receive the
 * fragment. The presenter delegate returns a sort-by dialog style and an intent for the splash
 * screen built from the fragment's context.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryContract
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryFragment
import rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder
import rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules.PaymentHistoryFragmentModule
import rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class PaymentHistoryFragmentModuleDelegate :
    PaymentHistoryFragmentModule.Delegate {
    override fun providePaymentHistoryFragmentAdapter(fragment: PaymentHistoryFragment): ViewHolderAdapter {
        val adapter = ViewHolderAdapter()
        adapter.apply {
            // Unlike the other delegates, this call passes no fragment argument.
            registerCommonViewHolders()
            // Bare R here is the billing feature's R, while the style ids below use the app's R by
            // full name.
            registerViewHolder(
                R.id.adapter_view_type_payment_history_row
            ) {
                PaymentHistoryRowViewHolder(
                    it,
                    fragment
                )
            }
            registerViewHolder(
                R.id.adapter_view_type_sort_by
            ) {
                SortByViewHolder(
                    it,
                    fragment
                )
            }
        }
        return adapter
    }

    override fun providePaymentHistoryFragmentStyle(): Int {
        return com.evlatra.myaccount.R.style.PaymentHistoryFragmentStyle
    }

    override fun providePaymentHistoryPresenterDelegate(fragment: PaymentHistoryFragment): PaymentHistoryContract.PresenterDelegate {
        return object : PaymentHistoryContract.PresenterDelegate {
            override fun getPaymentHistorySortByDialogStyle(): Int {
                    return com.evlatra.myaccount.R.style.BillingSortByDialogStyle
                }
            override fun getSplashIntent(): Intent {
                    // Builds a fresh Intent on every call. requireContext throws
                    // IllegalStateException if the fragment is not attached to a context at that
                    // moment.
                    return SplashActivity.getStartIntent(fragment.requireContext())
                }
        }
    }

}
