/*
 * Stateless singleton that turns a parent ViewGroup into a new BalanceViewHolder, fitting the
 * (ViewGroup) -> BaseViewHolder<*> function type.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.feature.billing.ui.common.adapter.BalanceViewHolder
import rogers.platform.view.adapter.BaseViewHolder

object BalanceViewHolderFactory : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return BalanceViewHolder(viewGroup)
    }
}
