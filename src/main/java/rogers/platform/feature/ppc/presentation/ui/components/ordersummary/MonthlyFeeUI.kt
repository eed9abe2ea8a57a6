/*
 * Draws the monthly-fees card of an order summary from a nullable MonthlyFeesUIState. It lays out
 * one column in a fixed order: the title, a plan row with its subtotal, optional savings rows, tax
 * rows, the total and three disclaimers, with dividers between the groups. Every text falls back
 * to an empty string and every accessibility identifier falls back to a fixed
 * AccessibilityIdentifiers constant. Because of this, a null state still draws the full card with
 * blank labels and does not fail. The preview at the end feeds in the sample state built by
 * OrderSummaryUIState.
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
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.MonthlyFeesUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

/**
 * The caller passes the state, and nothing is held between recompositions. All nesting below is
 * read with safe calls, so any null level just drops to its fallback.
 */
@Composable
fun MonthlyFeesUI(monthlyFeesUIState: MonthlyFeesUIState?) {
    val theme = ThemeManager.theme
    // This is null whenever the state is null. The savings-list blocks further down read the same
    // model again through the full monthlyFeesUIState path, so both routes give the same value.
    val monthlyFeesModel = monthlyFeesUIState?.monthlyFeesModel

    // The outer card is full width, has a white fill and a rounded shape, and carries a two-dp
    // border in the theme's card border color.
    GenericCardView(
        config = CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = theme.colors.cardBorderColor
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    ) {
        // There is 16 dp of inner padding. Children stack from the top and align to the start, so
        // rows that need right alignment set it on their own config.
        Column(
            modifier = Modifier.padding(dimen.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading uses the text and identifier from the state's title when present.
            // Otherwise it shows an empty string and uses the fixed monthly-fees title identifier.
            GenericTextView(
                config =
                TextViewConfig(
                    text = monthlyFeesUIState?.title?.text ?: "",
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier =
                    monthlyFeesUIState?.title?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_TITLE
                )
            )
            GenericSpacer(vertical = defaultSpacings.medium)

            // The plan row puts the offer name at the start and the monthly subtotal at the end
            // through SpaceBetween. Top vertical alignment keeps a long name that wraps level with
            // the value's first line.
            GenericRowTitleValue(
                config =
                GenericRowTitleValueConfig(
                    title = monthlyFeesUIState?.offerName?.text ?: "",
                    value = monthlyFeesModel?.monthlyFeesSubtotal ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    valueTextStyle = TextViewStyle.labelMediumBold,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    accessIdentifier =
                    monthlyFeesUIState?.offerName?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_PLAN_NAME
                )
            )

            // This first divider always appears and separates the plan row from the savings, tax
            // and total sections below it.
            GenericSpacer(vertical = defaultSpacings.small)
            HorizontalDivider(modifier = Modifier
                .height(dimen.dp1)
                .fillMaxWidth())

            // The savings-amount row is drawn only when monthlySavingsAmount is non-null. Its
            // label still falls back to an empty string, so a present amount with a missing
            // monthlySavings label shows a value with a blank title.
            monthlyFeesModel?.monthlySavingsAmount?.let {
                GenericRowTitleValue(
                    config =
                    GenericRowTitleValueConfig(
                        title = monthlyFeesUIState?.monthlySavings?.text ?: "",
                        value = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimen.dp8),
                        color = theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMediumBold,
                        valueTextStyle = TextViewStyle.labelMediumBold,
                        accessIdentifier =
                        monthlyFeesUIState?.monthlySavings?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_MONTHLY_SAVINGS_TITLE
                    )
                )
            }

            // One lighter, regular-weight row is drawn per savings entry. Each identifier is built
            // by passing the entry name to append on the discount constant. Entries with equal
            // names, or with null names (which pass ""), end up with the same identifier.
            monthlyFeesUIState?.monthlyFeesModel?.monthlySavingList
                ?.takeIf { it.isNotEmpty() }?.forEach {
                    GenericRowTitleValue(
                        config =
                            GenericRowTitleValueConfig(
                                title = it.name ?: "",
                                value = it.price ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimen.dp8),
                                color = theme.colors.ironSideGrayColor,
                                textAlign = TextAlign.Start,
                                style = TextViewStyle.labelMedium,
                                valueTextStyle = TextViewStyle.labelMedium,
                                accessIdentifier =
                                AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_PAYMENT_DISCOUNT.append(
                                    it.name ?: ""
                                ),
                            )
                        )
                    }

            // This divider closes the savings list and is added only when the list has at least
            // one entry. With a null or empty list, the taxes follow straight after the first
            // divider with no second line.
            monthlyFeesUIState?.monthlyFeesModel?.monthlySavingList?.takeIf { it.isNotEmpty() }?.apply {
                GenericSpacer(vertical = defaultSpacings.small)
                HorizontalDivider(
                    modifier = Modifier
                        .height(dimen.dp1)
                        .fillMaxWidth()
                )
            }

            // One bold row is drawn per tax, and a null taxList draws none. The value is
            // price.toString() instead of an empty-string fallback, so the price's string form is
            // shown as it is. Identifiers follow the same append pattern as the savings rows,
            // keyed on the tax name.
            monthlyFeesUIState?.taxList?.forEach {
                GenericRowTitleValue(
                    config = GenericRowTitleValueConfig(
                        title = it.name ?: "",
                        value = it.price.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimen.dp8),
                        color = theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMediumBold,
                        valueTextStyle = TextViewStyle.labelMediumBold,
                        accessIdentifier =
                        AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_TAX.append(
                            it.name ?: ""
                        )
                    )
                )
            }

            // This divider always appears. Unlike the earlier ones, it is given the dark
            // gray1F1F1F color to set the total apart from the breakdown above it.
            GenericSpacer(vertical = defaultSpacings.small)
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth(),
                color = theme.colors.gray1F1F1FColor
            )

            // The total row packs both the title and the amount at the end, using End arrangement
            // and End text alignment, instead of spreading them apart like the plan row.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = monthlyFeesUIState?.monthlyTotalTitle?.text ?: "",
                    value = monthlyFeesModel?.monthlyTotal ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    valueTextStyle = TextViewStyle.labelMediumBold,
                    textAlign = TextAlign.End,
                    horizontalArrangement = Arrangement.End,
                    accessIdentifier = monthlyFeesUIState?.monthlyTotalTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_TOTAL_AMOUNT
                )
            )

            // There are three small, right-aligned disclaimer rows with no value. Only this first
            // one gets top padding, so the three read as one block under the total. Each one draws
            // an empty line when its text is missing.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = monthlyFeesUIState?.disclaimerText1?.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimen.dp8),
                    color = theme.colors.ironSideGrayColor,
                    textAlign = TextAlign.End,
                    horizontalArrangement = Arrangement.End,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = monthlyFeesUIState?.disclaimerText1?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_1
                )
            )

            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = monthlyFeesUIState?.disclaimerText2?.text ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = theme.colors.ironSideGrayColor,
                    textAlign = TextAlign.End,
                    horizontalArrangement = Arrangement.End,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = monthlyFeesUIState?.disclaimerText2?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_2
                )
            )

            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = monthlyFeesUIState?.disclaimerText3?.text ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = theme.colors.ironSideGrayColor,
                    textAlign = TextAlign.End,
                    horizontalArrangement = Arrangement.End,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = monthlyFeesUIState?.disclaimerText3?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_3
                )
            )
        }
    }
}

/**
 * The preview renders the card with the sample monthly fees from
 * OrderSummaryUIState.orderSummaryUIState().
 */
@Composable
@Preview
private fun MonthlyFeeUIPreview() {
    MonthlyFeesUI(OrderSummaryUIState.orderSummaryUIState().monthlyFeesUIState)
}
