/*
 * Binding adapters for AppCompatCheckBox: one sets the button drawable from a resource, and the
 * other keeps the check state and an ObservableBoolean in step both ways.
 */
package rogers.platform.view.binding.adapters

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean

object CheckBoxBindingAdapter {

    @JvmStatic
    @BindingAdapter("checkBoxSelectorDrawable")
    fun bindCheckBoxSelectorDrawable(checkBoxCompat: AppCompatCheckBox,
                                     @DrawableRes drawableRes: Int) {
        checkBoxCompat.setButtonDrawable(drawableRes)
    }


    @JvmStatic
    @BindingAdapter("checkBoxChecked")
    fun bindSwitchChecked(
            checkBoxCompat: AppCompatCheckBox,
            bindableBoolean: ObservableBoolean) {
        // Each rebind replaces any earlier listener, so a user toggle is written straight into the
        // bound boolean.
        checkBoxCompat.setOnCheckedChangeListener { _, isChecked -> bindableBoolean.set(isChecked) }

        val isChecked = bindableBoolean.get()
        // Setting isChecked fires the listener above, so the view is only written when its state
        // differs from the boolean.
        if (checkBoxCompat.isChecked != isChecked) {
            checkBoxCompat.isChecked = isChecked
        }
    }
}
