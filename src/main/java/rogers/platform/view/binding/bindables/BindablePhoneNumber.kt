/*
 * Holds a phone number for data binding. It keeps the text as entered next to a digits-only copy,
 * which set refreshes before it notifies observers.
 */
package rogers.platform.view.binding.bindables

import androidx.databinding.BaseObservable

public class BindablePhoneNumber(initial: String? = null) : BaseObservable() {
    private var value: String? = initial

    public var digits: String = initial.justDigits()
        private set

    public fun get(): String = value ?: ""

    public fun set(value: String?) {
        // Equal values return early, so observers hear only of real changes.
        if (this.value != value) {
            this.value = value
            digits = value.justDigits()
            notifyChange()
        }
    }

    public companion object {
        /**
         * Matches each character outside 0-9. justDigits deletes these, so "(555) 123-4567"
         * becomes "5551234567" and null becomes "".
         */
        public val digitRegex: Regex = Regex("[^0-9]")

        public fun String?.justDigits(): String = this?.replace(digitRegex, "") ?: ""
    }
}
