/*
 * Shows a dialog where the user picks a card expiration month and year, then posts the choice on
 * the event bus. newInstance stores a DialogConfig in the arguments. onCreate reads it back and
 * builds the style from its theme and style resources. onViewCreated injects dependencies, finds
 * the pickers, limits them to dates from the current month onward and attaches
 * ExpirationPickerListener instances to both pickers. Confirming posts a DialogResult carrying the
 * config's action.
 */
package rogers.platform.feature.billing.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import com.prilano.stylu.Stylu
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.LayoutExpirationDatePickerDialogBinding
import unnamed.ExpirationPickerListener

class ExpirationDatePickerDialogFragment : DialogFragment() {
    private lateinit var dialogStyle: ExpirationDatePickerDialogStyle
    private lateinit var dialogConfig: DialogConfig
    private lateinit var binding: LayoutExpirationDatePickerDialogBinding

    private var stringProvider: StringProvider? = null
    private var eventBusFacade: EventBusFacade? = null

    private var monthPicker: NumberPicker? = null
    private var yearPicker: NumberPicker? = null
    private var titleView: TextView? = null
    private var confirmView: TextView? = null

    // Months before the given index are left out; the last shown month is always December.
    fun populateMonths(months: List<String>, currentMonth: Int?) {
        monthPicker?.apply {
            // The old displayed array is cleared first so it is not checked against the new
            // min/max range while that range changes.
            displayedValues = null
            val monthsList = ArrayList<String>()
            monthsList.addAll(months)
            val subList = monthsList.subList(currentMonth ?: 0, monthsList.size)
            minValue = MONTHS_NUMBER - subList.size
            maxValue = MONTHS_NUMBER - 1
            displayedValues = subList.toTypedArray()
            // block focus on the picker's input field
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }

    @Inject
    @Suppress("UNUSED")
    fun inject(stringProvider: StringProvider, eventBusFacade: EventBusFacade) {
        this.stringProvider = stringProvider
        this.eventBusFacade = eventBusFacade
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = context
        val arguments = arguments
        if (context != null && arguments != null) {
            // The config is read only here and only when context and arguments exist. The later
            // lifecycle methods rely on dialogConfig and dialogStyle being set by this step. The
            // !! throws if KEY_CONFIG is absent, so the fragment must be built with newInstance.
            dialogConfig = arguments.getParcelable<DialogConfig>(KEY_CONFIG)!!
            dialogStyle = Stylu.newInstance(ContextThemeWrapper(context, dialogConfig.theme))
                .adapter(ExpirationDatePickerDialogStyle::class.java)
                .fromStyle(dialogConfig.style)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutExpirationDatePickerDialogBinding.inflate(inflater).apply {
        // This hands the style to the layout's data-binding variable before the view is returned.
        style = dialogStyle
        binding = this
    }.root

    override fun onDestroyView() {
        // eventBusFacade is kept, but stringProvider is cleared. onViewCreated injects again on a
        // new view, which sets stringProvider back.
        stringProvider = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        stringProvider?.apply {
            val (currentMonth, currentYear) = DateTimeUtils.getMonthYearFromLong(DateTimeUtils.getCurrentMillis())
            // The config month is 1-based and the picker works with indexes. A config month of 0
            // or less gives -1 here, which is treated as unset.
            val configMonth = dialogConfig.month - 1
            val configYear = dialogConfig.year

            val monthsText = getStringArray(R.array.expiration_date_months).map { it ?: "" }

            monthPicker = view.findViewById(R.id.number_picker_month)
            yearPicker = view.findViewById(R.id.number_picker_year)
            titleView = view.findViewById(R.id.text_expiration_picker_title)
            confirmView = view.findViewById(R.id.text_expiration_picker_confirm)
            titleView?.text = getString(R.string.payment_details_expiration_picker_title)
            confirmView?.text = getString(R.string.payment_details_expiration_picker_confirm)
            confirmView?.setOnClickListener { handleConfirmClick() }

            val monthPicker = this@ExpirationDatePickerDialogFragment.monthPicker
            val yearPicker = this@ExpirationDatePickerDialogFragment.yearPicker

            if (monthPicker != null && yearPicker != null) {
                // Show all months when the selected year is after the current one
                if (configYear > currentYear) {
                    this@ExpirationDatePickerDialogFragment.populateMonths(monthsText, null)
                } else {
                    this@ExpirationDatePickerDialogFragment.populateMonths(monthsText, currentMonth)
                }
                monthPicker.value =
                    if (configMonth <= INVALID_VALUE) currentMonth else configMonth

                monthPicker.setOnValueChangedListener(
                    ExpirationPickerListener(
                        yearPicker,
                        currentYear,
                        this@ExpirationDatePickerDialogFragment,
                        monthsText,
                        currentMonth
                    )
                )

                yearPicker.apply {
                    minValue = currentYear
                    // This allows 11 selectable years, from the current year through ten years
                    // ahead.
                    maxValue = currentYear + 10
                    // block focus on the picker's input field
                    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                    // A config year of 0 means none was given, so the current year is preselected.
                    value = if (configYear == DEFAULT_YEAR_INIT_VALUE) currentYear else configYear
                    setOnValueChangedListener(
                        ExpirationPickerListener(
                            currentYear,
                            this@ExpirationDatePickerDialogFragment,
                            monthsText,
                            currentMonth,
                            monthPicker
                        )
                    )
                }
            }
        }
    }

    private fun handleConfirmClick() {
        val month = monthPicker?.value
        val year = yearPicker?.value
        if (month != null && year != null) {
            eventBusFacade?.postEvent(
                DialogResult(
                    dialogConfig.action,
                    month + 1,
                    year
                )
            )
            // The dialog closes only when both pickers exist. Otherwise the click does nothing.
            dismiss()
        }
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogResult(
        val action: String,
        val month: Int,
        val year: Int
    ) : Event(action), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogConfig(
        val action: String,
        val month: Int,
        val year: Int,
        @StyleRes val theme: Int,
        @StyleRes val style: Int
    ) : Parcelable

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"
        private const val MONTHS_NUMBER = 12
        private const val INVALID_VALUE = -1
        private const val DEFAULT_YEAR_INIT_VALUE = 0

        /**
         * The config goes into the arguments under KEY_CONFIG, where onCreate reads it.
         */
        fun newInstance(config: DialogConfig): ExpirationDatePickerDialogFragment {
            return ExpirationDatePickerDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(KEY_CONFIG, config)
                    }
                }
        }
    }
}
