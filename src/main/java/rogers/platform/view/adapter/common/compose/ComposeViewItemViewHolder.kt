/*
 * Hosts a Compose UI in an adapter row: bind asks the optional callback for a composable matching
 * the state's viewId and data, then sets it as the row's ComposeView content.
 */
package rogers.platform.view.adapter.common.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemComposeViewBinding

class ComposeViewItemViewHolder(viewGroup: ViewGroup, private val callback: ComposeViewCallbacks?) :
    BaseViewHolder<ComposeViewItemViewState>(R.layout.item_compose_view, viewGroup) {

    private val binding = ItemComposeViewBinding.bind(itemView)

    override fun bind(viewState: ComposeViewItemViewState) {
        // With no callback or a null result, content is still set, so the row shows nothing.
        val function = callback?.getComposeView(viewState.viewId, viewState.data)
        binding.composeView.apply {
            // The composition lives until the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                function?.invoke()
            }
        }
    }

    interface ComposeViewCallbacks {
        fun getComposeView(id: Int, data: Any): @Composable (() -> Unit)?
    }
}
