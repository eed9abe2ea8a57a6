/*
 * Describes one banner row for the adapter. The id defaults to -1 when none is given, and every
 * instance reports the braze banner view type.
 */
package rogers.platform.view.adapter.common.banner

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

class BrazeBannerViewState(
    val placementId: String,
    val viewStyle: BrazeBannerViewStyle,
    @IdRes val id: Int = -1
) : AdapterViewState {

    override val viewId: Int get() {
        return id
    }

    override val viewType: Int get() {
        return R.id.adapter_view_type_braze_banner_item
    }
}
