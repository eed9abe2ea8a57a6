/*
 * Holds the data for one radio-group row in an adapter: a list of items, each with an observable
 * checked flag, plus helpers that read or set those flags by item id.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class RadioGroupViewState(
    val items: List<Item>,
    val style: RadioGroupViewStyle,
    @IdRes val id: Int
) : AdapterViewState {

    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_radio_group

    data class Item(
        @IdRes val id: Int,
        val text: CharSequence,
        val spanTextClickable: Boolean = false,
        val checked: ObservableBoolean
    ) {
        /**
         * Lets callers pass a plain Boolean, which is wrapped in a new ObservableBoolean.
         */
        constructor(
            @IdRes id: Int,
            text: CharSequence,
            spanTextClickable: Boolean = false,
            checked: Boolean
        ) : this(id, text, spanTextClickable, ObservableBoolean(checked))
    }

    /**
     * Computed once at construction from the items' initial checked values.
     */
    val hasSelection = ObservableBoolean(items.any { it.checked.get() })

    fun clearSelection() {
        items.forEach { it.checked.set(false) }
    }

    fun isItemSelected(item: Int): Boolean {
        // An id matching no item yields false.
        return items.find { it.id == item }?.checked?.get() ?: false
    }

    fun setItemSelected(item: Int) {
        // An id matching no item leaves every flag unchanged.
        return items.find { it.id == item }?.checked?.set(true) ?: Unit
    }
}
