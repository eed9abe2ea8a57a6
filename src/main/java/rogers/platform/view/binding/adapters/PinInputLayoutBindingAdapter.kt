/*
 * Binds a PinInputLayout's PIN both ways to a BindableString and passes through its style and its
 * per-item content descriptions. As in the EditText adapters, a Pair of holder and listener is
 * kept under tag_bound_observable, so the listener is replaced only when a different holder is
 * bound. PIN changes reach the holder through the listener. The holder's value goes back to the
 * widget only when it differs from the current pin.
 */
package rogers.platform.view.binding.adapters

import androidx.databinding.BindingAdapter
import rogers.platform.view.R
import rogers.platform.view.binding.bindables.BindableString
import rogers.platform.view.widget.PinInputLayout
import rogers.platform.view.widget.PinInputLayoutStyle

object PinInputLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("editPinBinding")
    fun bindPinInput(pinInputLayout: PinInputLayout, bindableString: BindableString) {
        val prevBinding = pinInputLayout.getTag(R.id.tag_bound_observable) as? Pair<*, PinInputLayout.OnPinChangedListener>
        if (prevBinding == null || prevBinding.first != bindableString) {
            prevBinding?.let {
                // The widget has a single listener slot, so clearing it detaches the previous
                // holder before the new listener is installed.
                pinInputLayout.onPinChangedListener = null
            }
            val listener =
                object : PinInputLayout.OnPinChangedListener {
                    override fun onPinChanged(pin: String) {
                        bindableString.set(pin)
                    }
                }
            pinInputLayout.setTag(R.id.tag_bound_observable, Pair(bindableString, listener))
            pinInputLayout.onPinChangedListener = listener
        }
        bindableString.get().let {
            // Equal values are skipped so the widget is not handed the pin it already shows.
            if (pinInputLayout.pin != it)
                pinInputLayout.pin = it
        }
    }

    @JvmStatic
    @BindingAdapter("pinInputStyle")
    fun setPinInputStyle(pinInputLayout: PinInputLayout, style: PinInputLayoutStyle?) {
        pinInputLayout.style = style
    }

    @JvmStatic
    @BindingAdapter("pinItemContentDescriptions")
    fun setPinItemContentDescriptions(pinInputLayout: PinInputLayout, contentDescriptions: List<String>?) {
        pinInputLayout.contentDescriptions = contentDescriptions
    }
}
