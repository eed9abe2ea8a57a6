/*
 * Limits the month choices in an expiration date dialog while the minimum year is selected. Each
 * constructor fixes one of two behaviours and what the stored picker holds. With the year picker
 * as the stored picker, a change re-applies the month limit whenever that picker shows the minimum
 * year. With the month picker as the stored picker, the incoming value is treated as the new year:
 * the limit is lifted above the minimum and restored otherwise.
 */
package unnamed

import android.widget.NumberPicker
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment

/** Limits the selectable months of the fragment while the minimum year is selected. */
class ExpirationPickerListener : NumberPicker.OnValueChangeListener {
    /**
     * The constructor that is used fixes this at 0 or 1; nothing else sets it.
     */
    private val kind: Int
    private val minimumYear: Int
    private val fragment: ExpirationDatePickerDialogFragment
    private val monthsInYear: List<String>
    private val minimumMonth: Int
    private val picker: NumberPicker

    /** Listens to the year picker; [picker] is the month picker. */
    constructor(
        minimumYear: Int,
        fragment: ExpirationDatePickerDialogFragment,
        monthsInYear: List<String>,
        minimumMonth: Int,
        picker: NumberPicker
    ) {
        kind = 1
        this.minimumYear = minimumYear
        this.fragment = fragment
        this.monthsInYear = monthsInYear
        this.minimumMonth = minimumMonth
        this.picker = picker
    }

    /** [picker] is the year picker. */
    constructor(
        picker: NumberPicker,
        minimumYear: Int,
        fragment: ExpirationDatePickerDialogFragment,
        monthsInYear: List<String>,
        minimumMonth: Int
    ) {
        kind = 0
        this.picker = picker
        this.minimumYear = minimumYear
        this.fragment = fragment
        this.monthsInYear = monthsInYear
        this.minimumMonth = minimumMonth
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (kind) {
            // This reads the stored year picker's value, not newVal, because newVal belongs to
            // whichever picker fired the event.
            0 -> if (this.picker.value == minimumYear) {
                fragment.populateMonths(monthsInYear, minimumMonth)
            }
            else -> if (newVal > minimumYear) {
                fragment.populateMonths(monthsInYear, null)
            } else {
                fragment.populateMonths(monthsInYear, minimumMonth)
                this.picker.value = minimumMonth
            }
        }
    }
}
