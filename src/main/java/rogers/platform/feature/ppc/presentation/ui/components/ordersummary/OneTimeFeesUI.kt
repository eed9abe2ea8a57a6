/*
 * Draws the one-time fees card of an order summary from a nullable OneTimeFeesUIState. Inside a
 * rounded, bordered, full-width card, a padded column stacks a title, an optional info block, one
 * row per amount section, a darker rule, a total row and a right-aligned disclaimer. Every field
 * is read through safe calls, so a null state or null field still draws the card with empty text.
 * Each text element falls back to a fixed AccessibilityIdentifiers constant when the state gives
 * no identifier. The preview feeds it the one-time fees part of the sample order summary state.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericRowTitleValue
import rogers.platform.feature.designsystem.components.GenericRowTitleValueConfig
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.OneTimeFeesUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

/**
 * A null state is allowed: the title, total and disclaimer then show empty strings, and the info
 * and amount sections are left out.
 */
@Composable
fun OneTimeFeesUI(state: OneTimeFeesUIState?) {
    val theme = ThemeManager.theme
    GenericCardView(
       config = CardViewConfig(
           theme.colors.whiteColor,
           shape = CardShape.Rounded(),
           border = CardBorder(dimen.dp2, theme.colors.cardBorderColor),
           modifier = Modifier.fillMaxWidth()
       )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(dimen.dp16)
        ) {
            GenericTextView(
                config = TextViewConfig(
                    text = state?.title?.text.orEmpty(),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = state?.title?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_TITLE
                )
            )
            // The info block and both medium spacers are drawn only when infoUIState is non-null,
            // so a missing block leaves no extra gap under the title.
            state?.infoUIState?.let {
                GenericSpacer(defaultSpacings.medium)
                InfoUI(
                    state = it
                )
                GenericSpacer(defaultSpacings.medium)
            }
            // A divider in the default color follows every amount section, including the last one.
            // With three sections, three thin dividers are drawn, and the last of them sits right
            // above the darker rule below.
            state?.amountSectionList?.forEach { amountSectionUIState ->
                AmountSectionUI(amountSectionUIState)
                HorizontalDivider(
                    modifier = Modifier
                        .height(dimen.dp1)
                        .fillMaxWidth(),
                )
            }
            // Unlike the section dividers, this rule is drawn even when there are no sections. It
            // uses the title's dark color to set the total apart.
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth(),
                color = theme.colors.gray1F1F1FColor
            )
            // The title and the amount both come from oneTimeTotalTitle. The accessibility
            // identifier is taken only from its titleText, and falls back to the total-amount
            // constant when that is null.
            GenericRowTitleValue(
                GenericRowTitleValueConfig(
                    title = state?.oneTimeTotalTitle?.titleText?.text.orEmpty(),
                    value = state?.oneTimeTotalTitle?.titleTextAmount?.text.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimen.dp8),
                    style = TextViewStyle.labelMediumBold,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                    color = theme.colors.gray1F1F1FColor,
                    accessIdentifier = state?.oneTimeTotalTitle?.titleText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_TOTAL_AMOUNT,
                    valueTextStyle = TextViewStyle.labelMediumBold,
                    textAlign = TextAlign.End)
            )
            // Only a title is passed here, with no value, so this row holds just the disclaimer
            // text. It is styled smaller and grayer than the total above it.
            GenericRowTitleValue(
                GenericRowTitleValueConfig(
                    title = state?.disclaimerText?.text.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextViewStyle.labelSmall,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                    color = theme.colors.ironSideGrayColor,
                    accessIdentifier = state?.disclaimerText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_DISCLAIMER,
                    textAlign = TextAlign.End)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OneTimeFeesUIPreview() {
    // Builds the full sample order summary state and passes only its oneTimeFeesUIState, so the
    // preview shows the same data as the rest of the sample summary.
    OneTimeFeesUI(OrderSummaryUIState.orderSummaryUIState().oneTimeFeesUIState)
}
