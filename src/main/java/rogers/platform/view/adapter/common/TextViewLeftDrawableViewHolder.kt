/*
 * Binds a text row with a left drawable by passing the optional click callback and the state to
 * the generated binding. The style is reassigned only when it differs from the one already on the
 * binding.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemTextDrawableBinding

class TextViewLeftDrawableViewHolder(
    viewGroup: ViewGroup,
    private val callback: TextResultViewHolderCallback? = null
) : BaseViewHolder<TextViewLeftDrawableViewState>(R.layout.item_text_drawable, viewGroup) {

    private val binding: ItemTextDrawableBinding = ItemTextDrawableBinding.bind(itemView)

    interface TextResultViewHolderCallback {
        fun onTextResultClicked(@IdRes id: Int, text: CharSequence?)
    }

    override fun bind(viewState: TextViewLeftDrawableViewState) {
        binding.callback = callback
        binding.state = viewState
        // Skipping an equal style avoids setting it again when a recycled holder shows the same
        // style.
        if (binding.style != viewState.style) binding.style = viewState.style
    }
}
