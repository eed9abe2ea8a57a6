/*
 * Draws a full-height white error header: an error icon, a bold centred title and a smaller
 * centred description, stacked from the top with spacers between them. Both texts come from
 * TextUIState values, and one colour is used for the icon tint and both texts. Each text falls
 * back to a fixed accessibility identifier when its state supplies none. A preview shows the
 * header with sample wording and the default colour.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * themeColor defaults to the theme's dark gray and is passed to the icon tint and to both text
 * configs, so overriding it recolours all three together.
 */
@Composable
fun ErrorHeaderUI(
    errorTitle: TextUIState,
    errorDescription: TextUIState,
    themeColor: Color = ThemeManager.theme.colors.gray1F1F1FColor
) {
    // The column fills the width and the available height with a white background, and
    // Arrangement.Top keeps the icon and texts at the top, leaving the rest of the height as empty
    // white space.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GenericSpacer(defaultSpacings.large)

        // The icon's accessibility identifier is always NO_PLAN_AVAILABLE_IMAGE_ID, whatever title
        // and description are passed in.
        GenericImageView(
            imageSource = R.drawable.ic_error,
            contentDescription = ContentDescription.IMAGE_ERROR.value,
            modifier = Modifier.size(dimen.dp100),
            tintColor = themeColor,
            accessIdentifier = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_IMAGE_ID
        )

        GenericSpacer(defaultSpacings.large)
        // The title's identifier comes from errorTitle, or NO_PLAN_AVAILABLE_TITLE_TEXT when that
        // is null. Horizontal padding of dp12 keeps wrapped centred text off the edges.
        GenericTextView(
            config = TextViewConfig(
                text = errorTitle.text,
                style = TextViewStyle.labelExtraLargeBold,
                color = themeColor,
                modifier = Modifier.padding(horizontal = dimen.dp12),
                textAlign = TextAlign.Center,
                accessIdentifier = errorTitle.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TITLE_TEXT

            )
        )

        // A medium gap separates title from description, while large gaps sit above and below the
        // icon and after the description.
        GenericSpacer(defaultSpacings.medium)
        // The description uses the smaller labelSmall style and falls back to
        // NO_PLAN_AVAILABLE_DESCRIPTION_TEXT when errorDescription has no identifier.
        GenericTextView(
            config = TextViewConfig(
                text = errorDescription.text,
                style = TextViewStyle.labelSmall,
                color = themeColor,
                modifier = Modifier.padding(horizontal = dimen.dp12),
                textAlign = TextAlign.Center,
                accessIdentifier = errorDescription.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_DESCRIPTION_TEXT
            )
        )

        GenericSpacer(defaultSpacings.large)
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ErrorHeaderUIPreview() {
    // themeColor is omitted here, so the preview shows the default gray.
    ErrorHeaderUI(
        errorTitle = TextUIState("Something went wrong"),
        errorDescription = TextUIState("We’re experiencing a problem on our end. Come back and try again later."),
    )
}
