/*
 * Sets up TextInputLayout error text from a BindableString, plus the password toggle and style of
 * PlatformTextInputLayout. A null BindableString leaves the layout untouched. A blank value hides
 * the error area, and any other value is shown as the error message.
 */
package rogers.platform.view.binding.adapters

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import rogers.platform.view.binding.bindables.BindableString
import rogers.platform.view.widget.PlatformTextInputLayout
import rogers.platform.view.widget.PlatformTextInputLayoutStyle

@Suppress("unused")
object TextInputViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["errorTextBinding"])
    fun bindEditText(textInputLayout: TextInputLayout, bindableString: BindableString?) {
        bindableString?.run {
            if (get().isNullOrBlank()) {
                // Blank includes null text, so both turn the error area off and empty the message,
                // e.g. "  " hides it.
                textInputLayout.isErrorEnabled = false
                textInputLayout.error = ""
            } else {
                // Setting non-empty error text on TextInputLayout turns the error display on.
                textInputLayout.error = bindableString.get()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["passwordToggleEnabled"])
    fun setPasswordToggleEnabled(textInputLayout: PlatformTextInputLayout, enabled: Boolean) {
        textInputLayout.isPasswordVisibilityToggleEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter(value = ["textInputLayoutStyle"])
    fun setTextInputLayoutStyle(textInputLayout: PlatformTextInputLayout, style: PlatformTextInputLayoutStyle?) {
        textInputLayout.style = style
    }

}
