/*
 * Binds a LandingImageViewState to the item_landing_image layout by handing the whole state to the
 * generated data binding, which drives the view from it.
 */
package com.evlatra.myaccount.ui.common.adapter

import android.view.ViewGroup
import com.evlatra.myaccount.R
import com.evlatra.myaccount.databinding.ItemLandingImageBinding
import rogers.platform.view.adapter.BaseViewHolder

internal class LandingImageViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<LandingImageViewState>(R.layout.item_landing_image, viewGroup) {

    private val binding = ItemLandingImageBinding.bind(itemView)

    override fun bind(viewState: LandingImageViewState) {
        binding.state = viewState
    }
}
