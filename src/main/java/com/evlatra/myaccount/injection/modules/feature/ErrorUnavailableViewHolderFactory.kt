/*
 * Creates an ErrorUnavailableViewHolder in the given parent. It takes no callback, so one
 * stateless object serves every call.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewHolder
import rogers.platform.view.adapter.BaseViewHolder

internal object ErrorUnavailableViewHolderFactory : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(viewGroup: ViewGroup): BaseViewHolder<*> {
        return ErrorUnavailableViewHolder(
            viewGroup = viewGroup
        )
    }
}
