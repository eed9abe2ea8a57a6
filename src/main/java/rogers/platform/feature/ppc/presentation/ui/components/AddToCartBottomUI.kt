/*
 * Draws a dark full-width bar with the plan title and price stacked on the left and a continue
 * button on the right, all read from one AddToCartBottomUIState. The isSelected flag decides
 * whether real plan data or placeholder text is shown, and also switches the button colours. The
 * isFrench flag picks the price format, and isRogersBrand affects only the selected button's text
 * colour. The composable holds no state of its own; button clicks go straight to the state's
 * onClick lambda.
 */
package rogers.platform.feature.ppc.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.AddToCartBottomUIState

@Composable
fun AddToCartBottomUI(uiState: AddToCartBottomUIState) {
    val theme = ThemeManager.theme
    val colors = theme.colors
    // The plan title and the price share this one style, so changing it restyles both lines
    // together.
    val view1EndStyle = TextViewStyle.labelMediumBold
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.gray1F1F1FColor)
            .padding(dimen.dp16),
        horizontalArrangement = Arrangement.spacedBy(dimen.dp16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column and the button row each take weight 0.5, so they split the width left
        // over after padding and spacing evenly.
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.spacedBy(
                space = dimen.dp8,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The elvis chain belongs to the else branch. When selected, the title is the plan
            // name or an empty string. When not selected, it is selectPlan, or an empty string if
            // that is null.
            val planTitle = if (uiState.isSelected) uiState.planName?.text ?: "" else null ?: uiState.selectPlan ?: ""
            // The identifier comes from the plan name even when the selectPlan placeholder is
            // shown, and falls back to the constant only when planName is null.
            val planNameAccessibilityId = uiState.planName?.accessibilityIdentifiers
                ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_PLAN_NAME_TEXT
            GenericTextView(
                TextViewConfig(
                    text = planTitle,
                    color = colors.whiteColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = view1EndStyle,
                    accessIdentifier = planNameAccessibilityId
                )
            )
            // Only an explicit false takes the dollar-prefixed layout; every other value of
            // isFrench goes to the French branch.
            if (uiState.isFrench == false) {
                val discountAmount = uiState.discountAmount?.text ?: ""
                val discountAmountAfterDecimal = uiState.discountAmountAfterDecimal?.text ?: ""
                val dollorSign = "$"
                // When selected, the price is the dollar sign plus both parts as given, so "45"
                // and ".00" give "$45.00". If both parts are null the text is just "$", and the
                // "$0.00" fallback applies only when nothing is selected.
                val price = if (uiState.isSelected) {
                    dollorSign + discountAmount + discountAmountAfterDecimal
                } else {
                    null
                } ?: "$0.00"
                val accessibilityIdentifier = uiState.discountAmount?.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_SELECTED_PLAN_AMOUNT_TEXT
                GenericTextView(
                    TextViewConfig(
                        text = price,
                        color = colors.whiteColor,
                        style = view1EndStyle,
                        accessIdentifier = accessibilityIdentifier
                    )
                )
            } else {
                // The French branch adds no currency sign and only concatenates the two parts, so
                // any sign must already be inside them.
                val discountAmount = uiState.discountAmount?.text ?: ""
                val discountAmountAfterDecimal = uiState.discountAmountAfterDecimal?.text ?: ""
                // When selected, the result is never null, so "0,00 $" appears only when nothing
                // is selected.
                val price = if (uiState.isSelected) {
                    discountAmount + discountAmountAfterDecimal
                } else {
                    null
                } ?: "0,00 $"
                val accessibilityIdentifier = uiState.discountAmount?.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_SELECTED_PLAN_AMOUNT_TEXT
                GenericTextView(
                    TextViewConfig(
                        text = price,
                        color = colors.whiteColor,
                        style = view1EndStyle,
                        accessIdentifier = accessibilityIdentifier
                    )
                )
            }
        }
        // Arrangement.End pushes the wrap-content-width button to the right edge of its half of
        // the bar.
        Row(
            modifier = Modifier.weight(0.5f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            val continueButtonTitle = uiState.continueBtnTitle?.label ?: ""
            // When continueBtnTitle is null, both the label and the identifier fall back, to an
            // empty string and to the view-details constant.
            val continueButtomAccessibilityId = uiState.continueBtnTitle?.accessibilityIdentifiers
                ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_VIEW_DETAILS_BUTTON
            GenericButton(
                config = ButtonConfig(
                    text = continueButtonTitle,
                    onClick = uiState.onClick,
                    style = ButtonStyle.CustomButton,
                    shape = ButtonShape.Rounded(dimen.dp4),
                    modifier = Modifier
                        .height(dimen.dp40)
                        .wrapContentWidth(),
                    textStyle = theme.typography.labelMediumMedium,
                    contentColor = when {
                        // The checks run in order, so an unselected button is always grey whatever
                        // the brand. A selected button has white text for the Rogers brand and
                        // black text otherwise.
                        !uiState.isSelected -> colors.grey999999
                        uiState.isRogersBrand -> colors.whiteColor
                        else -> colors.blackColor
                    },
                    containerColor = if (uiState.isSelected) colors.primaryButton else colors.background,
                    accessIdentifier = continueButtomAccessibilityId
                )
            )
        }
    }
}

/**
 * This sample is selected and non-French, so it renders "Unlimited 20GB Plan" over "$45.00", with
 * white button text on the primary colour.
 */
@Preview(name = "Add To Cart Bottom UI", backgroundColor = 0xFF121212, showBackground = true)
@Composable
fun PreviewAddToCartBottomUI() {
    AddToCartBottomUI(
        uiState = AddToCartBottomUIState(
            isSelected = true,
            isRogersBrand = true,
            planName = TextUIState(text = "Unlimited 20GB Plan"),
            discountAmount = TextUIState(text = "45"),
            discountAmountAfterDecimal = TextUIState(text = ".00"),
            continueBtnTitle = ButtonUIState("Continue"),
            selectPlan = "Select Plan",
            onClick = {},
            isFrench = false
        )
    )
}
