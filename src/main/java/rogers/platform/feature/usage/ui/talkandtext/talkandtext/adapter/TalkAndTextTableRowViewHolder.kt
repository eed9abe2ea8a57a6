/*
 * Binds one talk and text table row by passing its view state to the data-binding layout. It
 * reassigns the style only when the new style is not equal to the one already bound, so an
 * unchanged style is left untouched.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter

import android.view.ViewGroup

import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemTalkAndTextTableRowBinding
import rogers.platform.view.adapter.BaseViewHolder

class TalkAndTextTableRowViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder<TalkAndTextTableRowViewState>(R.layout.item_talk_and_text_table_row, viewGroup) {

    private val binding = ItemTalkAndTextTableRowBinding.bind(itemView)

    override fun bind(viewState: TalkAndTextTableRowViewState) {
        binding.setState(viewState)
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
