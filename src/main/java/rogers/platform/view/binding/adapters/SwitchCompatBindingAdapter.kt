/*
 * Binds a SwitchCompat's checked state two ways to an ObservableBoolean, sets its enabled state,
 * and sets its tint colour. The checked adapter keeps the bound observable and its listener as a
 * Pair in the R.id.tag_bound_observable tag. It attaches a listener only when the observable
 * changes, then moves the switch to the observable's value.
 */
package rogers.platform.view.binding.adapters

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.dynatrace.android.internal.api.InstrumentorApi
import rogers.platform.common.extensions.updateSwitchCompatColor
import rogers.platform.view.R

@Suppress("unused")
object SwitchCompatBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["switchChecked"])
    fun bindSwitchChecked(switchCompat: SwitchCompat, bindableBoolean: ObservableBoolean) {
        val tag = switchCompat.getTag(R.id.tag_bound_observable) as? Pair<*, *>
        // A null tag or a different observable means the listener must be replaced; the same
        // observable keeps the current one.
        if (tag?.first != bindableBoolean) {
            if (tag != null) {
                InstrumentorApi.setOnCheckedChangedListener(switchCompat, null)
            }
            val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                bindableBoolean.set(isChecked)
            }
            // Storing the pair lets the next bind detect whether the observable is still the same.
            switchCompat.setTag(R.id.tag_bound_observable, bindableBoolean to listener)
            InstrumentorApi.setOnCheckedChangedListener(switchCompat, listener)
        }

        val new = bindableBoolean.get()
        // The switch is set only on a difference; the listener's write back of an equal value
        // leaves the observable unchanged.
        if (switchCompat.isChecked != new) {
            switchCompat.isChecked = new
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["switchEnabled"])
    fun bindSwitchEnabled(switchCompat: SwitchCompat, enabled: ObservableBoolean) {
        // Enabled state is read once per bind; the switch has no listener back to this observable.
        switchCompat.isEnabled = enabled.get()
    }

    @JvmStatic
    @BindingAdapter("switchTintColor")
    fun setSwitchTintColor(switchCompat: SwitchCompat, color: Int) {
        switchCompat.updateSwitchCompatColor(color)
    }
}
