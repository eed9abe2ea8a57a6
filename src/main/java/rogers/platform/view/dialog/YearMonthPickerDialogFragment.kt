/*
 * Shows a dialog where the user picks a month and a year within configured bounds, then posts the
 * choice on an event bus. newInstance puts a parcelable DialogConfig into the fragment arguments.
 * onCreate reads that config and resolves a style through a context wrapped in the config theme,
 * and onCreateView inflates the binding with that style. onViewCreated injects the dependencies,
 * fills both pickers and rebuilds the month range whenever the year changes. The confirm button
 * posts a DialogResult tagged with the config action and then dismisses the dialog.
 */
package rogers.platform.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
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
import java.util.Calendar
import javax.inject.Inject
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.view.R
import rogers.platform.view.databinding.LayoutYearMonthPickerDialogBinding

@Suppress("TooManyFunctions")
class YearMonthPickerDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreate, and only when both a context and arguments exist; onCreateView
     * and onViewCreated read it and throw if it was never assigned.
     */
    private lateinit var dialogConfig: DialogConfig

    private lateinit var dialogStyle: YearMonthPickerDialogFragmentStyle

    private lateinit var binding: LayoutYearMonthPickerDialogBinding

    /**
     * These three fields are filled by inject during onViewCreated and cleared in onDestroyView,
     * so they are non-null only while a view exists.
     */
    private var stringProvider: StringProvider? = null

    private var languageFacade: LanguageFacade? = null

    private var eventBus: EventBusFacade? = null

    private var monthPicker: NumberPicker? = null

    private var yearPicker: NumberPicker? = null

    private var titleText: TextView? = null

    private var confirmText: TextView? = null

    @Inject
    fun inject(
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        eventBusFacade: EventBusFacade
    ) {
        this.stringProvider = stringProvider
        this.languageFacade = languageFacade
        this.eventBus = eventBusFacade
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { safeContext ->
            arguments?.let { safeArguments ->
                dialogConfig = safeArguments.getParcelable<DialogConfig>(KEY_CONFIG)!!
                val theme = dialogConfig.theme
                // Wrapping the context in the config theme lets Stylu resolve the style's
                // attributes against that theme rather than the host's.
                val themedContext = ContextThemeWrapper(safeContext, theme)
                val stylu =
                    Stylu.newInstance(themedContext)
                dialogStyle = stylu
                    .adapter(YearMonthPickerDialogFragmentStyle::class.java)
                    .fromStyle(
                        dialogConfig.style
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutYearMonthPickerDialogBinding.inflate(inflater)
        binding.setStyle(dialogStyle)
        return binding.root
    }

    override fun onDestroyView() {
        stringProvider = null
        languageFacade = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs here on every view creation, which refills the fields that onDestroyView
        // nulls; if either provider stays null, the pickers are left unconfigured.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        val myStringProvider = stringProvider
        val myLanguageFacade = languageFacade
        if (myStringProvider != null && myLanguageFacade != null) {
            monthPicker = view.findViewById(R.id.number_picker_month)
            yearPicker = view.findViewById(R.id.number_picker_year)
            titleText = view.findViewById(R.id.text_year_month_picker_title)
            confirmText = view.findViewById(R.id.text_year_month_picker_confirm)

            titleText?.text = dialogConfig.title
            confirmText?.text = dialogConfig.confirmButton

            val orderedMonths = getOrderedMonths(myLanguageFacade)

            confirmText?.setOnClickListener {
                // Both values are picker values, not positions: the month is a 0-based
                // Calendar.MONTH index, because populateMonthPickerValues sets minValue to the
                // first allowed index.
                val month = monthPicker?.value
                val year = yearPicker?.value
                if (month != null && year != null) {
                    sendDialogResult(
                        DialogResult(
                            dialogConfig.action,
                            month,
                            year
                        )
                    )
                    dismiss()
                }
            }

            monthPicker?.let { currentMonthPicker ->
                yearPicker?.let { currentYearPicker ->
                    updateMonthPickerValues(
                        orderedMonths,
                        dialogConfig.year,
                        dialogConfig.minYear,
                        dialogConfig.maxYear,
                        dialogConfig.minMonth,
                        dialogConfig.maxMonth
                    )
                    currentMonthPicker.value = dialogConfig.month
                    currentYearPicker.minValue = dialogConfig.minYear
                    currentYearPicker.maxValue = dialogConfig.maxYear
                    // Blocking descendant focus keeps the picker's text field from taking keyboard
                    // input, so values change only by scrolling.
                    currentYearPicker.descendantFocusability =
                        NumberPicker.FOCUS_BLOCK_DESCENDANTS
                    currentYearPicker.value = dialogConfig.year
                    // Each year change rebuilds the allowed months for that year, and the month
                    // picker clamps its current value into the new range.
                    currentYearPicker.setOnValueChangedListener { _, _, yearValue ->
                        updateMonthPickerValues(
                            orderedMonths,
                            yearValue,
                            dialogConfig.minYear,
                            dialogConfig.maxYear,
                            dialogConfig.minMonth,
                            dialogConfig.maxMonth
                        )
                    }
                }
            }
        }
    }

    private fun updateMonthPickerValues(
        allMonths: List<String>,
        year: Int,
        minYear: Int,
        maxYear: Int,
        minMonth: Int,
        maxMonth: Int
    ) {
        // When minYear equals maxYear the first branch wins, and both minMonth and maxMonth limit
        // the range. Months are 0-based indexes into the ordered names, e.g. minMonth 3
        // in minYear gives indexes 3..11.
        val monthRange = when (year) {
            minYear -> Pair(minMonth, if (minYear == maxYear) maxMonth else allMonths.lastIndex)
            // Reached only when maxYear differs from minYear; e.g. maxMonth 5 allows indexes 0..5,
            // the first six names.
            maxYear -> Pair(0, maxMonth)
            else -> Pair(0, allMonths.lastIndex)
        }
        populateMonthPickerValues(allMonths, monthRange.first, monthRange.second)
    }

    private fun populateMonthPickerValues(
        allMonths: List<String>,
        minMonthIndex: Int,
        maxMonthIndex: Int
    ) {
        monthPicker?.let { currentMonthPicker ->
            val displayMonths = allMonths.subList(minMonthIndex, maxMonthIndex + 1)
            with(currentMonthPicker) {
                // Clearing the old labels first means a shorter or longer earlier array is never
                // paired with the new min and max while they change.
                displayedValues = null
                minValue = minMonthIndex
                maxValue = maxMonthIndex
                // The array length equals maxValue - minValue + 1, so value v shows
                // displayMonths[v - minValue]; e.g. range 3..11 shows displayMonths[0] for 3.
                displayedValues = displayMonths.toTypedArray()
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            }
        }
    }

    // Month names for the locale, ordered by their calendar index; 12 blanks if unavailable.
    private fun getOrderedMonths(languageFacade: LanguageFacade): List<String> {
        // getDisplayNames returns a name-to-index map, or null; the pairs are sorted by index so
        // list position equals the Calendar.MONTH value, and null yields 12 blank labels.
        return Calendar.getInstance().getDisplayNames(
            Calendar.MONTH,
            Calendar.SHORT_STANDALONE,
            languageFacade.locale
        )?.toList()?.sortedBy { it.second }?.map { it.first } ?: MutableList(12) { "" }
    }

    private fun sendDialogResult(result: DialogResult) {
        // After onDestroyView the bus is null, so nothing is posted.
        eventBus?.postEvent(result)
    }

    @SuppressLint("ParcelCreator")
    data class DialogConfig(
        val action: String,
        val month: Int,
        val year: Int,
        val minMonth: Int,
        val minYear: Int,
        val maxMonth: Int,
        val maxYear: Int,
        val title: CharSequence,
        val confirmButton: CharSequence,
        @StyleRes val theme: Int,
        @StyleRes val style: Int
    ) : Parcelable {

        /**
         * The write order must match the read order in CREATOR field by field; reordering either
         * one shifts every later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(action)
            dest.writeInt(month)
            dest.writeInt(year)
            dest.writeInt(minMonth)
            dest.writeInt(minYear)
            dest.writeInt(maxMonth)
            dest.writeInt(maxYear)
            // TextUtils writes the CharSequence with its supported spans, so styled titles keep
            // their styling across parceling.
            TextUtils.writeToParcel(title, dest, flags)
            TextUtils.writeToParcel(confirmButton, dest, flags)
            dest.writeInt(theme)
            dest.writeInt(style)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DialogConfig> = object : Parcelable.Creator<DialogConfig> {
                override fun createFromParcel(parcel: Parcel): DialogConfig {
                    return DialogConfig(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<DialogConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The config action becomes the event's action, which lets listeners tell apart results from
     * different picker requests.
     */
    data class DialogResult(
        val action: String,
        val month: Int,
        val year: Int
    ) : Event(action)

    @Suppress("UndocumentedPublicClass")
    companion object {

        private const val KEY_CONFIG = "KEY_CONFIG"

        @JvmStatic
        fun newInstance(config: DialogConfig): YearMonthPickerDialogFragment {
            // Callers must use this factory; a fragment built without these arguments leaves
            // dialogConfig unset and fails in onCreateView.
            return YearMonthPickerDialogFragment().also {
                val arguments = Bundle()
                arguments.putParcelable(KEY_CONFIG, config)
                it.arguments = arguments
            }
        }
    }
}
