/*
 * Holds the data for one switch row: a title, observable checked and enabled flags, a style, and a
 * content identifier and description. It gives the adapter its id and the style's adapter view
 * type.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import rogers.platform.view.adapter.AdapterViewState

/**
 * Switch item view state.
 *
 */
data class SwitchViewState(
    var title: String?,
    val switchChecked: ObservableBoolean,
    val switchEnabled: ObservableBoolean,
    val style: SwitchViewStyle,
    val contentIdentifierKey: CharSequence,
    val contentDescription: CharSequence = "",
    @IdRes
    val id: Int
) : AdapterViewState {
    override val viewId get() = id

    override val viewType get() = style.adapterViewType

    /**
     * A shorter form that takes plain booleans and wraps each one in a new ObservableBoolean. By
     * default the switch is unchecked and enabled, with an empty identifier and description.
     */
    constructor(
        title: String?, switchChecked: Boolean = false, switchEnabled: Boolean = true, style: SwitchViewStyle,
        contentIdentifierKey: CharSequence = "", contentDescription: CharSequence = "", @IdRes id: Int
    ) : this(
        title, ObservableBoolean(
            switchChecked
        ), ObservableBoolean(switchEnabled), style, contentIdentifierKey, contentDescription, id
    )
}
