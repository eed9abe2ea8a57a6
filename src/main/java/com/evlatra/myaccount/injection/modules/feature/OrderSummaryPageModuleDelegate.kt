/*
 * Supplies the order summary page fragment with its adapter and style resource. The adapter first
 * receives the shared common view holders bound to the fragment. It then maps the monthly plan
 * detail view type to a holder built from the parent view group.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewHolder
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.OrderSummaryPageFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class OrderSummaryPageModuleDelegate : OrderSummaryPageFragmentModule.Delegate {

    override fun provideOrderSummaryPageFragmentAdapter(fragment: OrderSummaryPageFragment): ViewHolderAdapter {
        return ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)

            // The lambda receives the parent view group and builds a new monthly plan detail
            // holder for rows of this view type.
            registerViewHolder(id.adapter_view_type_monthly_plan_detail) {
                MonthlyPlanDetailViewHolder(it)
            }
        }
    }

    override fun provideOrderSummaryPageFragmentStyle() = style.OrderSummaryPageFragmentStyle
}
