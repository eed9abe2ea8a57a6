/*
 * Carries a drawable row's text, style and id; the style also selects the adapter view type.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class TextViewLeftDrawableViewState(
    var text: CharSequence,
    var style: TextViewStyle,
    @IdRes
    val id: Int,
) : AdapterViewState {

    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = style.adapterViewType
}
