/*
 * Describes one divider row for the adapter, taking its view type from its style and defaulting
 * its id to -1.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class CustomDividerViewState(
    val style: CustomDividerViewStyle,
    @IdRes val id: Int = -1
): AdapterViewState {
    override val viewId: Int
        get() = id
    override val viewType: Int
        get() = style.adapterViewType
}
