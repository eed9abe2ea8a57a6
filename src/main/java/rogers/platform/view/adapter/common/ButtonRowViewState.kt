/*
 * Describes one adapter row holding two buttons, each with its own id, text and check flag.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class ButtonRowViewState(
    var style: ButtonRowViewStyle,
    @IdRes val id: Int = -1,
    @IdRes val leftButtonId:Int = -1,
    @IdRes val rightButtonId:Int = -1,
    val leftButtonText:CharSequence = "",
    val rightButtonText:CharSequence= "",
    val leftCheck:Boolean,
    val rightCheck:Boolean,

) : AdapterViewState {
    override val viewId: Int
        get() = id
    /**
     * Read from the style on each access, so rows that share a style share a view type.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
