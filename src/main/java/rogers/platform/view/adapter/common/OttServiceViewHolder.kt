/*
 * Binds an OttServiceViewState to a data-bound row layout. It passes the binding an optional
 * callback that receives a view id, a url and a vasType when the row is clicked.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemOttServiceBinding

class OttServiceViewHolder(
    viewGroup: ViewGroup,
    private val callback: OttServiceViewHolderCallback? = null
) : BaseViewHolder<OttServiceViewState>(R.layout.item_ott_service, viewGroup) {

    interface OttServiceViewHolderCallback {
        fun onOttServiceViewClicked(@IdRes id: Int, url: String, vasType: String)
    }

    private val binding = ItemOttServiceBinding.bind(itemView)

    override fun bind(viewState: OttServiceViewState) {
        binding.apply {
            callback = this@OttServiceViewHolder.callback
            state = viewState
            // The style is reassigned only when it differs by data-class equality, so rebinding
            // with an equal style leaves the binding's style variable untouched.
            if (style != viewState.style) {
                style = viewState.style
            }
        }
    }
}
