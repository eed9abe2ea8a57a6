/*
 * Renders the account-details card of the order summary: a bordered, full-width card with a bold
 * title, then name, mobile, email and account number lines. Each line reads its text and
 * accessibility identifier from the optional AccountDetailsUIState. A null state or null field
 * gives empty text, so the card and its five text views are still laid out. Colours come from the
 * current ThemeManager theme, and sizes come from dimen and defaultSpacings.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.AccountDetailsUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

/**
 * Accepts a nullable state, so the card can be shown before data arrives; with a null state every
 * line shows empty text under its fixed identifier.
 */
@Composable
fun AccountDetailsUI(state: AccountDetailsUIState?) {
    // Read once per composition, and every colour below comes from this one theme instance.
    val theme: CustomTheme = ThemeManager.theme
    // The card fills the width and has a dp2 border in cardBorderColor around its rounded shape on
    // a white background.
    GenericCardView(
        CardViewConfig(
            theme.colors.whiteColor,
            CardShape.Rounded(),
            CardBorder(dimen.dp2, theme.colors.cardBorderColor),
            Modifier.fillMaxWidth()
        )
    ) {
        // Padding of dp16 on every side keeps all five lines away from the card border.
        Column(modifier = Modifier.padding(dimen.dp16)) {
            // Each line falls back to a fixed accessibility identifier when the state has none
            GenericTextView(
                TextViewConfig(
                    text = state?.titleText?.text ?: "",
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = state?.titleText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_TITLE
                )
            )
            // This is the only spacer, so the medium spacing sets apart only the title; the detail
            // lines below are spaced by their own padding.
            GenericSpacer(defaultSpacings.medium)
            // The name line uses the medium label and has no vertical padding, unlike the three
            // lines after it. encryptQuantum is set on this line and the three after it, but not
            // on the title.
            GenericTextView(
                TextViewConfig(
                    text = state?.fullName?.text ?: "",
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelMedium,
                    encryptQuantum = true,
                    accessIdentifier = state?.fullName?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_NAME
                )
            )
            // Mobile, email and account number share the small style, gray4 colour and dp4
            // vertical padding, so two adjacent lines sit two dp4 apart.
            GenericTextView(
                TextViewConfig(
                    text = state?.mobile?.text ?: "",
                    modifier = Modifier.padding(vertical = dimen.dp4),
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelSmall,
                    encryptQuantum = true,
                    accessIdentifier = state?.mobile?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_MOBILE
                )
            )
            // Same configuration as the mobile line; only the text source and fallback identifier
            // differ.
            GenericTextView(
                TextViewConfig(
                    text = state?.email?.text ?: "",
                    modifier = Modifier.padding(vertical = dimen.dp4),
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelSmall,
                    encryptQuantum = true,
                    accessIdentifier = state?.email?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_EMAIL
                )
            )
            // As the last line, its bottom dp4 padding adds to the column's dp16 bottom padding.
            GenericTextView(
                TextViewConfig(
                    text = state?.accountNumber?.text ?: "",
                    modifier = Modifier.padding(vertical = dimen.dp4),
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelSmall,
                    encryptQuantum = true,
                    accessIdentifier = state?.accountNumber?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_ACCOUNT_NUMBER
                )
            )
        }
    }
}

/**
 * Builds sample data from OrderSummaryUIState.orderSummaryUIState() and passes only its
 * accountDetailsUIState section.
 */
@Composable
private fun AccountDetailsUIPreview() {
    AccountDetailsUI(OrderSummaryUIState.orderSummaryUIState().accountDetailsUIState)
}
