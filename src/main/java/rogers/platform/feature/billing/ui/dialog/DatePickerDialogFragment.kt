/*
 * Shows a system date picker for one end of a date range, either the "from" date or the "to" date,
 * and posts the chosen day on the event bus. onCreateDialog reads everything it needs from the
 * arguments: today, both selected dates, which end is being edited, an action and a selector id.
 * It opens the picker on the chosen date for that end and limits the selectable range. onDateSet
 * wraps the picked day, with the action and selector id, in a DialogResult and posts it through
 * the injected EventBusFacade.
 */
package rogers.platform.feature.billing.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Stays null until inject runs from onCreateDialog; if it is still null, onDateSet posts
     * nothing.
     */
    private var eventBusFacade: EventBusFacade? = null
    /**
     * Both are filled from the arguments in onCreateDialog and echoed back in the result.
     */
    private lateinit var action: String
    private lateinit var selectorId: String

    @Inject
    fun inject(eventBusFacade: EventBusFacade) {
        this.eventBusFacade = eventBusFacade
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AndroidSupportInjection.inject(this)

        // The arguments are required; all three dates are epoch milliseconds, and a missing long
        // key reads as 0.
        val argumentsBundle = arguments!!
        val calendar = Calendar.getInstance()
        val currentDate = argumentsBundle.getLong(ARGS_CURRENT_DATE)
        val selectedFromDate = argumentsBundle.getLong(ARGS_SELECTED_FROM_DATE)
        val selectedToDate = argumentsBundle.getLong(ARGS_SELECTED_TO_DATE)
        val isFrom = argumentsBundle.getBoolean(ARGS_IS_FROM_DATE)

        action = argumentsBundle.getString(ARGS_ACTION)!!
        selectorId = argumentsBundle.getString(ARGS_SELECTOR_ID)!!

        // The picker opens on the date already chosen for the end being edited.
        calendar.timeInMillis = if (isFrom) selectedFromDate else selectedToDate

        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, so it is passed
        // on unchanged.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(context!!, this, year, month, day)

        // The "from" date must stay before the "to" date; the "to" date can't go past today
        if (isFrom) {
            calendar.timeInMillis = selectedToDate
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        } else {
            calendar.timeInMillis = currentDate
        }

        // The bounds leave a gap of at least one day between the ends: if the "to" date is the
        // 10th, the "from" picker stops at the 9th.
        dialog.datePicker.maxDate = calendar.timeInMillis

        // The "from" date goes back at most 18 months; the "to" date must stay after the "from" date
        if (isFrom) {
            calendar.timeInMillis = currentDate
            // Calendar.add rolls over months and years, so 18 months back from a June lands in
            // December two years earlier.
            calendar.add(Calendar.MONTH, -18)
        } else {
            calendar.timeInMillis = selectedFromDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        dialog.datePicker.minDate = calendar.timeInMillis

        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only year, month and day are replaced, so the posted time keeps the current time of day
        // from getInstance.
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        eventBusFacade?.postEvent(DialogResult(action, calendar.timeInMillis, selectorId))
    }

    @Parcelize
    data class DialogResult(val action: String, val date: Long, val selectorId: String) :
        Event(action), Parcelable {
        override fun describeContents() = 0
    }

    companion object {
        private const val ARGS_IS_FROM_DATE = "is_from"
        private const val ARGS_CURRENT_DATE = "current_date"
        private const val ARGS_SELECTED_FROM_DATE = "selected_from_date"
        private const val ARGS_SELECTED_TO_DATE = "selected_to_date"
        private const val ARGS_ACTION = "action"
        private const val ARGS_SELECTOR_ID = "selector_id"
    }
}
