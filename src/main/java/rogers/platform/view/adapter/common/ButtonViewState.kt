/*
 * Adapter item model for one button row. The adapter identity comes from the resource id, and the
 * view type comes from the style.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import rogers.platform.view.adapter.AdapterViewState

data class ButtonViewState constructor (
    var title: String,
    val style: ButtonViewStyle,
    val enabled: ObservableBoolean,
    val showIcon: Boolean,
    val contentDescription: String,
    @IdRes val id: Int
) : AdapterViewState {

    /**
     * Wraps a plain enabled flag in an ObservableBoolean so the layout can react when it is
     * toggled later. Defaults are enabled, no icon and an empty description.
     */
    constructor(
        title: String,
        style: ButtonViewStyle,
        enabled: Boolean = true,
        showIcon: Boolean = false,
        contentDescription: String = "",
        @IdRes id: Int
    ) : this(title, style, ObservableBoolean(enabled), showIcon, contentDescription, id)

    override val viewId: Int get() = id

    /**
     * Buttons whose styles carry different view types are kept in separate adapter view types.
     */
    override val viewType get() = style.adapterViewType
}
