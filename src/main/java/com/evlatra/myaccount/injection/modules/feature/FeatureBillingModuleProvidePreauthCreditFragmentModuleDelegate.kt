/*
 * Supplies the PreauthCreditFragment module with the three things it asks for: a list adapter, the
 * fragment style and a presenter delegate. The adapter maps the card info, card number, expiry
 * date and security code view types to their holders, next to the common ones. The presenter
 * delegate gives the expiry date dialog style and builds a splash intent from the fragment's host
 * activity.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.annotation.StyleRes
import com.garletra.genesis.ui.splash.SplashActivity
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewHolder
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditContract
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragment
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules.PreauthCreditFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import com.evlatra.myaccount.R as AppR

class FeatureBillingModuleProvidePreauthCreditFragmentModuleDelegate :
    PreauthCreditFragmentModule.Delegate {

    override fun providePreauthCreditFragmentAdapter(fragment: PreauthCreditFragment) = ViewHolderAdapter().apply {
        // The common holders are registered with this fragment before the screen-specific view
        // types below.
        registerCommonViewHolders(baseFragment = fragment)
        registerViewHolder(R.id.adapter_view_type_card_info) { parent -> CardInfoViewHolder(parent) }
        registerViewHolder(R.id.adapter_view_type_credit_card_number) { parent -> CreditCardNumberViewHolder(parent) }
        // Only the expiry date holder receives the fragment as well as its parent, so it alone
        // gets a reference to this screen.
        registerViewHolder(R.id.adapter_view_type_expiry_date) { parent -> ExpiryDateViewHolder(parent, fragment) }
        registerViewHolder(R.id.adapter_view_type_cc_security_code) { parent -> SecurityCodeViewHolder(parent) }
    }

    /**
     * The style comes from the app's own resources (AppR), while the view type ids above come from
     * the billing feature's R.
     */
    override fun providePreauthCreditFragmentStyle() = AppR.style.PreauthCreditFragmentStyle

    override fun providePreauthCreditPresenterDelegate(fragment: PreauthCreditFragment) =
        object : PreauthCreditContract.PresenterDelegate {
            @StyleRes
            override fun getExpirationDateDialogStyle() = AppR.style.ExpirationDatePickerDialog

            // The intent is built anew on each call from the fragment's current activity, and
            // requireActivity throws IllegalStateException if the fragment is not attached at that
            // moment.
            override fun getSplashIntent() =
                fragment.requireActivity().let { SplashActivity.getStartIntent(it) }
        }
}
