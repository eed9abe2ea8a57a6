package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.R as UsageR
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment
import rogers.platform.feature.usage.ui.accessories.details.injection.modules.AccessoriesDetailsFragmentModule
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewHolder
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the accessory details screen's adapter and style resource to AccessoriesDetailsFragmentModule.
 */
class AccessoriesDetailsModuleDelegate : AccessoriesDetailsFragmentModule.Delegate {

    override fun provideAccessoriesDetailsFragmentAdapter(fragment: AccessoriesDetailsFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The common view states, whose callbacks the fragment receives, the amount rows and the accessory rows.
            registerCommonViewHolders(baseFragment = fragment)
            registerViewHolder(UsageR.id.adapter_view_type_monthly_plan_detail) { MonthlyPlanDetailViewHolder(it) }
            registerViewHolder(UsageR.id.adapter_view_type_accessories) { AccessoriesViewHolder(it) }
        }

    override fun provideAccessoriesDetailsFragmentStyle(): Int = style.AccessoriesDetailsFragmentStyle
}
