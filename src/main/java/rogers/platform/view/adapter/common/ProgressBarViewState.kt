/*
 * Immutable adapter item holding a progress bar's from and to values, duration, minimum value and
 * style.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class ProgressBarViewState(
    val from: Float,
    val to: Float,
    val duration: Int,
    val minValue: Int,
    val style: ProgressBarViewStyle,
    @IdRes val id: Int,
) : AdapterViewState {
    override val viewId: Int get() = id

    /**
     * The view type comes from the style, so the style decides which adapter view type this item
     * uses.
     */
    override val viewType: Int get() = style.adapterViewType
}
