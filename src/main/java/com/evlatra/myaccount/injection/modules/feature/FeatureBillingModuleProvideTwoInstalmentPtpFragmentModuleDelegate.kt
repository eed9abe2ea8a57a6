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
            // This view-type id comes from the platform view module's R, not the billing one. The
            // holder takes the fragment as well as the parent.
            registerViewHolder(ViewR.id.adapter_view_type_payment_amount) { parent ->
                PaymentAmountViewHolder(parent, fragment)
            }
            // The same fragment is passed as the balance, ptpPayment and amount-due callback.
            // Those common holders therefore report back to this screen.
            registerCommonViewHolders(
                fragment,
                balanceViewHolderCallback = fragment,
                ptpPaymentViewHolderCallback = fragment,
                amountDueViewHolderCallback = fragment
            )
        }

    @StyleRes
    override fun provideSecondInstallmentPtpFragmentStyle() = R.style.InstallmentPtpFragmentStyle

    override fun provideSecondInstallmentPtpPresenterDelegate(fragment: TwoInstalmentPtpFragment) =
        object : TwoInstalmentPtpContract.PresenterDelegate {
            // This style is for the dialog that picks a ptp payment method, separate from the
            // fragment style.
            @StyleRes
            override fun getPtpPaymentMethodDialogStyle() = R.style.SelectPtpPaymentMethodDialog
        }
}
