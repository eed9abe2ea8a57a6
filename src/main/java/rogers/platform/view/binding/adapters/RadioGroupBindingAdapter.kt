/*
 * Binds RadioButtons and RadioGroups to observable booleans, selector drawables, divider colours
 * and item lists. The two checked adapters share one pattern: the R.id.tag_bound_observable tag
 * holds a Pair of the bound ObservableBoolean and its listener, a new listener is attached only
 * when a different observable arrives, and then the view is moved to the observable's value. The
 * group adapter fills itself with item_radio_button layouts, one per item.
 */
package rogers.platform.view.binding.adapters

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.dynatrace.android.internal.api.InstrumentorApi
import rogers.platform.view.R
import rogers.platform.view.adapter.common.RadioGroupItemViewStyle
import rogers.platform.view.adapter.common.RadioGroupViewState
import rogers.platform.view.databinding.ItemRadioButtonBinding

@Suppress("unused")
object RadioGroupBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["radioButtonChecked"])
    fun bindRadioButtonChecked(radioButton: AppCompatRadioButton, bindableBoolean: ObservableBoolean) {
        // The tag read back is the Pair stored below, or null on first bind, so the cast gives
        // null when nothing was bound yet.
        val tag = radioButton.getTag(R.id.tag_bound_observable) as? Pair<*, *>
        // With no tag, null differs from the observable and a listener is attached; the same
        // observable on a rebind skips this block and keeps the existing listener.
        if (tag?.first != bindableBoolean) {
            if (tag != null) {
                // The old listener is cleared before the new one is set, so a replaced observable
                // is no longer written when the button changes.
                InstrumentorApi.setOnCheckedChangedListener(radioButton, null)
            }
            val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                bindableBoolean.set(isChecked)
            }
            // The observable is kept in the tag so later binds can compare against it.
            radioButton.setTag(R.id.tag_bound_observable, bindableBoolean to listener)
            InstrumentorApi.setOnCheckedChangedListener(radioButton, listener)
        }

        val new = bindableBoolean.get()
        // The button is written only when it differs; the listener then writes the same value
        // back, which ObservableBoolean.set ignores as no change.
        if (radioButton.isChecked != new) {
            radioButton.isChecked = new
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["radioButtonSelectorDrawable"])
    fun bindRadioButtonSelectorDrawable(radioButton: AppCompatRadioButton, @DrawableRes drawableRes: Int) {
        radioButton.setButtonDrawable(drawableRes)
    }

    @JvmStatic
    @BindingAdapter("radioGroupDivider")
    fun bindRadioGroupDivider(radioGroup: RadioGroup, @ColorInt color: Int) {
        // Dividers are plain colour drawables shown only between children, not before the first or
        // after the last.
        radioGroup.dividerDrawable = ColorDrawable(color)
        radioGroup.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    }

    @JvmStatic
    @BindingAdapter(
        value = ["radioGroupChecked", "radioGroupItems", "radioGroupItemStyle"],
        requireAll = true
    )
    fun bindRadioGroupItems(
        radioGroup: RadioGroup,
        bindableBoolean: ObservableBoolean,
        items: List<RadioGroupViewState.Item>,
        itemStyle: RadioGroupItemViewStyle
    ) {
        val tag = radioGroup.getTag(R.id.tag_bound_observable) as? Pair<*, *>
        if (tag?.first != bindableBoolean) {
            if (tag != null) {
                InstrumentorApi.setOnCheckedChangedListener(radioGroup, null)
            }

            // The group listener ignores which button fired and recomputes: the observable becomes
            // true when any item's checked is true, e.g. items false, true, false gives true.
            val listener = RadioGroup.OnCheckedChangeListener { _, _ ->
                val isChecked = items.any { it.checked.get() }
                bindableBoolean.set(isChecked)
            }
            radioGroup.setTag(R.id.tag_bound_observable, bindableBoolean to listener)
            InstrumentorApi.setOnCheckedChangedListener(radioGroup, listener)
        }

        // The check is cleared only when the observable is false and the group's selected state is
        // true; a true observable leaves checks alone.
        if (!bindableBoolean.get() && bindableBoolean.get() != radioGroup.isSelected) {
            radioGroup.clearCheck()
        }

        // Children are rebuilt from scratch on every bind, so any previous buttons are dropped
        // before the list is inflated again.
        radioGroup.removeAllViews()
        items.forEachIndexed { index, item ->
            val itemBinding = ItemRadioButtonBinding.bind(
                LayoutInflater.from(radioGroup.context).inflate(R.layout.item_radio_button, radioGroup, false)
            )
            itemBinding.item = item
            itemBinding.style = itemStyle
            // Pending bindings run before addView so each item row shows its item and style at
            // once.
            itemBinding.executePendingBindings()
            radioGroup.addView(itemBinding.root)
        }
    }
}
