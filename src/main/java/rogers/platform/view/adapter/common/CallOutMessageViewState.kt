/*
 * Immutable state for one call-out adapter row, holding its texts, overage flag, button ids and
 * style.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class CallOutMessageViewState(
    val title: CharSequence,
    val leftText: CharSequence,
    val rightText: CharSequence,
    val isOverage: Boolean,
    @IdRes val dismissButtonId: Int,
    @IdRes val addDataButtonId: Int,
    @IdRes val style: CallOutMessageViewStyle,
    @IdRes val id: Int = -1
) : AdapterViewState {
    override val viewId get() = id
    /**
     * The view type comes from the style, so rows that share a style also share a view type.
     */
    override val viewType get() = style.adapterViewType
}
