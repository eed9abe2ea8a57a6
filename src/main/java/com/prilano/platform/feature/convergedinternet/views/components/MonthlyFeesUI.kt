/*
 * Renders a monthly fees summary card for a converged internet offer from a nullable
 * MonthlyFeesUIState and a term string. Labels and accessibility identifiers come from the state's
 * TextUIState fields, while every amount comes from its MonthlyFeesModel. Amounts are shown as the
 * strings they arrive as; nothing is parsed or summed here. The rows run top to bottom: title,
 * offer with subtotal, savings total, one row per saving, HST, total, and three disclaimers. A
 * preview builds sample data whose amounts add up.
 */
package com.prilano.platform.feature.convergedinternet.views.components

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

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.MonthlyFeesModel
import com.prilano.platform.feature.convergedinternet.helpers.MonthlySavingModel
import com.prilano.platform.feature.convergedinternet.views.uistates.MonthlyFeesUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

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
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Safe to call with a null state: every label and amount then falls back to an empty string, each
 * identifier to its AccessibilityIdentifiers constant, and no per-saving rows are drawn; term is
 * shown whatever the state holds.
 */
@Composable
fun MonthlyFeesUI(state: MonthlyFeesUIState?, term: String) {
    val colors = ThemeManager.theme.colors
    // Pulled out once because five rows and the savings loop read amounts from it, each guarding
    // against null on its own.
    val monthlyModel: MonthlyFeesModel? = state?.monthlyFeesModel
    GenericCardView(
        config = CardViewConfig(
            containerColor = colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = colors.cardBorderColor
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimen.dp16)
        )
    ) {
        // The positional Arrangement.Top and Alignment.Start fill Column's second and third
        // parameters in order, so swapping them would not compile.
        Column(
            modifier = Modifier.padding(dimen.dp16),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // A TextUIState whose identifier is null still gets the title constant, so UI tests
            // can find the title even with partial state.
            GenericTextView(
                config = TextViewConfig(
                    text = state?.title?.text ?: "",
                    modifier = Modifier.padding(vertical = dimen.dp8),
                    color = colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = state?.title?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_TITLE_TEXT,
                )
            )

            // The only row that shows the term, as helper text under the offer name, paired with
            // the subtotal before any savings are taken off.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.offerName?.text ?: "",
                    helperText = term,
                    value = monthlyModel?.monthlyFeesSubtotal ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.gray1F1F1FColor,
                    helperTextColor = colors.ironSideGrayColor,
                    style = TextViewStyle.labelMediumBold,
                    valueTextStyle = TextViewStyle.labelMediumBold,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    accessIdentifier = state?.offerName?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_OFFER_NAME_TEXT
                )
            )
            // Spacing plus divider close the subtotal block before the savings block begins.
            GenericSpacer(defaultSpacings.extraMedium)
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth()
            )
            // Header of the savings block: its value is the combined savings string, and the rows
            // below break it down.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.rowTitle?.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimen.dp8),
                    value = monthlyModel?.monthlySavings ?: "",
                    color = colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    valueTextStyle = TextViewStyle.labelMediumBold,
                    accessIdentifier = state?.rowTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_MONTHLY_SAVINGS_TITLE_TEXT
                )
            )

            // A null list draws no rows, and so does an empty one; the header row above is drawn
            // either way.
            monthlyModel?.monthlySavingList?.let {
                for (savingsModel in it) {
                    // Lighter colour and non-bold style set these rows apart as the breakdown
                    // under the savings header; the identifier is built with append from the
                    // constant and the saving's name, so two savings with the same name pass the
                    // same inputs.
                    GenericRowTitleValue(
                        config = GenericRowTitleValueConfig(
                            title = savingsModel.name,
                            modifier = Modifier.fillMaxWidth(),
                            value = savingsModel.discountedPrice,
                            color = colors.ironSideGrayColor,
                            style = TextViewStyle.labelMedium,
                            valueTextStyle = TextViewStyle.labelMedium,
                            accessIdentifier = AccessibilityIdentifiers.MONTHLY_FEE_MONTHLY_SAVINGS_DESCRIPTION_TEXT.append(
                                savingsModel.name
                            )
                        )
                    )
                }
            }


            // Uses a smaller spacer than the one before the first divider.
            GenericSpacer(defaultSpacings.small)
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth()
            )
            // Top padding only, so the HST row sits just above the spacer and darker divider that
            // lead into the total.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.hstTitle?.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimen.dp8),
                    value = monthlyModel?.hstPrice ?: "",
                    color = colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    valueTextStyle = TextViewStyle.labelMediumBold,
                    accessIdentifier = state?.hstTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_HST_TITLE_TEXT

                )
            )
            // Spacing before the divider that marks off the total.
            GenericSpacer(defaultSpacings.small)
            // Unlike the two earlier dividers, this one gets gray1F1F1FColor, setting the total
            // apart from the line items above.
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth(), color = colors.gray1F1F1FColor
            )
            // Shows monthlyTotal as given; if the model's strings disagree with each other,
            // nothing here catches it.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.monthlyTotalTitle?.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimen.dp8),
                    value = monthlyModel?.monthlyTotal ?: "",
                    color = colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    valueTextStyle = TextViewStyle.labelMediumBold,
                    horizontalArrangement = Arrangement.End,
                    accessIdentifier = state?.monthlyTotalTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_TOTAL_AMOUNT_TITLE_TEXT
                )
            )
            // Disclaimer rows pass no value, so each shows only its title text, aligned to the end
            // through both TextAlign.End and Arrangement.End.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.disclaimerText1?.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimen.dp8),
                    color = colors.ironSideGrayColor,
                    horizontalArrangement = Arrangement.End,
                    style = TextViewStyle.labelSmall,
                    textAlign = TextAlign.End,
                    accessIdentifier = state?.disclaimerText1?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_AFTER_SAVINGS_DISCLAIMER_TEXT
                )
            )
            // No top padding here or on the next row, so the three disclaimers stack closely below
            // the first, which keeps its dp8 top padding.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.disclaimerText2?.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colors.ironSideGrayColor,
                    horizontalArrangement = Arrangement.End,
                    style = TextViewStyle.labelSmall,
                    textAlign = TextAlign.End,
                    accessIdentifier = state?.disclaimerText2?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_MONTH_TO_MONTH_DISCLAIMER_TEXT
                )
            )
            // Last row; its fallback identifier differs from the other two disclaimers, so each of
            // the three stays distinct.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.disclaimerText3?.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colors.ironSideGrayColor,
                    horizontalArrangement = Arrangement.End,
                    style = TextViewStyle.labelSmall,
                    textAlign = TextAlign.End,
                    accessIdentifier = state?.disclaimerText3?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.MONTHLY_FEE_TERM_PRICE_DISCLAIMER_TEXT
                )
            )

        }
    }
}

/**
 * Preview only, with fixed sample strings and no live data.
 */
@Preview(showBackground = true)
@Composable
fun MonthlyFeesUIPreview1() {
    // Two savings of -$5.00 each, matching the -$10.00 monthlySavings passed to the model below.
    val savingsList = listOf(
        MonthlySavingModel(
            name = "Loyalty Discount",
            discountedPrice = "-$5.00"
        ),
        MonthlySavingModel(
            name = "Bundle Savings",
            discountedPrice = "-$5.00"
        ))
    // The sample amounts add up: 50.00 subtotal minus 10.00 savings gives 40.00, plus 5.20 HST
    // gives the 45.20 total.
    val monthlyFeesModel =
        MonthlyFeesModel(
            monthlyFeesSubtotal = "$50.00",
            monthlySavingList = savingsList,
            hstPrice = "$5.20",
            monthlyTotal = "$45.20",
            monthlySavings = "-$10.00"
        )
    // No TextUIState here sets an identifier, so the preview also exercises the fallback constants
    // for every row that has one.
    val monthlyFeesState = MonthlyFeesUIState(
        title = TextUIState(text = "Monthly Fees"),
        offerName = TextUIState(text = "Internet 150 Unlimited"),
        rowTitle = TextUIState(text = "Monthly Savings"),
        hstTitle = TextUIState(text = "HST"),
        monthlyTotalTitle = TextUIState(text = "Monthly Total"),
        disclaimerText1 = TextUIState(text = "* After savings are applied"),
        disclaimerText2 = TextUIState(text = "** Month-to-month pricing available"),
        disclaimerText3 = TextUIState(text = "*** Prices shown are with 2-year term"),
        monthlyFeesModel = monthlyFeesModel
    )
    // The term passed here fills the helper text under the offer name, matching the wording of the
    // third disclaimer.
    MonthlyFeesUI(
        monthlyFeesState,
        "2-year term"
    )
}
