/*
 * Supplies the top-ups screen's module with an adapter that holds only the common view holders,
 * bound to the given fragment, and with the app's style resource for that screen.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import rogers.platform.feature.topup.ui.add.topups.TopUpsFragment
import rogers.platform.feature.topup.ui.add.topups.injection.modules.TopUpsFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class TopUpsFragmentModuleDelegate : TopUpsFragmentModule.Delegate {

    /**
     * A new adapter is created on each call.
     */
    override fun provideTopUpsFragmentAdapter(fragment: TopUpsFragment): ViewHolderAdapter {
        return ViewHolderAdapter().apply {

            // Register common view holders onto the adapter.
            registerCommonViewHolders(baseFragment = fragment)
        }
    }

    override fun provideTopUpsFragmentStyle(): Int {
        return R.style.TopUpsFragmentStyle
    }
}
