/*
 * Describes one divider row for the adapter. Its view type is taken from its style, and its id
 * defaults to -1.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

data class DividerViewState(
    val style: DividerViewStyle,
    @IdRes val id: Int = -1,
) : AdapterViewState {
    override val viewId get() = id
    override val viewType get() = style.adapterViewType
}
