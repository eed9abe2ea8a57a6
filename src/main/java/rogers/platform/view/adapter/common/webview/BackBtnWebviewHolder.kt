/*
 * Binds a BackBtnWebviewState into the back-button web view item layout through data binding.
 */
package rogers.platform.view.adapter.common.webview

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemBackBtnWebviewBinding

class BackBtnWebviewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<BackBtnWebviewState>(R.layout.item_back_btn_webview, viewGroup) {

    private val binding: ItemBackBtnWebviewBinding =
        ItemBackBtnWebviewBinding.bind(itemView)

    /**
     * State is rebound every call; style is reassigned only when it differs, and WebviewViewStyle
     * is a data class, so equal values count as unchanged.
     */
    public override fun bind(viewState: BackBtnWebviewState) {
        binding.state = viewState
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
