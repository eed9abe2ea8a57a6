/*
 * Supplies the multi-PTP view details screen with an adapter of common view holders bound to the
 * fragment, its fragment style, and a presenter delegate whose one action leaves the screen.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.appcompat.app.AppCompatActivity
import com.evlatra.myaccount.R
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsContract
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsFragment
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules.MultiPtpViewDetailsFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class MultiPtpViewDetailsFragmentModuleDelegate : MultiPtpViewDetailsFragmentModule.Delegate {

    override fun provideMultiPtpViewDetailsFragmentAdapter(
        fragment: MultiPtpViewDetailsFragment
    ): ViewHolderAdapter = ViewHolderAdapter().apply {
        registerCommonViewHolders(baseFragment = fragment)
    }

    override fun provideMultiPtpViewDetailsFragmentStyle(): Int = R.style.MultiPtpViewStyleFragmentStyle

    /**
     * The delegate captures no fragment, so the returned object works for whichever activity the
     * presenter passes in.
     */
    override fun provideMultiPtpViewDetailsPresenterDelegate()
        : MultiPtpViewDetailsContract.PresenterDelegate =
            object: MultiPtpViewDetailsContract.PresenterDelegate {

                override fun getBillingPage(activity: AppCompatActivity) {
                    // Getting back to the billing page relies on the back stack: the activity's
                    // back press leaves this screen instead of starting new navigation.
                    activity.onBackPressed()
                }
            }
}
