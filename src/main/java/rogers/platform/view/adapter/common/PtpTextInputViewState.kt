/*
 * Holds the state of one text input row for an adapter. Its text, error and flags are wrapped in
 * bindable types so bound views follow later changes. The secondary constructor wraps plain
 * values, and showError sets the error flag and message together.
 */
package rogers.platform.view.adapter.common

import android.text.InputFilter
import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindableString

data class PtpTextInputViewState(
    val text: BindableString,
    val titleText: String?,
    val hint: String?,
    val errorMessage: BindableString?,
    val style: PtpTextInputViewStyle,
    val passwordToggleVisible: ObservableBoolean,
    val focusable: ObservableBoolean,
    val enabled: ObservableBoolean,
    val filters: Array<InputFilter?>,
    val showIcon: ObservableBoolean,
    val showError: ObservableBoolean,
    @IdRes
    private val id: Int
) : AdapterViewState {

    override val viewId: Int get() {
        return id
    }

    /**
     * States that share a style report the same view type.
     */
    override val viewType: Int get() {
        return style.adapterViewType
    }

    /**
     * Password toggle visibility starts from the style's passwordToggleEnabled flag. The defaults
     * give a focusable, enabled field with no filters, no icon and no error.
     */
    constructor(
        text: String?,
        titleText: String?,
        hint: String?,
        errorMessage: String?,
        style: PtpTextInputViewStyle,
        focusable: Boolean = true,
        enabled: Boolean = true,
        filters: Array<InputFilter?> = arrayOfNulls(0),
        showIcon: Boolean = false,
        showError: Boolean = false,
        @IdRes id: Int
    ) : this(
        BindableString(text),
        titleText,
        hint,
        BindableString(errorMessage),
        style,
        ObservableBoolean(style.inputLayoutStyle.passwordToggleEnabled),
        ObservableBoolean(focusable),
        ObservableBoolean(enabled),
        filters, ObservableBoolean(showIcon),
        ObservableBoolean(showError),
        id
    )
}

/**
 * If errorMessage is null, the flag still changes but the message is dropped.
 */
fun PtpTextInputViewState.showError(showError: Boolean, message: String) {
    this.showError.set(showError)
    this.errorMessage?.set(message)
}
