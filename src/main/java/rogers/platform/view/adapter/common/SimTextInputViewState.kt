/*
 * Adapter state for a SIM input row, made of its text, style, hint and an optional view id.
 */
package rogers.platform.view.adapter.common

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindableString

data class SimTextInputViewState(
    val text: BindableString,
    val style: SimTextInputViewStyle,
    val hint: String?,
    @IdRes val id: Int = View.NO_ID
) : AdapterViewState {
    override val viewId: Int
        get() = id

    /**
     * The view type comes from the style, so rows whose styles share an adapterViewType share a
     * view type.
     */
    override val viewType: Int
        get() = style.adapterViewType

    /**
     * Accepts a plain nullable String and wraps it in BindableString, with the id defaulting to
     * View.NO_ID.
     */
    constructor(
        text: String?,
        style: SimTextInputViewStyle,
        hint: String?,
        id: Int = View.NO_ID
    ) : this(
        text = BindableString(text),
        style = style,
        hint = hint,
        id = id
    )
}
