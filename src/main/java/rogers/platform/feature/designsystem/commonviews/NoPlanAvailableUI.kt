/*
 * Renders a full-width, top-aligned column on a white background that shows an error header built
 * from an ErrorUIState, followed by up to two optional buttons. Each button is drawn only when its
 * button state is non-null. Its label and accessibility identifier come from that state, and its
 * click is passed to the matching caller callback. The preview renders it with mock state and
 * no-op callbacks.
 */
package rogers.platform.feature.designsystem.commonviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.uistates.ErrorUIState

/**
 * Preview function for the NoPlanAvailableUI composable.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun NoPlanAvailablePreview() = NoPlanAvailableUI(ErrorUIState.mock(), {}, {})

/**
 * NoPlanAvailableUI composable displays an error header and, when present in the state,
 * a positive and a negative button.
 *
 * @param errorUIState The UI state for error handling.
 * @param positiveButtonClick Callback for the positive button click event.
 * @param negativeButtonClick Callback for the negative button click event.
 */
@Composable
fun NoPlanAvailableUI(
    errorUIState: ErrorUIState,
    positiveButtonClick: () -> Unit,
    negativeButtonClick: () -> Unit
) {
    // The theme colors are read once here, and only the white color is used below.
    val colors = ThemeManager.theme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorHeaderView(
            placeholderImage = errorUIState.placeholderImage,
            errorTitle = errorUIState.errorMessage,
            errorDescriptionOne = errorUIState.errorDescriptionOne,
            errorDescriptionTwo = errorUIState.errorDescriptionTwo
        )

        // Inside run, label and accessibilityIdentifiers resolve against the positive button
        // state. If that state is null, neither the button nor its spacer is drawn. The leading
        // icon comes from errorUIState itself, not the button state, and is left out when
        // leadingIcon is null. A null identifier falls back to the fixed try-again identifier.
        errorUIState.positiveButtonUIState?.run {
            GenericButton(
                ButtonConfig(
                    text = label,
                    onClick = { positiveButtonClick() },
                    style = ButtonStyle.Primary,
                    leadingIcon = {
                        errorUIState.leadingIcon?.let { iconId ->
                            Image(
                                painter = painterResource(iconId),
                                contentDescription = null
                            )
                        }
                    },
                    accessIdentifier = accessibilityIdentifiers ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TRY_AGAIN_BUTTON_ID
                )
            )
            // The spacer sits inside the run block, so it appears only together with the positive
            // button.
            GenericSpacer(vertical = defaultSpacings.medium)
        }

        // This block follows the same pattern as the positive button, but uses the Tertiary style,
        // has no leading icon and falls back to the go-home identifier.
        errorUIState.negativeButtonUIState?.run {
            GenericButton(
                ButtonConfig(
                    text = label,
                    onClick = { negativeButtonClick() },
                    style = ButtonStyle.Tertiary,
                    accessIdentifier = accessibilityIdentifiers ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_GO_HOME_BUTTON_ID
                )
            )
            // This trailing spacer still adds space after the last button, even with nothing below
            // it.
            GenericSpacer(vertical = defaultSpacings.medium)
        }
    }
}
