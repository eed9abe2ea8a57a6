package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.MultilineOrderSummaryPageFragmentModule
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the multi-line order summary screen's adapter and style resource to MultilineOrderSummaryPageFragmentModule.
 */
class MultilineOrderSummaryPageModuleDelegate : MultilineOrderSummaryPageFragmentModule.Delegate {

    override fun provideMultilineOrderSummaryPageFragmentAdapter(fragment: MultilineOrderSummaryPageFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)

            // Monthly plan rows are rendered by MonthlyPlanDetailViewHolder.
            registerViewHolder(id.adapter_view_type_monthly_plan_detail) {
                MonthlyPlanDetailViewHolder(it)
            }
        }

    override fun provideMultilineOrderSummaryPageFragmentStyle(): Int = style.MultilineOrderSummaryPageFragmentStyle
}
