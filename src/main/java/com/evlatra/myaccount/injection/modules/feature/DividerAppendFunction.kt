/*
 * Adds a small divider row, styled through Stylu from a style resource, after a list of adapter
 * view states.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import com.prilano.stylu.Stylu

import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.DividerViewStyle

internal class DividerAppendFunction(private val stylu: Stylu) : (List<AdapterViewState>) -> List<AdapterViewState> {
    override fun invoke(adapterViewStates: List<AdapterViewState>): List<AdapterViewState> {
        // Stylu resolves the divider style again on each call and does not cache it.
        val style = stylu.adapter(DividerViewStyle::class.java).fromStyle(R.style.UsageSmallDividerViewHolder)

        // Builds a new list with the divider as the last element and leaves the input list
        // unchanged.
        return adapterViewStates + DividerViewState(
            style = style
        )
    }
}
