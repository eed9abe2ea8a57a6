/*
 * Holds the observable fields that a text-input adapter row binds to, so the view updates when a
 * field is set rather than when a new state is submitted. The secondary constructor wraps plain
 * values in bindable holders and takes the password-toggle flag from the style, so callers never
 * set that flag directly. Equality, hashing and printing are written by hand so that the filter
 * array is compared, hashed and shown by its content.
 */
package rogers.platform.view.adapter.common

import android.text.InputFilter
import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindableString

data class TextInputViewState(
    val text: BindableString,
    val hint: String?,
    val errorMessage: BindableString?,
    val style: TextInputViewStyle,
    val passwordToggleVisible: ObservableBoolean,
    val focusable: ObservableBoolean,
    val enabled: ObservableBoolean,
    val filters: Array<InputFilter>,
    val showIcon: ObservableBoolean,
    val showError: ObservableBoolean,
    @IdRes
    private val id: Int,
) : AdapterViewState {

    /**
     * Wraps each plain value in a new holder, so a null text or error message still gives a
     * non-null BindableString, and errorMessage is never null when a state is built this way.
     */
    constructor(
        text: String?,
        hint: String?,
        errorMessage: String?,
        style: TextInputViewStyle,
        focusable: Boolean = true,
        enabled: Boolean = true,
        filters: Array<InputFilter> = emptyArray(),
        showIcon: Boolean = false,
        showError: Boolean = false,
        @IdRes
        id: Int
    ) : this(
        BindableString(text),
        hint,
        BindableString(errorMessage),
        style,
        ObservableBoolean(style.inputLayoutStyle.passwordToggleEnabled),
        ObservableBoolean(focusable),
        ObservableBoolean(enabled),
        filters,
        ObservableBoolean(showIcon),
        ObservableBoolean(showError),
        id
    )

    /**
     * Exposes the private id as the adapter's view id.
     */
    override val viewId: Int
        get() = id

    /**
     * The row type comes from the style, so states with styles that have different adapterViewType
     * values get different view types.
     */
    override val viewType: Int
        get() = style.adapterViewType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextInputViewState) return false

        if (text != other.text) return false
        if (hint != other.hint) return false
        if (errorMessage != other.errorMessage) return false
        if (style != other.style) return false
        if (passwordToggleVisible != other.passwordToggleVisible) return false
        if (focusable != other.focusable) return false
        if (enabled != other.enabled) return false
        // Generated data-class equality compares arrays by identity, so filters are compared
        // element by element here.
        if (!filters.contentEquals(other.filters)) return false
        if (showIcon != other.showIcon) return false
        if (showError != other.showError) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + passwordToggleVisible.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + enabled.hashCode()
        // contentHashCode matches contentEquals above, so equal states always have equal hashes.
        result = 31 * result + filters.contentHashCode()
        result = 31 * result + showIcon.hashCode()
        result = 31 * result + showError.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the filters themselves instead of the array's identity.
        return "TextInputViewState(" +
                "text=$text, " +
                "hint=$hint, " +
                "errorMessage=$errorMessage, " +
                "style=$style, " +
                "passwordToggleVisible=$passwordToggleVisible, " +
                "focusable=$focusable, " +
                "enabled=$enabled, " +
                "filters=${filters.contentToString()}, " +
                "showIcon=$showIcon, " +
                "showError=$showError, " +
                "id=$id" +
                ")"
    }
}
