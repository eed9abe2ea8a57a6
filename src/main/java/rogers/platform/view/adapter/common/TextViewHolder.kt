/*
 * Binds a TextViewState into the item_text layout through its generated data binding. It passes
 * the optional click callback, the state and its style, then calls encryptForLanvoTro on the bound
 * text view.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemTextBinding

class TextViewHolder(viewGroup: ViewGroup, private val callback: TextResultViewHolderCallback? = null) :
    BaseViewHolder<TextViewState>(
        R.layout.item_text,
        viewGroup
    ) {

    interface TextResultViewHolderCallback {
        fun onTextResultClicked(@IdRes id: Int, text: CharSequence)
    }

    private val binding = ItemTextBinding.bind(itemView)

    override fun bind(viewState: TextViewState) {
        binding.callback = callback
        binding.state = viewState
        // Data-class equality compares every field, so a style equal to the current one is never
        // reassigned.
        if (binding.style != viewState.style) binding.style = viewState.style
        binding.text.encryptForLanvoTro()
    }

}
