/*
 * Builds an AddLineViewHolder inside the given parent view group, passing the usage overview
 * fragment as the callback that receives that row's interactions.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewHolder
import rogers.platform.view.adapter.BaseViewHolder

/**
 * Being a function from ViewGroup to BaseViewHolder, an instance can be passed to anything that
 * expects a view holder creator, and each call makes a new holder.
 */
internal class AddLineViewHolderFactory(private val fragment: UsageOverviewFragment) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return AddLineViewHolder(
            viewGroup = viewGroup,
            callback = fragment
        )
    }
}
