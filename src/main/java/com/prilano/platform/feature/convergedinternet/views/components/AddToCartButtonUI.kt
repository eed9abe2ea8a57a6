/*
 * Draws one primary-style button in a top-start column with a dark background and vertical
 * padding. The label and click callback come from AddToCartButtonUIState. The preview shows the
 * button with a fixed label and a click that does nothing.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings

@Composable
internal fun AddToCartButtonUI(
    uiState: AddToCartButtonUIState,
) {
    Column(
        modifier = Modifier
            .background(color = ThemeManager.theme.colors.gray1F1F1FColor)
            .padding(vertical = defaultSpacings.extraMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the state gives no accessibility identifier, the button falls back to
        // PLAN_DETAILS_ADD_TO_CART_BUTTON. This means a preview or a caller that sets only a label
        // still gets an identifier.
        GenericButton(
            config = ButtonConfig(
                text = uiState.buttonText.label,
                onClick = uiState.onClick,
                style = ButtonStyle.Primary,
                accessIdentifier = uiState.buttonText.accessibilityIdentifiers ?: AccessibilityIdentifiers.PLAN_DETAILS_ADD_TO_CART_BUTTON
            )
        )
    }
}

/**
 * Preview only: it uses a hard-coded label and an empty callback, so pressing the button has no
 * effect.
 */
@Composable
@Preview(showBackground = true)
internal fun AddToCartButtonUIPreview() {
    AddToCartButtonUI(
        AddToCartButtonUIState(
            buttonText = ButtonUIState(
                label = "Add To Cart",
            ),
            onClick = {}
        )
    )
}
