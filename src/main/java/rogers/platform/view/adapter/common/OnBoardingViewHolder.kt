/*
 * Binds a view state to the item_on_boarding layout through data binding, setting the state on
 * every bind.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemOnBoardingBinding

class OnBoardingViewHolder(viewGroup: ViewGroup) : BaseViewHolder<OnBoardingViewState>(
	R.layout.item_on_boarding, viewGroup
) {

	private val binding = ItemOnBoardingBinding.bind(itemView)

	override fun bind(viewState: OnBoardingViewState) {
		binding.state = viewState
		// Style is reassigned only when it differs from the current one, which skips a rebind of
		// style-driven attributes.
		if (binding.style != viewState.style) {
			binding.style = viewState.style
		}
	}
}
