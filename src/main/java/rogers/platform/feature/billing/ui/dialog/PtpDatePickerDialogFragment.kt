/*
 * Shows a date picker whose opening date and selectable window come from a server time and three
 * flags (credit card, multi, first payment). The factory stores every parameter in the fragment
 * arguments. onCreateDialog injects the event bus, reads the arguments back, keeps the action and
 * id in fields, and sets the picker's minimum and maximum dates. When the user confirms a date,
 * onDateSet posts a DialogResult on the event bus carrying that action, the chosen time in
 * milliseconds and the id.
 */
package rogers.platform.feature.billing.ui.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog.THEME_HOLO_LIGHT
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import javax.inject.Inject
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade

class PtpDatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        @Suppress("LongParameterList")
        fun newInstance(
            serverDate: Long,
            isCreditCard: Boolean,
            isMultiPTP: Boolean,
            isFirstPayment: Boolean,
            action: String,
            id: Int,
            firstPaymentDate: Long = 0
        ) = PtpDatePickerDialogFragment().apply {
            // Arguments survive fragment recreation. Each key here must match its read in
            // onCreateDialog. firstPaymentDate defaults to 0 and only affects the minimum date in
            // the multi, non-first case.
            arguments = Bundle().apply {
                putLong("server_date", serverDate)
                putBoolean("is_credit_card", isCreditCard)
                putBoolean("is_multi_ptp", isMultiPTP)
                putBoolean("is_first_payment", isFirstPayment)
                putString("action", action)
                putInt("id", id)
                putLong("KEY_FIRST_PAYMENT_DATE", firstPaymentDate)
            }
        }
    }

    /**
     * Nullable, so onDateSet posts nothing if injection has not run.
     */
    private var eventBusFacade: EventBusFacade? = null
    private lateinit var action: String
    private var dialogId: Int = 0
    @Inject
    fun inject(eventBusFacade: EventBusFacade) {
        this.eventBusFacade = eventBusFacade
    }

    @Suppress("MagicNumber")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection runs here, before any field is used, and fills eventBusFacade through
        // inject().
        AndroidSupportInjection.inject(this)
        val serverDate = arguments?.getLong("server_date") ?: 0L
        val firstPaymentDate = arguments?.getLong("KEY_FIRST_PAYMENT_DATE") ?: 0L
        val isCreditCard = arguments?.getBoolean("is_credit_card") ?: false
        val isMultiPTP = arguments?.getBoolean("is_multi_ptp") ?: false
        val isFirstPayment = arguments?.getBoolean("is_first_payment") ?: false
        // Kept in fields so onDateSet can echo them back in the result event.
        action = arguments?.getString("action") ?: ""
        dialogId = arguments?.getInt("id") ?: 0
        val myCalendar = Calendar.getInstance()
        myCalendar.timeInMillis = serverDate
        // Truncating to midnight in the device's default time zone makes the minimum date the
        // start of the server day, so that day itself stays selectable.
        myCalendar.set(Calendar.HOUR_OF_DAY, 0)
        myCalendar.set(Calendar.MINUTE, 0)
        myCalendar.set(Calendar.SECOND, 0)
        myCalendar.set(Calendar.MILLISECOND, 0)
        val year = myCalendar.get(Calendar.YEAR)
        val month = myCalendar.get(Calendar.MONTH)
        val day = myCalendar.get(Calendar.DAY_OF_MONTH)
        val datePicker =
            DatePickerDialog(
                requireContext(),
                THEME_HOLO_LIGHT,
                this,
                year,
                month,
                day
            )
        val cal = Calendar.getInstance()
        cal.time = myCalendar.time
        // Picks a day offset from the flags. For example, multi, not first, credit card gives 13.
        // A first payment by credit card in the multi case shares the single-case credit card
        // offset of 9.
        val range = when {
            isMultiPTP && isFirstPayment && isCreditCard -> {
                DateRange.PTP_CC_PAYMENT_DATE_RANGE.value
            }
            isMultiPTP && isFirstPayment && !isCreditCard -> {
                DateRange.MULTI_PTP_FIRST_PAYMENT_DATE_RANGE.value
            }
            isMultiPTP && !isFirstPayment && isCreditCard -> {
                DateRange.MULTI_PTP_SECOND_PAYMENT_CC_DATE_RANGE.value
            }
            isMultiPTP && !isFirstPayment && !isCreditCard -> {
                DateRange.MULTI_PTP_SECOND_PAYMENT_PB_DATE_RANGE.value
            }
            !isMultiPTP && isCreditCard -> {
                DateRange.PTP_CC_PAYMENT_DATE_RANGE.value
            }
            else /*!isMultiPTP && !isCreditCard*/ -> {
                DateRange.PTP_PB_PAYMENT_DATE_RANGE.value
            }
        }
        // The maximum counts forward from the server day. For example, server day March 1 with
        // offset 9 gives a maximum of March 10 at midnight.
        cal.add(DAY_OF_MONTH, range)
        val minDatePTPDate = Calendar.getInstance()
        minDatePTPDate.timeInMillis = firstPaymentDate
        minDatePTPDate.set(Calendar.HOUR_OF_DAY, 0)
        minDatePTPDate.set(Calendar.MINUTE, 0)
        minDatePTPDate.set(Calendar.SECOND, 0)
        minDatePTPDate.set(Calendar.MILLISECOND, 0)
        // For a later payment in the multi case, the minimum is the day after firstPaymentDate.
        // For example, a first payment on June 3 gives June 4.
        minDatePTPDate.add(DAY_OF_MONTH, DateRange.MULTI_PTP_SECOND_PAYMENT_DATE_RANGE_MIN.value)
        datePicker.datePicker.minDate = when {
            // Only the multi, non-first case uses the first-payment-based minimum. Every other
            // case uses the server day.
            isMultiPTP && !isFirstPayment -> minDatePTPDate.timeInMillis
            else -> // single PTP or first PTP Set the minimum value as the serverDate.
                myCalendar.timeInMillis
        }
        datePicker.datePicker.maxDate = cal.timeInMillis
        return datePicker
    }

    /**
     * The month is zero-based, as the picker supplies it. The time-of-day fields keep the current
     * clock time from getInstance, so the posted millis are not midnight.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val myCalendar = Calendar.getInstance()
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        eventBusFacade?.postEvent(DialogResult(action, myCalendar.timeInMillis, dialogId))
    }

    /**
     * Each value is a number of days added to a start date.
     */
    enum class DateRange(val value: Int) {
        MULTI_PTP_FIRST_PAYMENT_DATE_RANGE(5),
        MULTI_PTP_SECOND_PAYMENT_DATE_RANGE_MIN(1),
        MULTI_PTP_SECOND_PAYMENT_CC_DATE_RANGE(13),
        MULTI_PTP_SECOND_PAYMENT_PB_DATE_RANGE(9),
        PTP_CC_PAYMENT_DATE_RANGE(9),
        PTP_PB_PAYMENT_DATE_RANGE(5)
    }

    @SuppressLint("ParcelCreator")
    data class DialogResult(
        val action: String,
        val date: Long,
        val id: Int
    ) : Event(action), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order (string, long, int) must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action)
            parcel.writeLong(date)
            parcel.writeInt(id)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<DialogResult> {
                // The !! throws if the parcel holds a null string where the action should be.
                override fun createFromParcel(parcel: Parcel): DialogResult = DialogResult(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<DialogResult?> = arrayOfNulls(size)
            }
        }
    }
}
