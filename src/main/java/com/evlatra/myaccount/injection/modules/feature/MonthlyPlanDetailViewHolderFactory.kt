/*
 * A singleton function object that builds a monthly plan detail view holder for a given parent
 * view group.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewHolder
import rogers.platform.view.adapter.BaseViewHolder

internal object MonthlyPlanDetailViewHolderFactory : Function1<ViewGroup, BaseViewHolder<*>> {
    override fun invoke(it: ViewGroup) =
        MonthlyPlanDetailViewHolder(it)
}
