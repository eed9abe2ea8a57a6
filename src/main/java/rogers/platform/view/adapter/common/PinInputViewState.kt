/*
 * Adapter state for a PIN input item; the PIN is held as a BindableString and the style supplies
 * the adapter view type.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindableString

data class PinInputViewState(
    val pin:BindableString,
    var style: PinInputViewStyle,
    val pinItemContentDescriptions: List<String>? = null,
    @IdRes val id:Int,
) : AdapterViewState {

    /**
     * Secondary constructor accepts a plain nullable String and wraps it in a BindableString, so
     * callers need not build one.
     */
    constructor(pin: String?, style: PinInputViewStyle, pinItemContentDescriptions:List<String>? = null, @IdRes id:Int) : this(
        pin = BindableString(pin),
        style = style,
        pinItemContentDescriptions = pinItemContentDescriptions,
        id = id
    )
    override val viewId: Int
        get() = id

    /**
     * Read from the current style on each access, since style is a var and can change after
     * construction.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
