/*
 * Supplies the current bill screen with an adapter holding only the common view holders bound to
 * the fragment, plus its fragment style and a hook that hands a query to the host activity's
 * openSupportVAPage.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.main.MainContract
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragment
import rogers.platform.feature.billing.ui.billing.currentbill.injection.modules.CurrentBillFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class CurrentBillFragmentModuleDelegate : CurrentBillFragmentModule.Delegate {

    override fun provideCurrentBillFragmentAdapter(fragment: CurrentBillFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)
        }

    override fun provideCurrentBillFragmentStyle(): Int = R.style.CurrentBillFragmentStyle

    /**
     * Casting to a nullable type turns a missing activity into a no-op, but a host that is not a
     * MainContract.MainTabView throws ClassCastException.
     */
    override fun openGoToVAChatPage(fragment: Fragment, query: String) {
        (fragment.activity as MainContract.MainTabView?)?.openSupportVAPage(query)
    }
}
