/*
 * Shows an error screen for when no plans are available: a header with the error title and
 * description, then up to two buttons whose labels and accessibility IDs come from the given
 * ErrorUIState. Each button reports taps only through its matching callback, so the caller decides
 * what retry or leaving does. A preview renders it with mock state.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.views.uistates.ErrorUIState

import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.theme.defaultSpacings

/**
 * Uses no-op callbacks, so the preview's buttons do nothing when tapped.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun NoPlanAvailablePreview() {
    NoPlanAvailableUI(
        errorUIState = ErrorUIState.mock(),
        positiveButtonClick = {},
        negativeButtonClick = {},
    )
}

@Composable
fun NoPlanAvailableUI(
    errorUIState: ErrorUIState,
    positiveButtonClick: () -> Unit,
    negativeButtonClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The state's errorMessage becomes the header title.
        ErrorHeaderUI(
            errorTitle = errorUIState.errorMessage,
            errorDescription = errorUIState.errorDescription,
        )
        // The large gap is always drawn, even when neither button state is present.
        GenericSpacer(
            vertical = defaultSpacings.extraLarge,
        )
        // The primary button and its trailing spacer appear only when positiveButtonUIState is
        // non-null; a null accessibility ID falls back to the fixed try-again ID.
        errorUIState.positiveButtonUIState?.let {
            GenericButton(
                config =
                    ButtonConfig(
                        it.label,
                        onClick = { positiveButtonClick() },
                        style = ButtonStyle.Primary,
                        accessIdentifier = it.accessibilityIdentifiers ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TRY_AGAIN_BUTTON_ID,
                    ),
            )
            GenericSpacer(
                vertical = defaultSpacings.medium,
            )
        }
        // The tertiary button likewise needs negativeButtonUIState and falls back to the go-home
        // ID.
        errorUIState.negativeButtonUIState?.let {
            GenericButton(
                config =
                    ButtonConfig(
                        it.label,
                        onClick = { negativeButtonClick() },
                        style = ButtonStyle.Tertiary,
                        accessIdentifier = it.accessibilityIdentifiers ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_GO_HOME_BUTTON_ID,
                    ),
            )
            // This spacer is drawn even though it is the column's last child.
            GenericSpacer(
                vertical = defaultSpacings.medium,
            )
        }
    }
}
