/*
 * Renders a bordered card that summarises one-time fees as a top-to-bottom list of label and
 * amount rows separated by dividers. Labels and accessibility identifiers come from the
 * TextUIState fields of OneTimeFeesUIState. Amounts come from its nested OneTimeFeesModel and are
 * shown through toString, with no arithmetic done here. Two blocks, the credit rows and the
 * online-only bill credit row, appear only when the model is present and its matching flag is
 * true. With a null state or model, the fixed rows still draw, with empty text and fallback
 * identifiers from AccessibilityIdentifiers.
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
import androidx.compose.ui.tooling.preview.Preview
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.OneTimeFeesModel
import com.prilano.platform.feature.convergedinternet.views.uistates.OneTimeFeesUIState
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
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Takes a nullable state so callers can show the card before data arrives. Every read therefore
 * goes through safe calls and orEmpty, and each accessibility identifier falls back to a constant
 * when the state or its TextUIState is null.
 */
@Composable
fun OneTimeFeesUI(
    state: OneTimeFeesUIState?
) {
    // Reads the current theme on each composition; every color below comes from this one object,
    // so the card follows whatever ThemeManager holds.
    val theme: CustomTheme = ThemeManager.theme
    // Kept in a local val so the flag checks below can smart-cast it to non-null inside the let
    // blocks.
    val oneTimeFeesModel = state?.oneTimeFeesModel

    // The outer card fills the width and is pushed 16dp down from whatever sits above it, with a
    // 2dp border in the card border color.
    GenericCardView(
        CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = theme.colors.cardBorderColor
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimen.dp16)
        )
    ) {
        // Inner padding of 16dp applies to every row, so row modifiers only add vertical spacing.
        Column(
            modifier = Modifier.padding(dimen.dp16),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Style aliases shared by all rows: large bold for the heading, medium bold for
            // amounts and most labels, and small for secondary lines such as the express credit
            // label, the taxes note and the disclaimer.
            val labelLargeBoldStyle = TextViewStyle.labelLargeBold
            val labelMediumBoldStyle = TextViewStyle.labelMediumBold
            val labelSmallStyle = TextViewStyle.labelSmall
            // Heading row; a null title gives an empty string, so the text view still takes up its
            // vertical padding.
            GenericTextView(
                config = TextViewConfig(
                    text = state?.title?.text.orEmpty(),
                    modifier = Modifier.padding(vertical = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = labelLargeBoldStyle,
                    accessIdentifier = state?.title?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_TITLE_TEXT,
                )
            )

            // Setup row. A missing model or expressSetUp value gives an empty right-hand side
            // rather than the text "null", because orEmpty runs after the safe call.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.courierTitle?.text.orEmpty(),
                    value = state?.oneTimeFeesModel?.expressSetUp?.toString().orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = labelMediumBoldStyle,
                    valueTextStyle = labelMediumBoldStyle,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    accessIdentifier = state?.courierTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_EXPRESS_SETUP_TITLE_TEXT
                )
            )

            // Divider between the setup row and the credit or subtotal section; it is drawn even
            // when the credit block is skipped.
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth()
            )
            // Null gate for the credit block: a null model hides it entirely, whatever the flag
            // would have been.
            oneTimeFeesModel?.let {
                // Only when enableCreditField is true do the two credit rows, a spacer and a
                // closing divider get added, so the layout grows by four elements.
                if (oneTimeFeesModel.enableCreditField) {
                    // Main credit row; credit is converted with plain toString, without orEmpty,
                    // unlike the rows that go through a nullable chain.
                    GenericRowTitleValue(
                        config = GenericRowTitleValueConfig(
                            title = state?.creditTitle?.text.orEmpty(),
                            value = oneTimeFeesModel.credit.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimen.dp8),
                            color = theme.colors.gray1F1F1FColor,
                            style = labelMediumBoldStyle,
                            valueTextStyle = labelMediumBoldStyle,
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            accessIdentifier = state?.creditTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_CREDIT_TEXT
                        )
                    )

                    // Secondary line under the credit row, titled by the model's
                    // expressCreditTitle in small gray text. Its value is the same credit amount,
                    // kept bold. The identifier is built by appending that title to the credit
                    // constant, so it differs from the row above even though both share the same
                    // base constant.
                    GenericRowTitleValue(
                        config = GenericRowTitleValueConfig(
                            title = oneTimeFeesModel.expressCreditTitle,
                            value = oneTimeFeesModel.credit.toString(),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = theme.colors.ironSideGrayColor,
                            style = labelSmallStyle,
                            valueTextStyle = labelMediumBoldStyle,
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            accessIdentifier = AccessibilityIdentifiers.ONE_TIME_FEE_CREDIT_TEXT.append(oneTimeFeesModel.expressCreditTitle)
                        )
                    )
                    // Small gap before the divider that closes the credit block.
                    GenericSpacer(defaultSpacings.small)
                    HorizontalDivider(
                        modifier = Modifier
                            .height(dimen.dp1)
                            .fillMaxWidth()
                    )
                }
            }
            // Subtotal row; amount is taken as supplied by the model, not summed from the rows
            // above.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.oneTimeSubtotalTitle?.text.orEmpty(),
                    value = oneTimeFeesModel?.oneTimeSubtotal?.toString().orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = labelMediumBoldStyle,
                    valueTextStyle = labelMediumBoldStyle,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    accessIdentifier = state?.oneTimeSubtotalTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_ONE_TIME_SUBTOTAL_TITLE_TEXT
                )
            )

            // Note under the subtotal in small gray text with no value column; its fallback
            // identifier is the before-savings constant.
            GenericTextView(
                config = TextViewConfig(
                    text = state?.taxesSubTitle?.text.orEmpty(),
                    color = theme.colors.ironSideGrayColor,
                    style = labelSmallStyle,
                    accessIdentifier = state?.taxesSubTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_BEFORE_SAVINGS_TITLE_TEXT
                )
            )
            // The spacer and divider separate the subtotal group from the HST row.
            GenericSpacer(defaultSpacings.small)
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth()
            )

            // Tax row, built the same way as the subtotal: empty value when the model or hst is
            // null.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.hstTitle?.text.orEmpty(),
                    value = oneTimeFeesModel?.hst?.toString().orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = labelMediumBoldStyle,
                    valueTextStyle = labelMediumBoldStyle,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    accessIdentifier = state?.hstTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_HST_TEXT
                )
            )
            // Second null gate, for the online-only credit; it is independent of the credit block,
            // so either, both or neither may show.
            oneTimeFeesModel?.let {
                // When onlineOnlyField is true, a divider comes first so the bill credit row is
                // set apart from the HST row.
                if (oneTimeFeesModel.onlineOnlyField) {
                    HorizontalDivider(
                        modifier = Modifier
                            .height(dimen.dp1)
                            .fillMaxWidth()
                    )
                    // Bill credit row shows onlineOnlyAmount through plain toString, with the
                    // title from billCreditTitle.
                    GenericRowTitleValue(
                        config = GenericRowTitleValueConfig(
                            title = state?.billCreditTitle?.text.orEmpty(),
                            value = oneTimeFeesModel.onlineOnlyAmount.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimen.dp8),
                            color = theme.colors.gray1F1F1FColor,
                            style = labelMediumBoldStyle,
                            valueTextStyle = labelMediumBoldStyle,
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            accessIdentifier = state?.billCreditTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_ONLINE_BILL_CREDIT_TITLE_TEXT
                        )
                    )
                }
            }

            // This divider alone gets an explicit dark color, marking the line above the final
            // total.
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth(),
                color = theme.colors.gray1F1F1FColor
            )

            // Total row uses Arrangement.End instead of SpaceBetween, so title and amount sit
            // together at the right edge rather than at opposite sides.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.oneTimeTotalTitle?.text.orEmpty(),
                    value = oneTimeFeesModel?.oneTimeTotal?.toString().orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = labelMediumBoldStyle,
                    valueTextStyle = labelMediumBoldStyle,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                    accessIdentifier = state?.oneTimeTotalTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_ONE_TIME_TOTAL_TEXT)
            )

            // Disclaimer row passes only a title, no value, and is right-aligned like the total,
            // so the note sits under the total amount.
            GenericRowTitleValue(
                config = GenericRowTitleValueConfig(
                    title = state?.disclaimerText?.text.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = theme.colors.ironSideGrayColor,
                    style = labelSmallStyle,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                    accessIdentifier = state?.disclaimerText?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ONE_TIME_FEE_AFTER_CREDIT_AND_TAX_TEXT)
            )
        }
    }
}

/**
 * Design-time preview only; it feeds one fully populated state so that every optional block is
 * shown.
 */
@Composable
@Preview(showBackground = true)
fun OneTimeFeesUIPreview() {
    // Arguments are positional, so what each string lands in depends on the constructor's
    // parameter order; reordering that constructor changes the preview without any compile error
    // where types match. Both flags are true, so both optional blocks render. The sample amounts
    // are picked to add up ($50.00 less $20.00 is $30.00, then plus $3.90 and less $10.00 is
    // $23.90), but the composable just prints whatever strings it is given.
    val oneTimeFeesModel = OneTimeFeesModel(
        "$50.00",
        "Express Setup",
        true,
        "-$20.00",
        "Express Credit",
        "$30.00",
        "$3.90",
        true,
        "-$10.00",
        "$23.90"
    )

    // Every title is supplied here, so no row falls back to empty text; identifiers still depend
    // on what TextUIState holds.
    OneTimeFeesUI(
        state = OneTimeFeesUIState(
            title = TextUIState("One-Time Fees"),
            courierTitle = TextUIState("Courier Setup"),
            creditTitle = TextUIState("Credit"),
            oneTimeSubtotalTitle = TextUIState("One-Time Subtotal"),
            taxesSubTitle = TextUIState("Before Savings and Taxes"),
            hstTitle = TextUIState("HST"),
            billCreditTitle = TextUIState("Online Bill Credit"),
            oneTimeTotalTitle = TextUIState("Total"),
            disclaimerText = TextUIState("* After credits and taxes"),
            oneTimeFeesModel = oneTimeFeesModel
        )
    )
}
