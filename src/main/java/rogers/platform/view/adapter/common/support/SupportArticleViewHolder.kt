/*
 * Binds a support article state to the item_support_article layout through data binding, and hands
 * the same callback to the binding on every bind.
 */
package rogers.platform.view.adapter.common.support

import android.view.ViewGroup

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSupportArticleBinding

class SupportArticleViewHolder(
  viewGroup: ViewGroup,
  private val callback: SupportArticleCallBack?
) : BaseViewHolder<SupportArticleViewState>(R.layout.item_support_article, viewGroup) {

  /**
   * Bound once per holder to its item view, so later binds reuse the same views.
   */
  private val binding = ItemSupportArticleBinding.bind(itemView)

  override fun bind(viewState: SupportArticleViewState) {
    binding.state = viewState
    binding.callback = callback
    // Data class equality compares fields, so a style equal to the one already set is not assigned
    // again.
    if (binding.style != viewState.style) binding.style = viewState.style
  }

}
