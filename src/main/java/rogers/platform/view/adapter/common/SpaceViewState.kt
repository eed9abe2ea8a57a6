/*
 * Spacer row state; viewType follows the style, and the id falls back to -1 when none is passed.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

data class SpaceViewState constructor(
    val style: SpaceViewStyle,
    @param:IdRes @field:IdRes val id: Int = -1
) : AdapterViewState {
    override val viewId: Int get() = id
    override val viewType: Int get() = style.adapterViewType
}
