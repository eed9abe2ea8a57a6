/*
 * Holds the data for one check box row in an adapter list, with a caller-given id and a view type
 * shared by every check box row.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * State for a Check BOx item
 */
data class CheckBoxViewState(
    val text: CharSequence,
    val breakLineCharacter: String = "",
    val spanTextClickable: Boolean = false,
    val checked: ObservableBoolean,
    val style: CheckBoxViewStyle,
    @IdRes private val id: Int
) : AdapterViewState {

    /**
     * Wraps a plain Boolean in a new ObservableBoolean, so each state built this way gets its own
     * checked holder, false unless given.
     */
    constructor(
        text: CharSequence,
        breakLineCharacter: String = "",
        spanTextClickable: Boolean = false,
        checked: Boolean = false,
        style: CheckBoxViewStyle,
        @IdRes id: Int
    ) : this(text, breakLineCharacter, spanTextClickable, ObservableBoolean(checked), style, id)

    /**
     * Exposes the private id, so each row's identity comes from the caller.
     */
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_check_box
}
