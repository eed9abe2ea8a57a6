/*
 * Renders a plan's price as a centred column: a struck-through regular price, then a row holding
 * an optional dollar sign, the whole-number discounted amount and a stacked cents and per-month
 * pair, and finally an optional auto-pay note. Each label except the fixed dollar sign reads its
 * text and accessibility identifier from a nullable PlanPriceUIState. A missing state or field
 * falls back to an empty string and a generic identifier, so the layout still draws with blank
 * labels. A private preview feeds sample values.
 */
package rogers.platform.feature.designsystem.commonviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.uistates.PlanPriceUIState

/**
 * With a null state the regular price, whole amount, cents and per-month labels render empty,
 * while the dollar sign and auto-pay note are skipped, because their checks compare against false
 * and true explicitly.
 */
@Composable
fun PriceSectionUI(state: PlanPriceUIState?) {
    // The regular price and the auto-pay note always use fixed theme colours. The price row uses
    // state.textColor and falls back to the theme's black.
    val theme = ThemeManager.theme
    Column(
        modifier = Modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Text View for the original price line-through
        GenericTextView(
            TextViewConfig(
                text = state?.actualPrice?.text ?: "",
                color = theme.colors.ironSideGrayColor,
                style = TextViewStyle.labelSmallLineThrough,
                textAlign = TextAlign.Center,
                accessIdentifier = state?.actualPrice?.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.GENERIC_PLAN_ACTUAL_PRICE_TEXT
            )
        )
        // Left to right the row holds the currency sign, a spacer, the large whole amount and the
        // cents column, all centred vertically on each other.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // Text View for currency symbol
            if (state?.isFrench == false) {
                // This runs only when state is non-null and isFrench is exactly false, so state is
                // smart-cast and read without a safe call. A null isFrench hides the sign just as
                // true does. The fixed dp36 height sets the sign's box height against the large
                // amount.
                GenericTextView(
                    TextViewConfig(
                        text = "$",
                        modifier = Modifier.height(dimen.dp36),
                        color = state.textColor ?: theme.colors.blackColor,
                        style = TextViewStyle.labelMedium,
                        accessIdentifier = GenericAccessibilityIdentifiers.TEXTVIEW_ID.append("$")
                    )
                )
            }
            // The spacer sits outside the isFrench check, so the whole amount keeps a small
            // leading gap even when no dollar sign is drawn.
            GenericSpacer(horizontal = defaultSpacings.extraSmall)

            // Text View for discounted price before decimal
            GenericTextView(
                TextViewConfig(
                    text = state?.discountedPrice?.text ?: "",
                    color = state?.textColor ?: theme.colors.blackColor,
                    style = TextViewStyle.labelExtraExtraLargeBold,
                    textAlign = TextAlign.Center,
                    accessIdentifier = state?.discountedPrice?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.GENERIC_PLAN_DISCOUNTED_PRICE_TEXT
                )
            )
            // The cents sit above the per-month text, start-aligned, so in the preview ".00"
            // stacks over "/mo" beside the large "80".
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Text View for discounted price after decimal
                GenericTextView(
                    TextViewConfig(
                        text = state?.discountedPriceAfterDecimal?.text ?: "",
                        color = state?.textColor ?: theme.colors.blackColor,
                        style = TextViewStyle.labelMedium,
                        textAlign = TextAlign.Center,
                        accessIdentifier = state?.discountedPriceAfterDecimal?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.GENERIC_PLAN_DISCOUNTED_PRICE_AFTER_DECIMAL_TEXT
                    )
                )

                // Text View for /mo
                GenericTextView(
                    TextViewConfig(
                        state?.perMonthText?.text ?: "",
                        color = state?.textColor ?: theme.colors.blackColor,
                        style = TextViewStyle.labelMedium,
                        textAlign = TextAlign.Center,
                        accessIdentifier = state?.perMonthText?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.GENERIC_PLAN_PER_MONTH_TEXT
                    )
                )
            }
        }

        // A null state or null flag hides the note. Inside, state is smart-cast, but autoPayText
        // may still be null, which shows an empty label with the generic identifier.
        if (state?.showAutoPayText == true) {

            // Text View After Auto Pay
            GenericTextView(
                TextViewConfig(
                    state.autoPayText?.text ?: "",
                    color = theme.colors.grayTextInputBgBorder,
                    style = TextViewStyle.labelExtraSmall,
                    textAlign = TextAlign.Center,
                    accessIdentifier = state.autoPayText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.GENERIC_PLAN_AUTOPAY_TEXT
                )
            )
        }
    }
}

@Composable
@Preview
private fun PriceSectionPreview() {
    val theme = ThemeManager.theme
    // Traced through the layout, this draws "$90.00" struck through, then "$", a gap and "80" with
    // ".00" over "/mo", then "After Auto-Pay".
    PriceSectionUI(
        PlanPriceUIState(
            actualPrice = TextUIState("$90.00"),
            discountedPrice = TextUIState("80"),
            discountedPriceAfterDecimal = TextUIState(".00"),
            perMonthText = TextUIState("/mo"),
            textColor = theme.colors.blackColor,
            showAutoPayText = true,
            autoPayText = TextUIState(text = "After Auto-Pay"),
            isFrench = false
        )
    )
}
