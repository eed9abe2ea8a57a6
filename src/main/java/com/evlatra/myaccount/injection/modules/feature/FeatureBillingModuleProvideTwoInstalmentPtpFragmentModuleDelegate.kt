/*
 * Supplies the TwoInstalmentPtpFragment module with its list adapter, fragment style and presenter
 * delegate. The adapter registers the payment amount holder, which receives the fragment, and then
 * the common holders. The styles come from app resources, while the view type id comes from the
 * shared view library. The presenter delegate only exposes the style of the payment method dialog.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.annotation.StyleRes
import com.evlatra.myaccount.R
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.TwoInstalmentPtpFragmentModule
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpContract
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PaymentAmountViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.view.R as ViewR

class FeatureBillingModuleProvideTwoInstalmentPtpFragmentModuleDelegate :
    TwoInstalmentPtpFragmentModule.Delegate {

    override fun provideSecondInstallmentPtpFragmentAdapter(fragment: TwoInstalmentPtpFragment) =
        ViewHolderAdapter().apply {
            // The payment amount type is registered before the common set, and its holder gets the
            // fragment alongside its parent view.
            registerViewHolder(ViewR.id.adapter_view_type_payment_amount) { parent ->
                PaymentAmountViewHolder(parent, fragment)
            }
            // The fragment is passed as every common holder callback it implements, so those
            // holders report back to this screen.
            registerCommonViewHolders(baseFragment = fragment)
        }

    @StyleRes
    override fun provideSecondInstallmentPtpFragmentStyle() = R.style.InstallmentPtpFragmentStyle

    override fun provideSecondInstallmentPtpPresenterDelegate(fragment: TwoInstalmentPtpFragment) =
        object : TwoInstalmentPtpContract.PresenterDelegate {
            // This is a getter, not a stored field, so the resource id is read again on each
            // access.
            override val ptpPaymentMethodDialogStyle: Int @StyleRes get() = R.style.SelectPtpPaymentMethodDialog
        }
}
