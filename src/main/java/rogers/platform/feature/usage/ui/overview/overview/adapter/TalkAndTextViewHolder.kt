/*
 * Shows one talk-and-text row by inflating item_talk_and_text through the base holder and creating
 * its binding once per holder. Each bind pushes the state, the style and the optional callback
 * into that binding. The style check uses !=, which calls equals, so a style that is equal by
 * value to the bound one is not reassigned.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemTalkAndTextBinding
import rogers.platform.view.adapter.BaseViewHolder

class TalkAndTextViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<TalkAndTextViewState>(R.layout.item_talk_and_text, viewGroup) {

    private val binding = ItemTalkAndTextBinding.bind(itemView)

    override fun bind(viewState: TalkAndTextViewState) {
        binding.setState(viewState)
        // Only set the style when it differs from the bound one
        if(binding.style != viewState.style) binding.style = viewState.style
        // The callback is passed on every bind and may be null.
        binding.setCallback(callback)
    }

    interface Callback {
        fun onActionClicked(@IdRes id: Int)
    }
}
