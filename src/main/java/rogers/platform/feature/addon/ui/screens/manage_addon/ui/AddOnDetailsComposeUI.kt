/*
 * Builds the Compose sections of an add-on details screen: an order summary, a terms or disclaimer
 * agreement checkbox, a destination link, date headers and two date-picker variants. Data comes in
 * through the two ui-state objects or an AddOnDetail, and every visible string is read from a
 * StringProvider. Each agreement checkbox keeps its checked flag in local remembered state and
 * reports each change to TermsAndConditionUIState, first agreedToDisclaimer and then
 * updateTPSButtonState. Both date pickers build a DatePickerConfig from today's date, via
 * DateTimeUtils and the LanguageFacade, together with the add-on's effective, expiry and
 * unavailable dates.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.uiStates.DateAndOrderSummaryUiState
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.uiStates.TermsAndConditionUIState
import rogers.platform.feature.addon.utils.AccessibilityIdentifier
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.CheckBoxConfig
import rogers.platform.feature.designsystem.components.CustomCheckBox
import rogers.platform.feature.designsystem.components.DateConfig
import rogers.platform.feature.designsystem.components.DatePickerConfig
import rogers.platform.feature.designsystem.components.DateSelectorDialog
import rogers.platform.feature.designsystem.components.GenericCheckBox
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.GenericTextWithIcon
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.TextWithIconConfig
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.shop.models.response.AddOnDetail

/**
 * Draws a full-width divider and a large gap above the order summary, inside horizontal padding of
 * defaultSpacings.extraMedium, so the summary needs no leading separator of its own.
 */
@Composable
fun DateAndOrderSummaryView(uiState: DateAndOrderSummaryUiState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(defaultSpacings.extraMedium, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = dimen.dp1, color = ThemeManager.theme.colors.dividerColor
        )

        GenericSpacer(defaultSpacings.large)

        OrderSummaryView(uiState)
    }
}

/**
 * Composes nothing at all when uiState.visibility is false. Otherwise it draws a spacer and
 * divider, then chooses one of two agreement widgets from the add-on's category.
 */
@Composable
fun TermsAndConditionUI(uiState: TermsAndConditionUIState) {
    if (uiState.visibility) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            GenericSpacer(defaultSpacings.large)

            // This divider is inset by extraXMedium while the column itself is unpadded, so it is
            // narrower than the checkbox rows below it.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(defaultSpacings.extraXMedium, 0.dp),
                thickness = dimen.dp1,
                color = ThemeManager.theme.colors.dividerColor
            )

            // When isSTM accepts the category, the disclaimer checkbox is drawn directly under the
            // divider. Any other category gets an extra large spacer first and then the generic
            // terms checkbox.
            if (uiState.isSTM(uiState.addonItem.category)) {
                ShowDisclaimerCheckBoxUI(uiState)
            } else {
                GenericSpacer(defaultSpacings.large)
                GenericTermsAndConditionBoxUI(uiState)
            }
        }
    }
}

/**
 * Checkbox whose label includes a highlighted terms link. The checked flag lives only in this
 * composition, so when the widget leaves composition and returns it starts unchecked again, and
 * nothing here resets the value already passed to agreedToDisclaimer.
 */
@Composable
fun GenericTermsAndConditionBoxUI(state: TermsAndConditionUIState) {
    // Starts unchecked, so the user must tick the box before the agreement is reported.
    var checkBoxState by remember { mutableStateOf(false) }

    val theme = ThemeManager.theme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {

        // On each toggle the local flag is set before the callbacks run, and agreedToDisclaimer is
        // called before updateTPSButtonState, so the button state is recomputed after the new
        // agreement has been recorded.
        GenericCheckBox(
            config = CheckBoxConfig(
                checked = checkBoxState,
                onCheckedChange = {
                    checkBoxState = it
                    state.agreedToDisclaimer(it)
                    state.updateTPSButtonState(state.addonItem.category)
                },
                modifier = Modifier.padding(start = defaultSpacings.extraSmall),
                colors = CheckboxDefaults.colors(
                    checkedColor = theme.blackColor,
                    uncheckedColor = theme.darkGray,
                    checkmarkColor = theme.whiteColor,
                    disabledCheckedColor = theme.lightGray,
                    disabledUncheckedColor = theme.darkGray,
                    disabledIndeterminateColor = theme.lightGray
                ),
                textViewConfig = TextViewConfig(
                    text = state.stringProvider.getString(R.string.order_summary_terms_and_conditions),
                    convertToBold = Bold.HighlightText(
                        text = state.stringProvider.getString(R.string.order_summary_terms_condition_text),
                        highlightColor = theme.cyanBlue
                    ),
                    color = theme.gray1F1F1FColor,
                    style = TextViewStyle.labelSmallMedium,
                    modifier = Modifier
                        .clickable(
                            onClick = { state.openTermsAndCondition() },
                            role = Role.Checkbox
                        )
                )
            )
        )

    }
}


/**
 * Shows a destination title and a link row with an open-link icon. The caller's onclick is passed
 * straight to the link, and nothing else in this composable reacts to taps.
 */
@Composable
fun DestinationLinkComposeView(
    stringProvider: StringProvider,
    onclick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimen.dp20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimen.dp8))
        GenericTextView(
            TextViewConfig(
                stringProvider.getString(R.string.title_destination),
                color = ThemeManager.theme.colors.blackColor,
                style = TextViewStyle.labelLargeSemiBold,
                accessIdentifier = AccessibilityIdentifier.TITLE_DESTINATION
            )
        )
        Spacer(modifier = Modifier.height(dimen.dp8))
        GenericTextWithIcon(
            TextWithIconConfig(
                stringProvider.getString(R.string.destination_cta_text),
                rightIcon = R.drawable.ic_open_link,
                color = ThemeManager.theme.colors.actionLinkColor,
                style = TextViewStyle.labelSmallMedium,
                onClick = onclick,
                accessIdentifier = AccessibilityIdentifier.LINK_CHECK_ELIGIBLE_DESTINATION
            )
        )
    }
}

/**
 * Shared header, a calendar icon beside the title, used by both StartDateView and DatePickerField,
 * so a style change here affects both date sections.
 */
@Composable
fun DatesHeader(title: String) {
    GenericTextWithIcon(
        TextWithIconConfig(
            title,
            leftIcon = Icons.Outlined.DateRange,
            style = TextViewStyle.labelMediumBold,
            color = ThemeManager.theme.colors.blackColor,
            iconTint = ThemeManager.theme.colors.blackColor,
            accessIdentifier = AccessibilityIdentifier.CUSTOM_DATE_TEXT_WITH_IMAGE,
            modifier = Modifier.padding(vertical = dimen.dp8)
        )
    )
}


/**
 * Read-only variant: it shows only the start date supplied by uiState.startDate() under the common
 * dates header. No end date is passed and no edit control is offered.
 */
@Composable
private fun StartDateView(dateAndOrderSummaryUiState: DateAndOrderSummaryUiState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DatesHeader(dateAndOrderSummaryUiState.stringProvider.getString(R.string.add_on_dates_text))

        StartAndEndDateView(
            start = dateAndOrderSummaryUiState.startDate(),
            stringProvider = dateAndOrderSummaryUiState.stringProvider,
            languageFacade = dateAndOrderSummaryUiState.languageFacade
        )
    }
}

/**
 * Header, then one row: the add-on name on the left and a right-aligned column holding the price
 * and a tax note.
 */
@Composable
fun OrderSummaryView(dateAndOrderSummaryUiState: DateAndOrderSummaryUiState) {
    val theme = ThemeManager.theme

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericTextView(
            TextViewConfig(
                dateAndOrderSummaryUiState.stringProvider.getString(R.string.order_summary_heading),
                color = theme.colors.blackColor,
                style = TextViewStyle.labelMediumSemiBold
            )
        )
        GenericSpacer(vertical = defaultSpacings.extraMedium)


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The one-time charge flag changes the wording on both sides of the row. The name is
            // wrapped in add_on_cost_one_time_charge_format, while the price shows raw instead of
            // going through add_on_cost_per_month_format.
            GenericTextView(
                if (dateAndOrderSummaryUiState.addonItem.isOneTimeCharge) {
                    TextViewConfig(
                        dateAndOrderSummaryUiState.stringProvider.getString(
                            R.string.add_on_cost_one_time_charge_format,
                            dateAndOrderSummaryUiState.addonItem.name.text
                        ),
                        modifier = Modifier
                            .weight(WeightLevel.Level1_0.value)
                            .padding(end = dimen.dp4),
                        color = theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMedium
                    )
                } else {
                    TextViewConfig(
                        dateAndOrderSummaryUiState.addonItem.name.text,
                        modifier = Modifier
                            .weight(WeightLevel.Level1_0.value)
                            .padding(end = dimen.dp4),
                        color = theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMedium
                    )
                }

            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenericTextView(
                    config = TextViewConfig(
                        text = if (dateAndOrderSummaryUiState.addonItem.isOneTimeCharge) {
                            dateAndOrderSummaryUiState.addonItem.price
                        } else {
                            dateAndOrderSummaryUiState.stringProvider.getString(
                                R.string.add_on_cost_per_month_format,
                                dateAndOrderSummaryUiState.addonItem.price
                            )
                        },
                        color = theme.colors.blackColor,
                        modifier = Modifier.align(Alignment.End),
                        style = TextViewStyle.labelExtraMediumBold
                    )
                )

                GenericSpacer(vertical = defaultSpacings.extraSmall)

                // The tax note switches to travel_pack_texes_extra when isTravelPackOrStm accepts
                // the category, and otherwise shows order_summary_tax_not_included.
                GenericTextView(
                    config = TextViewConfig(
                        text = dateAndOrderSummaryUiState.stringProvider.getString(
                            if (dateAndOrderSummaryUiState.isTravelPackOrStm(dateAndOrderSummaryUiState.addonItem.category)) R.string.travel_pack_texes_extra else R.string.order_summary_tax_not_included
                        ),
                        color = theme.colors.ironSideGrayColor,
                        modifier = Modifier.align(Alignment.End),
                        style = TextViewStyle.labelExtraSmall
                    )
                )
            }
        }

    }
}


/**
 * Draws a divider, then a right-aligned label-and-price row. The label is not always a
 * one-time-charge label, as the branch below shows.
 */
@Composable
fun OneTimeChargeComposable(addOnItem: AddOnDetail, stringProvider: StringProvider) {
    Spacer(modifier = Modifier.height(dimen.dp12))

    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = dimen.dp20, vertical = 0.dp),
        thickness = dimen.dp1,
        color = ThemeManager.theme.colors.disabledBtnContentColor
    )

    Spacer(modifier = Modifier.height(dimen.dp12))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen.dp20, vertical = 0.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenericTextView(
            TextViewConfig(
                stringProvider.getString(
                    if (addOnItem.category == "satelliteToMobile" && !addOnItem.isOneTimeCharge) {
                        R.string.add_on_stm_monthly_charges
                    } else {
                        R.string.add_on_details_one_time_charge
                    }
                ), color = ThemeManager.theme.colors.ironSideGrayColor,
                style = TextViewStyle.labelSmall,
                accessIdentifier = AccessibilityIdentifier.TITLE_ONE_TIME_CHARGE
            )
        )

        Spacer(modifier = Modifier.width(dimen.dp4))

        GenericTextView(
            TextViewConfig(
                addOnItem.price,
                style = TextViewStyle.labelMediumBold,
                color = ThemeManager.theme.colors.blackColor,
                accessIdentifier = AccessibilityIdentifier.ONE_TIME_CHARGE_PRICE
            )
        )
    }
}


/**
 * Maps each unavailable period to a DateConfig of its start and end, keeping the input order and
 * any duplicates. An empty input list gives an empty list.
 */
fun getDateConfigList(unavailablePeriod: List<AddOnDetail.UnavailablePeriods>): List<DateConfig> {
    val dateConfigList = mutableListOf<DateConfig>()

    unavailablePeriod.forEach { period ->
        dateConfigList.add(DateConfig(period.startDate, period.endDate))
    }

    return dateConfigList
}

/**
 * Editable date row. It shows the add-on's dates inside a bordered box, offers an edit control
 * when canEdit is true, and drives a DateSelectorDialog through a shared remembered flag.
 */
@Composable
fun DatePickerField(
    selectedDate: MutableState<String>,
    addOnItem: AddOnDetail,
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
    onCalenderOpen: () -> Unit,
    onDateSelected: (String) -> Unit
) {


    // LocalDate.parse expects ISO yyyy-MM-dd, so the string from getFormattedYearMonthDay must use
    // that form or parse throws while the composable runs.
    val startDate = DateTimeUtils.getFormattedYearMonthDay(languageFacade)
    val startDateLocalDate = LocalDate.parse(startDate)
    //select 60 days from current date
    val endDate = startDateLocalDate.plusDays(60)

    // The title is set only for a recurring "satelliteToMobile" add-on with an empty expiry date.
    // Every other case passes null to StartAndEndDateView.
    val effectiveDateTitle =
        if (addOnItem.category == "satelliteToMobile" && !addOnItem.isOneTimeCharge && addOnItem.expiryDate.isEmpty()) {

            stringProvider.getString(R.string.add_on_monthly_ongoing_text)

        } else {
            null
        }


    // An empty effectiveDate becomes null for both startDate and minDate, and an empty expiryDate
    // becomes a null maxDate. The initial selectedDate is always today.
    val datePickerConfig = DatePickerConfig(
        startDate = addOnItem.effectiveDate.ifEmpty { null },
        selectedDate = startDate,
        endDate = endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
        minDate = addOnItem.effectiveDate.ifEmpty { null },
        maxDate = if (addOnItem.expiryDate.isNotEmpty()) addOnItem.expiryDate else null,
        hintText = stringProvider.getString(R.string.calendar_view_hint),
        yearRange = IntRange(startDateLocalDate.year, endDate.year),
        positiveButtonText = stringProvider.getString(R.string.date_picker_ok_button),
        dismissButtonText = stringProvider.getString(R.string.date_picker_cancel_button),
        dateConfigList = getDateConfigList(addOnItem.unavailablePeriod),
    )

    // The dialog reads this flag. Only the edit control below sets it to true, and because it is
    // remembered it survives recomposition.
    val showDatePicker = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .padding(horizontal = dimen.dp20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DatesHeader(stringProvider.getString(R.string.add_on_dates_text))

        Row(
            modifier = Modifier
                .border(
                    dimen.dp1,
                    ThemeManager.theme.colors.cardBorderColor,
                    RoundedCornerShape(dimen.dp4)
                )
                .background(ThemeManager.theme.colors.background, RoundedCornerShape(dimen.dp4))
                .padding(horizontal = dimen.dp16, vertical = dimen.dp4)
                .fillMaxWidth(),
            horizontalArrangement= Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row shows the effective date and the 60-day end string from the config. The
            // elvis fallbacks turn a null startDate into an empty string before it is passed on.
            StartAndEndDateView(
                Modifier.weight(1f),
                datePickerConfig.startDate ?: "",
                datePickerConfig.endDate ?: "",
                effectiveDateTitle,
                stringProvider,
                languageFacade
            )

            // Without canEdit the row stays read-only, since the edit control is the only thing
            // here that sets showDatePicker.
            if (addOnItem.canEdit) {
                GenericTextWithIcon(
                    TextWithIconConfig(
                        modifier = Modifier
                            .padding(start = dimen.dp4)
                            .clickable {
                                // The flag is raised before onCalenderOpen runs, so the caller is
                                // notified in the same click that opens the picker.
                                showDatePicker.value = true
                                onCalenderOpen()
                            },
                        text = stringProvider.getString(R.string.add_on_edit_button_text),
                        color = ThemeManager.theme.colors.cyanBlue,
                        style = TextViewStyle.labelMedium,
                        iconTint = ThemeManager.theme.colors.cyanBlue,
                        leftIcon = Icons.Outlined.Edit,
                        accessIdentifier = AccessibilityIdentifier.UPDATE_ADD_ONS_EDIT_DATE,
                        contentDescription = if (addOnItem.category == "satelliteToMobile") {stringProvider.getString(R.string.add_on_edit_button_content_description)}else{""})
                )
            }
        }
    }

    // Placed outside the Column and composed on every pass. It receives the shared flag, the
    // config and selectedDate, and hands the picked value to onDateSelected.
    DateSelectorDialog(
        showDatePicker,
        datePickerConfig,
        selectedDate,
        onDateSelected
    )

}

/**
 * Inline picker variant built on the same today-plus-60-days window, with a title header and a
 * disclaimer footer. Unlike DatePickerField it sets no minDate or maxDate, so expiryDate is not
 * used as a limit here.
 */
@Composable
fun DatePickerComposable(
    selectedDate: MutableState<String>,
    addOnItem: AddOnDetail,
    languageFacade: LanguageFacade,
    stringProvider: StringProvider,
    onCalenderOpen: () -> Unit,
    onDateSelected: (String) -> Unit
) {

    // Parsing has the same ISO yyyy-MM-dd requirement as in DatePickerField.
    val startDate = DateTimeUtils.getFormattedYearMonthDay(languageFacade)
    val startDateLocalDate = LocalDate.parse(startDate)
    //select 60 days from current date
    val endDate = startDateLocalDate.plusDays(60)


    val datePickerConfig = DatePickerConfig(
        modifier = Modifier.padding(dimen.dp20),
        startDate = addOnItem.effectiveDate.ifEmpty { null },
        selectedDate = startDate,
        endDate = endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
        hintText = stringProvider.getString(R.string.calendar_view_hint),
        yearRange = IntRange(startDateLocalDate.year, endDate.year),
        positiveButtonText = stringProvider.getString(R.string.date_picker_ok_button),
        dismissButtonText = stringProvider.getString(R.string.date_picker_cancel_button),
        dateConfigList = getDateConfigList(addOnItem.unavailablePeriod),
        header = {
            AddHeader(stringProvider)
        },
        footer = {
            AddDisclaimerText(stringProvider)
        },
        accessIdentifier = AccessibilityIdentifier.CUSTOM_DATE_PICKER
    )

    // The fully qualified name calls the design-system DatePickerField rather than this file's
    // composable of the same name. Removing the prefix would point the call at the local function
    // instead.
    rogers.platform.feature.designsystem.components.DatePickerField(
        selectedDate,
        datePickerConfig,
        onCalenderOpen,
        { onDateSelected(it) }
    )

}

/**
 * Title slot passed as the picker's header lambda.
 */
@Composable
private fun AddHeader(stringProvider: StringProvider) {
    GenericTextView(
        TextViewConfig(
            stringProvider.getString(R.string.calendar_view_title),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            color = ThemeManager.theme.colors.blackColor,
            style = TextViewStyle.labelLargeSemiBold,
            accessIdentifier = AccessibilityIdentifier.TITLE_SELECT_START_DATE
        )
    )
}

/**
 * Info-icon tagline passed as the picker's footer lambda.
 */
@Composable
private fun AddDisclaimerText(stringProvider: StringProvider) {
    GenericTextWithIcon(
        TextWithIconConfig(
            stringProvider.getString(R.string.calendar_view_subtitle),
            leftIcon = Icons.Default.Info,
            style = TextViewStyle.labelExtraSmall,
            color = ThemeManager.theme.colors.ironSideGrayColor,
            iconTint = ThemeManager.theme.colors.tealBlueColor,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            accessIdentifier = AccessibilityIdentifier.TAGLINE_BOOKING_ARE_LIMITED
        )
    )
}


/**
 * Category-specific agreement widget chosen by TermsAndConditionUI. It follows the same rules as
 * GenericTermsAndConditionBoxUI: local state starts unchecked and resets when the widget leaves
 * composition.
 */
@Composable
fun ShowDisclaimerCheckBoxUI(termsAndConditionUIState: TermsAndConditionUIState) {


    var checkBoxState by remember { mutableStateOf(false) }




    // A toggle updates the local flag, then records the agreement, then recomputes the button
    // state, in the same order as the generic box so either branch leaves the ui state consistent.
    CustomCheckBox(
        termsAndConditionUIState.stringProvider.getString(R.string.add_on_disclaimer_title),
        termsAndConditionUIState.stringProvider.getString(R.string.add_on_checkbox_text),
        isChecked = checkBoxState,
        onCheckedChange = { isChecked ->
            checkBoxState = isChecked
            termsAndConditionUIState.agreedToDisclaimer(isChecked)
            termsAndConditionUIState.updateTPSButtonState(termsAndConditionUIState.addonItem.category)
        }
    )
}
