/*
 * Supplies the pieces the payment details screen asks its module delegate for: a presenter
 * delegate that exposes a dialog style, the screen's style resource, and a list adapter. The
 * adapter maps each view type id to a factory that builds a holder. Only the payment amount and
 * expiry date holders are handed the fragment.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.annotation.StyleRes
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsContract
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewHolder
import rogers.platform.view.adapter.common.PaymentAmountViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules.PaymentDetailsFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class PaymentDetailsFragmentModuleDelegate: PaymentDetailsFragmentModule.Delegate {
    override fun providePaymentDetailsPresenterDelegate(fragment: PaymentDetailsFragment): PaymentDetailsContract.PresenterDelegate {
        // Anonymous object whose getter has no backing field, so the style id is looked up on each
        // read rather than stored.
        return object : PaymentDetailsContract.PresenterDelegate {
            /**
             * Puts the annotation on the getter so lint treats the returned Int as a style
             * resource id.
             */
            @get:StyleRes
            override val expirationDateDialogStyle: Int
                get() {
                    // Fully qualified because the bare R imported in this file is the billing
                    // feature's, and that one supplies the view type ids below.
                    return com.evlatra.myaccount.R.style.ExpirationDatePickerDialog
                }
        }
    }

    override fun providePaymentDetailsFragmentStyle(): Int {
        return com.evlatra.myaccount.R.style.PaymentDetailsFragmentStyle
    }

    override fun providePaymentDetailsFragmentAdapter(fragment: PaymentDetailsFragment): ViewHolderAdapter {
        val adapter = ViewHolderAdapter()
        adapter.apply {
            registerCommonViewHolders(baseFragment = fragment)
            // This view type id comes from the platform view module's R, unlike the billing ids
            // that follow.
            registerViewHolder(rogers.platform.view.R.id.adapter_view_type_payment_amount) {
                PaymentAmountViewHolder(it, fragment)
            }
            registerViewHolder(R.id.adapter_view_type_card_info) {
                CardInfoViewHolder(it)
            }
            registerViewHolder(R.id.adapter_view_type_credit_card_number) {
                CreditCardNumberViewHolder(it)
            }
            registerViewHolder(R.id.adapter_view_type_expiry_date) {
                // Each factory receives the argument the adapter supplies when it creates that
                // view type.
                ExpiryDateViewHolder(it, fragment)
            }
            registerViewHolder(R.id.adapter_view_type_cc_security_code) {
                SecurityCodeViewHolder(it)
            }
        }
        return adapter
    }
}
