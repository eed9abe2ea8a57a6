/*
 * Draws one amount section as a vertical column of label and value rows, each built by passing a
 * GenericRowTitleValueConfig to GenericRowTitleValue. A null state, or a state whose title and
 * description texts are both null, yields an empty column with no spacer. Both rows take colors
 * from the current theme. When a text carries no identifiers of its own, its row falls back to one
 * fixed AccessibilityIdentifiers constant, and the row's text is appended to whichever identifier
 * is used. A preview feeds a sample section from OrderSummaryUIState through the same composable.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.GenericRowTitleValueConfig
import rogers.platform.feature.designsystem.components.GenericRowTitleValue
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.AmountSectionUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

/*
 * AmountSectionUI renders up to two rows:
 *
 * 1. Title with its amount (bold), shown when a title text is present
 *
 * 2. Description with its amount, shown when a description text is present
 *    - The amount is struck through when isDescriptionAmountStrikethrough is true
 *    - A missing amount is shown as an empty value
 */
@Composable
fun AmountSectionUI(
    state: AmountSectionUIState?,
) {
    // The theme is read once per call and shared by both rows, so their two text colors always
    // come from the same palette.
    val theme = ThemeManager.theme
    // Top arrangement with Start alignment stacks the rows in call order, so the title row always
    // sits above the description row.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Render title with amount if available
        state
            ?.titleText
            ?.let { titleText ->
                GenericRowTitleValue(
                    GenericRowTitleValueConfig(
                        title = titleText.text,
                        value = state.titleTextAmount?.text ?: "",
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = dimen.dp8
                                ),
                        color = theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMediumBold,
                        valueTextStyle = TextViewStyle.labelMediumBold,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        accessIdentifier =
                            titleText.accessibilityIdentifiers?.append(titleText.text)
                                ?: AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_DEVICE_BALANCE
                                    .append(titleText.text),
                    )
                )
            }

        // Render description with amount if available
        state
            ?.descriptionText
            ?.let { descriptionText ->

                val amountText = state.descriptionAmount?.text
                // Comparing with true treats a null flag the same as false, so a missing flag
                // leaves the amount in plain labelSmall.
                val isStrikethrough = state.isDescriptionAmountStrikethrough == true
                // Only the value text changes style here; the description label itself stays
                // labelSmall. For example, a flag of true gives labelSmallLineThrough on the
                // amount alone.
                val amountStyle =
                    if (isStrikethrough) {
                        TextViewStyle.labelSmallLineThrough
                    } else {
                        TextViewStyle.labelSmall
                    }
                // Unlike the title row, this row gets no vertical padding; it relies on the spacer
                // below for separation instead.
                GenericRowTitleValue(
                    GenericRowTitleValueConfig(
                        title = descriptionText.text,
                        value = amountText ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = theme.colors.ironSideGrayColor,
                        style = TextViewStyle.labelSmall,
                        valueTextStyle = amountStyle,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        accessIdentifier =
                            descriptionText.accessibilityIdentifiers?.append(descriptionText.text)
                                ?: AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_DEVICE_BALANCE
                                    .append(descriptionText.text),
                    )
                )
                // The spacer is emitted only inside the description branch, so a section with a
                // title but no description ends without this small gap.
                GenericSpacer(defaultSpacings.small)
            }
    }
}

/**
 * Shows a white background behind the composable in the design-time preview.
 */
@Preview(showBackground = true)
@Composable
fun AmountSectionUIPreview() {
    // Preview the second amount section of the sample one-time fees
    val mrcState =
        OrderSummaryUIState
            .orderSummaryUIState()
            .oneTimeFeesUIState
            ?.amountSectionList
            ?.get(1)
    // If the sample fee state or its section list is null, a null state reaches AmountSectionUI,
    // which then draws an empty column.
    AmountSectionUI(state = mrcState)
}
