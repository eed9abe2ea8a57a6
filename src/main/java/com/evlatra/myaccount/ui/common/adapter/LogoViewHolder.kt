/*
 * Inflates item_logo for a LogoViewState and binds it by setting the state on the generated
 * binding, leaving the rendering to the layout.
 */
package com.evlatra.myaccount.ui.common.adapter

import android.view.ViewGroup
import com.evlatra.myaccount.R
import com.evlatra.myaccount.databinding.ItemLogoBinding
import rogers.platform.view.adapter.BaseViewHolder

internal class LogoViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<LogoViewState>(R.layout.item_logo, viewGroup) {

    private val binding = ItemLogoBinding.bind(itemView)

    override fun bind(viewState: LogoViewState) {
        binding.state = viewState
    }
}
