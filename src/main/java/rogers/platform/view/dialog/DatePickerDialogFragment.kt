/*
 * Shows a date picker that opens on today and rejects future dates, then posts the picked date on
 * the event bus. newInstance stores an action and a selector id in the arguments. onCreateDialog
 * injects the bus, reads those arguments and builds the dialog. onDateSet packs both ids with the
 * picked date into a parcelable DialogResult.
 */
package rogers.platform.view.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private lateinit var action: String
    private var eventBusFacade: EventBusFacade? = null
    private lateinit var selectorId: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must run first so that inject() sets eventBusFacade before any date can be
        // picked.
        AndroidSupportInjection.inject(this)
        val c: Calendar = Calendar.getInstance()

        // These keys are the ones written by newInstance, and onDateSet later echoes both values
        // back in the result.
        arguments?.let {
            action = it.getString(KEY_ACTION).toString()
            selectorId = it.getString(KEY_SELECTOR_ID).toString()
        }

        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(
                context!!,
                AlertDialog.THEME_HOLO_LIGHT,
                this,
                year,
                month,
                day
        ).apply {
            // c still holds the current instant, so dates after today cannot be chosen; for
            // example, on 10 May, 11 May is disabled.
            datePicker.maxDate = c.timeInMillis
        }
    }

    /**
     * month is zero-based like Calendar.MONTH, so March arrives as 2. The hour and minute are kept
     * from the current time rather than reset to midnight.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        sendDialogResult(DialogResult(action, calendar.timeInMillis, selectorId))
    }

    /**
     * If injection never set the bus, the call is skipped and the result is silently dropped.
     */
    private fun sendDialogResult(result: DialogResult) = eventBusFacade?.postEvent(result)

    @Inject
    fun inject(eventBusFacade: EventBusFacade) {
        this.eventBusFacade = eventBusFacade
    }

    companion object {
        const val KEY_ACTION = "action"
        const val KEY_SELECTOR_ID = "selector_id"

        @JvmStatic
        fun newInstance(action: String, selectorId: String) = DatePickerDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ACTION, action)
                putString(KEY_SELECTOR_ID, selectorId)
            }
        }
    }

    /**
     * The read order in createFromParcel must match the write order: action, date, then
     * selectorId.
     */
    @SuppressLint("ParcelCreator")
    data class DialogResult(val action: String, val date: Long, val selectorId: String) : Event(action), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(action)
            out.writeLong(date)
            out.writeString(selectorId)
        }

        companion object CREATOR : Parcelable.Creator<DialogResult> {
            override fun createFromParcel(parcel: Parcel): DialogResult {
                return DialogResult(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DialogResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
