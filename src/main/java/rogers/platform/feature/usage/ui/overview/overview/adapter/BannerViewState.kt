/*
 * Describes a banner row with a left action, an optional right action, a style, and the adapter's
 * id and view type.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

internal data class BannerViewState(
    @IdRes val leftActionId: Int,
    @DrawableRes val leftActionImageSrc: Int,
    val showRightAction: Boolean = false,
    @IdRes val rightActionId: Int = -1,
    @DrawableRes val rightActionImageSrc: Int = -1,
    val style: BannerViewStyle,
    @IdRes val id: Int = -1
): AdapterViewState {
    /**
     * When no id is passed, viewId is -1, the same default the right action ids use.
     */
    override val viewId: Int
        get() = id
    override val viewType: Int
        get() = R.id.adapter_view_type_banner
}
