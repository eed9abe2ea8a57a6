package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsFragment
import rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules.PlanDetailsFragmentModule
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the plan details screen's adapter and style resource to PlanDetailsFragmentModule.
 */
class PlanDetailsModuleDelegate : PlanDetailsFragmentModule.Delegate {

    override fun providePlanDetailsFragmentAdapter(fragment: PlanDetailsFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)

            // Monthly plan rows are rendered by MonthlyPlanDetailViewHolder.
            registerViewHolder(id.adapter_view_type_monthly_plan_detail) {
                MonthlyPlanDetailViewHolder(it)
            }
        }

    override fun providePlanDetailsFragmentStyle(): Int = style.PlanDetailsFragmentStyle
}
