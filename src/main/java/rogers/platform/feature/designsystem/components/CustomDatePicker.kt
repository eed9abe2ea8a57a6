/*
 * Builds an outlined date field that opens a Material 3 date picker dialog and reports the chosen
 * day. DatePickerField places the config's optional header and footer around DateSelectorField,
 * which owns the open/close flag and hosts DateSelectorDialog inside its box. The dialog turns the
 * config's yyyy-MM-dd min, max, selected and blocked-range strings into UTC-midnight epoch millis
 * through parseDateToEpochMillis and inDateRange to decide which days can be picked. On confirm it
 * writes the day back twice: formatted with the config's dateFormat into the shared text state,
 * and as yyyy-MM-dd to the caller's callback.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.theme.dimen
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A composable UI component to display a tappable date selector field with an attached DatePicker.
 *
 * It uses an outlined style, similar to a standard input field.
 *
 * @param dateSelected The [MutableState] holding the date text to be displayed in the field.
 * @param datePickerConfig Date picker configurations config
 * @param onCalenderOpen Callback triggered when the field is clicked and the calendar opens.
 * @param onDateSelected Callback triggered when a date is selected. It provides the selected
 * date as a [String] in "yyyy-MM-dd" format.
 *
 */
@Composable
fun DatePickerField(
    dateSelected: MutableState<String>,
    datePickerConfig: DatePickerConfig,
    onCalenderOpen: () -> Unit,
    onDateSelected: (String) -> Unit
) {
    // The column takes its modifier from the config, so the caller sizes and pads the whole field,
    // header and footer included, through DatePickerConfig.
    Column(
        modifier = datePickerConfig.modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header and footer are optional slots; when either is null nothing is drawn in that
        // position.
        datePickerConfig.header?.invoke()
        // The caller's text state is passed straight through, so confirming a day in the dialog
        // updates the same state the caller holds.
        DateSelectorField(
            dateText = dateSelected,
            datePickerConfig = datePickerConfig,
            onCalenderOpen = onCalenderOpen,
            onDateSelected = onDateSelected
        )
        datePickerConfig.footer?.invoke()
    }
}

/**
 * Composes the picker dialog only while showDatePicker is true; an outside tap, the cancel button
 * and the confirm button each set it back to false, so this flag is what the field and the dialog
 * share to open and close it.
 */
@Composable
fun DateSelectorDialog(
    showDatePicker: MutableState<Boolean>,
    datePickerConfig: DatePickerConfig,
    dateText: MutableState<String>,
    onDateSelected: (String) -> Unit
) {
    // Nothing is composed while the flag is false, so the picker state below is created afresh
    // each time the dialog opens and starts from the configured selectedDate rather than from the
    // previous pick.
    if (showDatePicker.value) {
        // Today's year, taken in the device's default zone, anchors the default year range.
        val currentDate = LocalDate.now()
        val currentYear = currentDate.year

        // Min and max become UTC-midnight millis so they compare directly with the per-day millis
        // the picker passes to isSelectableDate; a string not in yyyy-MM-dd form makes the parse
        // throw.
        val minDateMillis = datePickerConfig.minDate?.let { parseDateToEpochMillis(dateStr = it) }
        val maxDateMillis = datePickerConfig.maxDate?.let { parseDateToEpochMillis(dateStr = it) }
        // Null when no date is configured.
        val initialSelectedDateMillis = datePickerConfig.selectedDate?.let { parseDateToEpochMillis(dateStr = it) }

        // Birthday mode offers this year minus 100 through this year, otherwise only this year and
        // the next; a yearRange in the config replaces either default.
        val yearRangeDefault = if (datePickerConfig.isBirthdayPicker)
            IntRange(
                currentYear - 100,
                currentYear
            )
        else IntRange(
            currentYear,
            currentYear + 1
        )
        // The year range limits which years the picker can show, while selectableDates disables
        // single days; both limits apply together.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            yearRange = datePickerConfig.yearRange ?: yearRangeDefault,
            selectableDates = object : SelectableDates {
                // Dates outside min/max or inside one of the configured ranges cannot be picked.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // Both bounds are inclusive, so the minDate and maxDate days themselves can be
                    // picked, and a day inside a blocked range is rejected even when it lies
                    // between min and max.
                    return (minDateMillis == null || utcTimeMillis >= minDateMillis) &&
                            (maxDateMillis == null || utcTimeMillis <= maxDateMillis) && !inDateRange(
                        datePickerConfig = datePickerConfig,
                        date = utcTimeMillis,
                        dateRanges = datePickerConfig.dateConfigList
                    )
                }
            }
        )

        // This pattern only shapes the text shown in the field; the callback below gets yyyy-MM-dd
        // whatever the pattern. An invalid pattern makes ofPattern throw as soon as the dialog
        // opens.
        val formatter = DateTimeFormatter.ofPattern(datePickerConfig.dateFormat)

        // Confirm and cancel share the config's button colour and style and differ only in text,
        // accessibility id and whether they commit the selection.
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                GenericTextButton(
                    genericTextButtonConfig = GenericTextButtonConfig(
                        text = datePickerConfig.positiveButtonText,
                        color = datePickerConfig.colorConfig.buttonTextColor,
                        style = TextViewStyle.labelSmallMedium,
                        accessIdentifier = GenericAccessibilityIdentifiers.DATE_PICKER_POSITIVE_BUTTON_ID
                    ),
                    onClick = {
                        datePickerState.selectedDateMillis?.let {
                            // The picker reports days as UTC-midnight millis, so converting in UTC
                            // keeps the tapped day; a local zone west of UTC would turn it into
                            // the previous day.
                            val selectedDate = Instant.ofEpochMilli(it)
                                .atZone(ZoneId.of("UTC"))
                                .toLocalDate()
                            val formattedDate = selectedDate.format(formatter)
                            // The field text changes only when a day is selected; confirming with
                            // no selection leaves the text as it was and still closes the dialog.
                            dateText.value = formattedDate
                            val isoPattern = "yyyy-MM-dd"
                            // Reporting in yyyy-MM-dd lets callers feed the value back into
                            // minDate, maxDate or selectedDate, which parseDateToEpochMillis
                            // expects in that same form.
                            onDateSelected(
                                selectedDate.format(
                                    DateTimeFormatter.ofPattern(
                                        isoPattern
                                    )
                                )
                            )
                        }
                        showDatePicker.value = false
                    }
                )
            },
            dismissButton = {
                GenericTextButton(
                    genericTextButtonConfig = GenericTextButtonConfig(
                        text = datePickerConfig.dismissButtonText,
                        color = datePickerConfig.colorConfig.buttonTextColor,
                        style = TextViewStyle.labelSmallMedium,
                        accessIdentifier = GenericAccessibilityIdentifiers.DATE_PICKER_NEGATIVE_BUTTON_ID
                    ),
                    onClick = {
                        showDatePicker.value = false
                    }
                )
            }
        ) {
            // Starts from the Material defaults and overrides only the listed colours, so every
            // other picker colour keeps its default.
            val datePickerColorsDefault = DatePickerDefaults.colors()
            DatePicker(
                state = datePickerState, colors = datePickerColorsDefault.copy(
                    titleContentColor = datePickerConfig.colorConfig.titleContentColor,
                    headlineContentColor = datePickerConfig.colorConfig.headlineContentColor,
                    weekdayContentColor = datePickerConfig.colorConfig.weekdayContentColor,
                    yearContentColor = datePickerConfig.colorConfig.yearContentColor,
                    subheadContentColor = datePickerConfig.colorConfig.subheadContentColor,
                    navigationContentColor = datePickerConfig.colorConfig.navigationContentColor,
                    selectedDayContainerColor = datePickerConfig.colorConfig.selectedDayContainerColor,
                    selectedDayContentColor = datePickerConfig.colorConfig.selectedDayContentColor,
                    selectedYearContainerColor = datePickerConfig.colorConfig.selectedYearContainerColor,
                    selectedYearContentColor = datePickerConfig.colorConfig.selectedYearContentColor,
                    currentYearContentColor = datePickerConfig.colorConfig.currentYearContentColor,
                    todayDateBorderColor = datePickerConfig.colorConfig.todayDateBorderColor,
                    todayContentColor = datePickerConfig.colorConfig.todayContentColor,
                )
            )
        }
    }
}

/**
 * Draws the tappable outlined box with the date text and calendar icon, and keeps the dialog flag
 * local, so each field instance opens and closes its own dialog.
 */
@Composable
private fun DateSelectorField(
    dateText: MutableState<String>,
    datePickerConfig: DatePickerConfig,
    onCalenderOpen: () -> Unit,
    onDateSelected: (String) -> Unit
) {
    // remember keeps the flag across recompositions only while this composable stays in
    // composition; it is not saved across configuration changes.
    val showDatePicker = remember { mutableStateOf(false) }
    // One colour serves as the border, the placeholder text colour and the icon tint.
    val defaultBorderColor = datePickerConfig.colorConfig.borderColor
    Box(modifier = Modifier
        .clickable {
            // The flag is set before the caller is notified; the dialog appears on the next
            // recomposition.
            showDatePicker.value = true
            onCalenderOpen()
        }
        .border(
            width = dimen.dp1,
            color = defaultBorderColor,
            shape = RoundedCornerShape(dimen.dp4)
        )
        .padding(dimen.dp16)
        .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenericTextView(
                config = TextViewConfig(
                    text = dateText.value,
                    color = if (datePickerConfig.selectedDate == null) {
                        defaultBorderColor
                    } else {
                        datePickerConfig.colorConfig.dateSelectedTextColor
                    },
                    accessIdentifier = datePickerConfig.accessIdentifier,
                    style = TextViewStyle.labelMedium,
                )
            )
            // A null contentDescription leaves the icon out of accessibility services, so the
            // text's accessIdentifier is what describes the field.
            Icon(
                imageVector = Icons.Outlined.DateRange,
                contentDescription = null,
                tint = defaultBorderColor
            )

        }
        // DatePickerDialog opens in its own dialog window, so declaring it inside the box does not
        // change the field's layout.
        DateSelectorDialog(
            showDatePicker = showDatePicker,
            datePickerConfig = datePickerConfig,
            dateText = dateText,
            onDateSelected = onDateSelected
        )
    }
}

// True when the date lies inside any of the ranges; missing bounds fall back to the config's min/max date.
private fun inDateRange(datePickerConfig: DatePickerConfig, date: Long, dateRanges: List<DateConfig>): Boolean {
    // Ranges are checked in list order and the first one that contains the date ends the search;
    // an empty list blocks no day.
    for (range in dateRanges) {
        // Every range is parsed again on each call, and the picker calls this for every day it
        // shows.
        // A bound missing from both the range and the config leaves that side open.
        val start = (range.startDate ?: datePickerConfig.minDate)
            ?.let { parseDateToEpochMillis(it) } ?: Long.MIN_VALUE
        val end = (range.endDate ?: datePickerConfig.maxDate)
            ?.let { parseDateToEpochMillis(it) } ?: Long.MAX_VALUE
        // The range is inclusive at both ends, so a range whose start and end are the same day
        // blocks exactly that day's UTC-midnight millis.
        if (date in start..end) return true
    }
    return false
}

/**
 * Parses a yyyy-MM-dd string and returns the millis of that day's midnight in UTC; for example
 * 1970-01-02 gives 86,400,000. Text that does not match the pattern makes LocalDate.parse throw a
 * DateTimeParseException.
 */
fun parseDateToEpochMillis(dateStr: String?): Long {
    val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val date = LocalDate.parse(dateStr, dtf)
    return date?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli() ?: 0L
}

@Preview
@Composable
private fun DatePickerDialogPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val mockdatePickerData = DatePickerConfig(
            headerText = "Select Start Date",
            helperText = "Bookings are limited to 60 days in advance.",
            hintText = "Date (in Eastern Time)"
        )
        // The flag starts at true, so the preview shows the open dialog without a tap.
        val datePickerState = remember { mutableStateOf(true) }
        // The dialog does not read this text to choose its first selected day; that comes only
        // from the config's selectedDate.
        val dateText = remember { mutableStateOf("2025-06-01") }
        DateSelectorDialog(
            showDatePicker = datePickerState,
            datePickerConfig = mockdatePickerData,
            dateText = dateText,
            onDateSelected = {}
        )
    }
}

@Preview
@Composable
private fun DatePickerFieldPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val mockdatePickerData = DatePickerConfig(
            headerText = "Select Start Date",
            helperText = "Bookings are limited to 60 days in advance.",
            hintText = "Date (in Eastern Time)"
        )
        // Empty text shows the closed field with no date until one is confirmed in the dialog.
        val dateText = remember { mutableStateOf("") }
        DatePickerField(
            dateSelected = dateText,
            datePickerConfig = mockdatePickerData,
            onDateSelected = {},
            onCalenderOpen = {}
        )
    }
}
