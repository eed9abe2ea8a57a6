/*
 * Shows a banner inside a recycler item by filling the item's Compose view. Each bind replaces
 * that content with a banner for the state's placement. The banner has 16dp side padding and the
 * style's top and bottom margins as vertical padding. The callback given at construction is passed
 * into the banner state.
 */
package rogers.platform.view.adapter.common.banner

import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.sdk.braze.ui.components.BrazeComposeBannerUI
import rogers.platform.sdk.braze.ui.state.BrazeComposeBannerUIState
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemComposeViewBinding

class BrazeBannerViewHolder(
    viewGroup: ViewGroup,
    val callback: BrazeBannerCallback? = null
) : BaseViewHolder<BrazeBannerViewState>(R.layout.item_compose_view, viewGroup) {

    private val binding: ItemComposeViewBinding = ItemComposeViewBinding.bind(itemView)

    override fun bind(viewState: BrazeBannerViewState) {
        binding.composeView.setContent {
            // A missing margin counts as 0, so marginTop = 8 with no bottom margin gives padding
            // 16, 8, 16, 0 dp.
            val paddingValues = PaddingValues(
                start = 16.dp,
                top = (viewState.viewStyle.marginTop ?: 0).dp,
                end = 16.dp,
                bottom = (viewState.viewStyle.marginBottom ?: 0).dp
            )

            BrazeComposeBannerUI(
                state = BrazeComposeBannerUIState(
                    placementId = viewState.placementId,
                    paddingValues = paddingValues,
                    callback = callback
                )
            )
        }
    }
}
