/*
 * Renders a button in the theme's secondary style on a white container, with a trailing chevron
 * tinted like the label, and passes each tap to the caller's callback.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.helpers.ContentDescription

import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.view.R

/**
 * The same contentColor sets both the label and the chevron tint, so the two always match; onClick
 * runs once per tap through the wrapping lambda.
 */
@Composable
fun PlanDetailsButtonUI(buttonText: String, contentColor: Color, onClick: () -> Unit) {
    val theme = ThemeManager.theme
    // The secondary style is built with the theme's white, the same value passed below as
    // containerColor.
    val button = ButtonStyle.SecondaryWithStyle(theme.colors.whiteColor)
    val bgwhiteColor = theme.colors.whiteColor
    // The accessIdentifier tags this button with the plan-details identifier.
    GenericButton(
        config = ButtonConfig(
            text = buttonText,
            onClick = {
                onClick()
            },
            style = button, trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right_5b6770),
                    contentDescription = ContentDescription.IMAGE_CHEVRON_ICON.getValue(),
                    tint = contentColor
                )
            },
            contentColor = contentColor,
            containerColor = bgwhiteColor,
            accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_PLAN_DETAILS_BUTTON
        )
    )
}
