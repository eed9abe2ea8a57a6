/*
 * Binds a BoxViewState to a view inflated from item_view_details_multiptp through a binding
 * created once per holder.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemViewDetailsMultiptpBinding

class BoxViewHolder(viewGroup: ViewGroup) :
  BaseViewHolder<BoxViewState>(R.layout.item_view_details_multiptp, viewGroup) {
  private val binding = ItemViewDetailsMultiptpBinding.bind(itemView)

  override fun bind(viewState: BoxViewState) {
    binding.state = viewState
    // Style is reassigned only when it differs by data-class equality.
    if (binding.style != viewState.style) {
      binding.style = viewState.style
    }
  }
}
