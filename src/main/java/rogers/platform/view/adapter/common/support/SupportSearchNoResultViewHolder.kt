/*
 * Binds a no-result view state into the item_support_search_no_result layout through its generated
 * data binding, setting the state on every bind.
 */
package rogers.platform.view.adapter.common.support

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSupportSearchNoResultBinding

class SupportSearchNoResultViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<SupportSearchNoResultViewState>(R.layout.item_support_search_no_result,
        viewGroup) {

    private val binding = ItemSupportSearchNoResultBinding.bind(itemView)

    override fun bind(viewState: SupportSearchNoResultViewState) {
        binding.state = viewState
        // Data-class equality compares style fields, so rebinding with an equal style leaves the
        // binding's style untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
