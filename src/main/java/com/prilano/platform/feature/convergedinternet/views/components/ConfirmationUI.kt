/*
 * Renders a full-screen confirmation layout from a ConfirmationScreenUIState: a centered image, a
 * title, a subtitle, an optional description with highlighted text, and up to two optional
 * buttons. Each element takes its accessibility identifier from the state, or uses a fixed
 * identifier when the state gives none. Button taps pass the button's actionText and label to the
 * caller's callbacks. The analytics callback runs when the screen enters composition, and a
 * preview renders the screen with mock state.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.views.uistates.ConfirmationScreenUIState

import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Keeps no state of its own: everything shown comes from uiState, and navigation or URL handling
 * is left to the caller through the two click callbacks.
 */
@Composable
fun ConfirmationUI(
    uiState: ConfirmationScreenUIState,
    onPrimaryClick: (url: String, label: String) -> Unit,
    onSecondaryClick: (url: String, label: String) -> Unit,
    onAnalytics: () -> Unit,
) {
    // Report analytics once when the screen first enters composition
    LaunchedEffect(true) {
        // The key is the constant true, so recomposing with a new uiState does not report again;
        // only leaving and re-entering composition reruns the effect.
        onAnalytics()
    }
    // The theme is read once here and reused for the screen background and the secondary button's
    // container color.
    val theme = ThemeManager.theme
    // The outer column fills the screen, and the buttons are placed directly in it, so the inner
    // column's large padding does not apply to them.
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(theme.colors.whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centers the image and text horizontally and applies large padding on every side; the
        // buttons sit below this column.
        Column(
            modifier = Modifier
                .padding(defaultSpacings.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GenericSpacer(vertical = defaultSpacings.extraLarge)

            // The content description is fixed no matter which image the state supplies; only the
            // identifier falls back when placeholderImage has none.
            GenericImageView(
                imageSource = uiState.placeholderImage.image,
                contentDescription = ContentDescription.IMAGE_CONFIRMATION_BAG.value,
                modifier = Modifier.size(dimen.dp96),
                accessIdentifier = uiState.placeholderImage.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.INSTALLATION_REQUIRED_IMAGE_ID
            )
            GenericSpacer(vertical = defaultSpacings.large)
            GenericTextView(
                TextViewConfig(
                    text = uiState.title.text,
                    style = TextViewStyle.labelExtraLargeSemiBold,
                    textAlign = TextAlign.Center,
                    accessIdentifier = uiState.title.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.INSTALLATION_REQUIRED_ERROR_TITLE_TEXT
                )
            )
            GenericSpacer(vertical = defaultSpacings.small)
            GenericTextView(
                TextViewConfig(
                    text = uiState.subTitle.text,
                    style = TextViewStyle.labelMediumMedium,
                    textAlign = TextAlign.Center,
                    accessIdentifier = uiState.subTitle.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.INSTALLATION_REQUIRED_ERROR_SUBTITLE_TEXT
                )
            )

            // When description is null, its spacers are skipped as well, so the buttons follow the
            // subtitle with only the inner column's bottom padding between them.
            uiState.description?.let { description ->
                GenericSpacer(vertical = defaultSpacings.extraLarge)
                // Bold.SingleText receives highlightText, so the design-system text view can
                // render that part of the description in bold while the rest keeps the medium
                // style.
                GenericTextView(
                    TextViewConfig(
                        text = description.text,
                        style = TextViewStyle.labelMediumMedium,
                        textAlign = TextAlign.Center,
                        convertToBold = Bold.SingleText(
                            text = description.highlightText
                        ),
                        accessIdentifier = description.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.INSTALLATION_REQUIRED_ERROR_DESCRIPTION_TEXT
                    )
                )
                GenericSpacer(vertical = defaultSpacings.extraXLarge)
            }
        }
        // The primary button appears only when the state has one. If its actionText is null, the
        // button still shows, but tapping it calls nothing.
        uiState.primaryButton?.let {
            GenericButton(
                config = ButtonConfig(
                    style = ButtonStyle.Primary,
                    text = it.label,
                    onClick = {
                        it.actionText?.let { actionText ->
                            onPrimaryClick(
                                actionText,
                                it.label,
                            )
                        }
                    },
                    accessIdentifier = it.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.INSTALLATION_REQUIRED_CALL_NUMBER_BUTTON_ID
                )
            )
        }
        // The spacer is inside this block, so the extra gap appears only when a secondary button
        // exists. Like the primary button, a tap is forwarded only when actionText is non-null.
        uiState.secondaryButton?.let {
            GenericSpacer(vertical = defaultSpacings.extraMedium)
            // The button fills the width at 48dp tall, with large horizontal padding, 4dp rounded
            // corners, a 1dp border, the primary color as its fill, and a white Public icon. The
            // icon's content description is null, so accessibility services rely on the label
            // text.
            GenericButton(
                config = ButtonConfig(
                    style = ButtonStyle.CustomButton,
                    shape = ButtonShape.Rounded(dimen.dp4),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(dimen.dp48)
                        .padding(horizontal = defaultSpacings.large),
                    text = it.label,
                    onClick = {
                        it.actionText?.let { actionText ->
                            onSecondaryClick(
                                actionText,
                                it.label,
                            )
                        }
                    },
                    leadingIcon = {
                        Icon(
                            modifier = Modifier.size(dimen.dp24),
                            imageVector = Icons.Filled.Public,
                            tint = ThemeManager.theme.colors.whiteColor,
                            contentDescription = null
                        )
                    },
                    containerColor = theme.colors.primary,
                    accessIdentifier = it.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.INSTALLATION_REQUIRED_GO_TO_ROGERS_URL_BUTTON_ID,
                    border = dimen.dp1
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ConfirmationUIPreview() {
    // Both click callbacks ignore their url and label arguments, and the analytics callback does
    // nothing, so the preview only shows the layout of the mock state.
    ConfirmationUI(
        uiState = ConfirmationScreenUIState.mock(),
        onPrimaryClick = { _, _ -> },
        onSecondaryClick = { _, _ -> },
        onAnalytics = {},
    )
}
