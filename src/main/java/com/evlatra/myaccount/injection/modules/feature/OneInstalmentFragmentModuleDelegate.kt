/*
 * Supplies the one-instalment screen with its fragment style, an adapter of common view holders
 * bound to the fragment, and a presenter delegate that only names the style for the payment-method
 * dialog.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.annotation.StyleRes
import com.evlatra.myaccount.R
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentContract
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.OneInstalmentFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class OneInstalmentFragmentModuleDelegate : OneInstalmentFragmentModule.Delegate {

    @StyleRes
    override fun providePtpFragmentStyle(): Int = R.style.PtpFragmentStyle

    override fun providePtpFragmentAdapter(fragment: OneInstalmentFragment): ViewHolderAdapter = ViewHolderAdapter().apply {
        registerCommonViewHolders(baseFragment = fragment)
    }

    override fun providePtpPresenterDelegate(fragment: OneInstalmentFragment):
            OneInstalmentContract.PresenterDelegate =
        object : OneInstalmentContract.PresenterDelegate {
            // The annotation sits on the getter because the property itself is declared as a plain
            // Int.
            override val ptpPaymentMethodDialogStyle: Int @StyleRes get() =
                    R.style.SelectPtpPaymentMethodDialog
        }
}
