/*
 * Supplies the payment confirmation screen with an adapter, its fragment style and a presenter
 * delegate that builds a splash-screen intent. The adapter starts from the common view holders
 * bound to the fragment. It then adds three view types: card summary and balance, keyed by the
 * billing feature's resources, and payment amount, keyed by the shared view module's resources.
 * The adapter's factories and the presenter delegate close over the fragment passed in.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import rogers.platform.feature.billing.R as BillingR
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationContract
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules.PaymentConfirmationFragmentModule
import rogers.platform.view.R as ViewR
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PaymentAmountViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

class PaymentConfirmationFragmentModuleDelegate : PaymentConfirmationFragmentModule.Delegate {

    override fun providePaymentConfirmationFragmentAdapter(
        fragment: PaymentConfirmationFragment
    ): ViewHolderAdapter = ViewHolderAdapter().apply {
        registerCommonViewHolders(baseFragment = fragment)
        // Two of these factories pass the fragment on, while the balance holder gets only its
        // parent view group.
        registerViewHolder(BillingR.id.adapter_view_type_card_summary) { CardSummaryViewHolder(it, fragment) }
        registerViewHolder(ViewR.id.adapter_view_type_payment_amount) { PaymentAmountViewHolder(it, fragment) }
        registerViewHolder(BillingR.id.adapter_view_type_balance) { BalanceViewHolder(it) }
    }

    override fun providePaymentConfirmationFragmentStyle(): Int =
        R.style.PaymentConfirmationFragmentStyle

    override fun providePaymentConfirmationPresenterDelegate(
        fragment: PaymentConfirmationFragment
    ): PaymentConfirmationContract.PresenterDelegate = object : PaymentConfirmationContract.PresenterDelegate {
        // requireContext throws if the fragment is detached when the intent is read, and the
        // getter builds a fresh intent on each access.
        override val splashIntent: Intent get() =
            SplashActivity.getStartIntent(fragment.requireContext())
    }
}
