/*
 * Binds a WebviewViewState into the web view item layout through data binding.
 */
package rogers.platform.view.adapter.common.webview

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemWebviewBinding

class WebviewViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<WebviewViewState>(R.layout.item_webview, viewGroup) {

    private val binding: ItemWebviewBinding =
        ItemWebviewBinding.bind(itemView)

    /**
     * State is rebound each call; style is reassigned only when not equal to the bound one, so the
     * same style leaves style bindings untouched.
     */
    public override fun bind(viewState: WebviewViewState) {
        binding.state = viewState
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
