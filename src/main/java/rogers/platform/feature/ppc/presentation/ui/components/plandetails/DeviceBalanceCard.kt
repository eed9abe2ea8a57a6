/*
 * Draws one device-balance row: an optional icon on the left, then a column with the device name
 * above a formatted balance line. All content comes from a nullable DeviceBalanceUIState. Missing
 * texts fall back to an empty string or "0", and missing accessibility identifiers fall back to
 * fixed AccessibilityIdentifiers constants, so a null state still draws a complete row. The
 * preview passes in the deviceBalanceUIState from PpcPlanDetailsUIState.ppcPlanDetailsUIState().
 */
package rogers.platform.feature.ppc.presentation.ui.components.plandetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.presentation.ui.uistate.DeviceBalanceUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.PpcPlanDetailsUIState

@Composable
fun DeviceBalanceUI(state: DeviceBalanceUIState?) {
    // Only an explicit showCard = false hides the card; a null state still renders it
    if (state?.showCard == false) return
    // The theme is read once here and reused for both text colours below.
    val theme = ThemeManager.theme

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimen.dp16,
                vertical = dimen.dp12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is drawn only when the state carries image data, and its accessibility
        // identifier falls back to the card's default device-image identifier.
        state?.deviceBalanceImage?.let { imageState ->
            GenericImageView(
                imageSource = imageState.image,
                contentDescription = ContentDescription.IMAGE_DEVICE_BALANCE.value,
                modifier = Modifier.size(dimen.dp24),
                accessIdentifier = imageState.accessibilityIdentifiers ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_DEVICE_BALANCE_CARD_DEVICE_IMAGE
            )
        }
        // This spacer is unconditional, so even without an icon the text column starts a medium
        // spacing in from the row padding.
        GenericSpacer(horizontal = defaultSpacings.medium)
        // weight(1f) gives the column whatever width is left after the icon and spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null state, name or name text becomes an empty string, so the name label is still
            // emitted rather than skipped.
            val deviceNameText = state?.deviceName?.text.orEmpty()
            GenericTextView(
                config = TextViewConfig(
                    text = deviceNameText,
                    color = theme.colors.blackColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = state?.deviceName?.accessibilityIdentifiers ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_DEVICE_BALANCE_CARD_DEVICE_NAME
                )
            )
            GenericSpacer(vertical = defaultSpacings.extraSmall)
            // Null and empty balance text both become "0" before being passed as the format
            // argument of device_balance_title; for example, text "" yields the argument "0",
            // while "120" passes through unchanged.
            val deviceBalanceText = stringResource(R.string.device_balance_title, state?.deviceBalance?.text?.takeIf { it.isNotEmpty() } ?: "0")
            GenericTextView(
                config = TextViewConfig(
                    text = deviceBalanceText,
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = state?.deviceBalance?.accessibilityIdentifiers ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_DEVICE_BALANCE_CARD_DEVICE_BALANCE
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DeviceBalanceUIPreview() {
    // The preview renders the card from the deviceBalanceUIState of the full plan-details state
    // returned by this factory.
    val ppcPlanDetailsUIState = PpcPlanDetailsUIState.ppcPlanDetailsUIState()
    DeviceBalanceUI(ppcPlanDetailsUIState.deviceBalanceUIState)
}
