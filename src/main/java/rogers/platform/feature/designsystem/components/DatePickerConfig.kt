package rogers.platform.feature.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.IntRange
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Configuration for a date picker component.
 *
 * This data class holds the parameters that configure the appearance and
 * behavior of a date picker UI component.
 *
 * @property modifier The modifier to be applied to the component.
 * @property headerText The text to display in the header of the date picker.
 * @property helperText An optional helper text.
 * @property selectedDate The initially selected date, if any.
 * @property minDate The earliest selectable date.
 * @property maxDate The latest selectable date.
 * @property startDate The start date.
 * @property endDate The end date.
 * @property yearRange The range of years available for selection.
 * @property isBirthdayPicker A flag to indicate if the picker is intended for birthday selection.
 * @property hintText An optional hint text.
 * @property dateFormat The format string for displaying the date.
 * @property positiveButtonText The text for the confirmation button.
 * @property dismissButtonText The text for the dismissal button.
 * @property colorConfig Color configuration for the picker.
 * @property dateConfigList A list of per-date configurations.
 * @property header An optional composable lambda block to display a custom header.
 * @property footer An optional composable lambda block to display a custom footer.
 * @property accessIdentifier An identifier for accessibility purposes.
 *
 * @see ColorConfig
 * @see DateConfig
 */
data class DatePickerConfig(
    val modifier: Modifier = Modifier,
    val headerText: String? = null,
    val helperText: String? = null,
    val selectedDate: String? = null,
    val minDate: String? = null,
    val maxDate: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val yearRange: IntRange? = null,
    val isBirthdayPicker: Boolean = true,
    val hintText: String? = null,
    val dateFormat: String = "MMMM dd, yyyy",
    val positiveButtonText: String = "",
    val dismissButtonText: String = "",
    val colorConfig: ColorConfig = ColorConfig(),
    val dateConfigList: List<DateConfig> = emptyList(),
    val header: (@Composable () -> Unit)? = null,
    val footer: (@Composable () -> Unit)? = null,
    val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.DATE_PICKER_ID,
)
