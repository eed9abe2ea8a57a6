package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.MultilineComparePlansFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the multi-line compare plans screen's adapter and style resource to MultilineComparePlansFragmentModule.
 */
class MultilineComparePlansModuleDelegate : MultilineComparePlansFragmentModule.Delegate {

    override fun provideMultilineComparePlansFragmentAdapter(fragment: MultilineComparePlansFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The screen shows only common view states; the fragment receives their callbacks.
            registerCommonViewHolders(baseFragment = fragment)
        }

    override fun provideMultilineComparePlansFragmentStyle(): Int = style.MultilineComparePlansFragmentStyle
}
