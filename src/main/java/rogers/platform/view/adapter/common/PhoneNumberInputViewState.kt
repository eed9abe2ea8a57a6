/*
 * Describes one phone number input row for the adapter: the number, hint settings, style and a
 * view id.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindablePhoneNumber

data class PhoneNumberInputViewState(
        val number: BindablePhoneNumber,
        val hint: String?,
        val hintEnabled: Boolean,
        val style: TextInputViewStyle,
        @IdRes val id: Int
) : AdapterViewState {

    override val viewId: Int
        get() = id
    /**
     * The view type is read from the style, so two states that differ only in style may report
     * different view types.
     */
    override val viewType: Int
        get() = style.adapterViewType

    /**
     * Convenience constructor that wraps a raw, possibly null string in BindablePhoneNumber, with
     * hintEnabled defaulting to true.
     */
    constructor(
            number: String?,
            hint: String?,
            hintEnabled: Boolean = true,
            style: TextInputViewStyle,
            @IdRes id: Int
    ) : this(BindablePhoneNumber(number), hint, hintEnabled, style, id)
}
