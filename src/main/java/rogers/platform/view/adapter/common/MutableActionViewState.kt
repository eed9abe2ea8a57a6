/*
 * Describes one mutable action row for the adapter. Its id serves as the adapter's viewId.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class MutableActionViewState(
        var title: String,
        var actionLinkText: String,
        var actionLinkContentDescription: String? = null,
        var enabled: Boolean = true,
        var style: MutableActionViewStyle,
        @IdRes
        val id: Int
) : AdapterViewState {

    override val viewId: Int
        get() = id

    /**
     * The view type comes from the style, so rows whose styles share an adapterViewType share a
     * view type.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
