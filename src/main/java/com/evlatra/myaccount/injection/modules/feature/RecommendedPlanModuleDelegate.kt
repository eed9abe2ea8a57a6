package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the recommended plan screen's adapter and style resource to RecommendedPlanFragmentModule.
 */
class RecommendedPlanModuleDelegate : RecommendedPlanFragmentModule.Delegate {

    override fun provideRecommendedPlanFragmentAdapter(fragment: RecommendedPlanFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The screen shows only common view states; the fragment receives their callbacks.
            registerCommonViewHolders(baseFragment = fragment)
        }

    override fun provideRecommendedPlanFragmentStyle(): Int = style.RecommendedPlanFragmentStyle
}
