/*
 * Supplies the payment method screen's presenter delegate, style resource and adapter to its
 * module. The presenter delegate builds its splash intent from the fragment's activity, and the
 * adapter carries only the common view holders.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragment
import rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules.PaymentMethodFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class PaymentMethodFragmentModuleDelegate :
    PaymentMethodFragmentModule.Delegate {
    override fun providePaymentMethodPresenterDelegate(fragment: PaymentMethodFragment): PaymentMethodContract.PresenterDelegate {
        return object : PaymentMethodContract.PresenterDelegate {
            /**
             * Custom getter with no backing field, so each read creates a new Intent.
             * requireActivity throws IllegalStateException if the fragment is not attached to an
             * activity when the property is read.
             */
            override val splashIntent: Intent
                get() {
                    return SplashActivity.getStartIntent(
                        fragment.requireActivity()
                    )
                }
        }
    }

    override fun providePaymentMethodFragmentStyle(): Int {
        return R.style.PaymentMethodFragmentStyle
    }

    override fun providePaymentMethodFragmentAdapter(fragment: PaymentMethodFragment): ViewHolderAdapter {
        val adapter = ViewHolderAdapter()
        adapter.apply {
            registerCommonViewHolders(baseFragment = fragment)
        }
        return adapter
    }
}
