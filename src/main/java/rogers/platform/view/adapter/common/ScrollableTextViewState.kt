/*
 * Immutable state for the scrollable text row; the id stays private behind viewId, and the view
 * type comes from the style.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

data class ScrollableTextViewState constructor(
    val title: CharSequence,
    val content: CharSequence,
    val style: ScrollableTextViewStyle,
    @param:IdRes @field:IdRes private val id: Int
) : AdapterViewState {
    override val viewId: Int get() = id
    override val viewType: Int get() = style.adapterViewType
}
