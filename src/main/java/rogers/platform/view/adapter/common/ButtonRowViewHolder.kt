/*
 * Binds a ButtonRowViewState and an optional click callback to a view inflated from
 * item_button_row, setting style only when it changes.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemButtonRowBinding

class ButtonRowViewHolder(
  viewGroup: ViewGroup,
  private val callback: Callback?,
) : BaseViewHolder<ButtonRowViewState>(R.layout.item_button_row, viewGroup) {
  private val binding: ItemButtonRowBinding = ItemButtonRowBinding.bind(itemView)

  override fun bind(viewState: ButtonRowViewState) {
    // Set on every bind, and may be null.
    binding.callback = callback
    binding.state = viewState
    if (binding.style != viewState.style) {
      binding.style = viewState.style
    }
  }

  /**
   * Reports a button click with the row's id and the clicked button's id, both view resource ids.
   */
  fun interface Callback {
    fun onActionButtonClicked(@IdRes id: Int, @IdRes buttonId: Int)
  }
}
