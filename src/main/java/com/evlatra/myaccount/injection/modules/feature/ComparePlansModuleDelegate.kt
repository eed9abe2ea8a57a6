package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.ComparePlansFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the compare plans screen's adapter and style resource to ComparePlansFragmentModule.
 */
class ComparePlansModuleDelegate : ComparePlansFragmentModule.Delegate {

    override fun provideComparePlansFragmentAdapter(fragment: ComparePlansFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The screen shows only common view states; the fragment receives their callbacks.
            registerCommonViewHolders(baseFragment = fragment)
        }

    override fun provideComparePlansFragmentStyle(): Int = style.ComparePlansFragmentStyle
}
