/*
 * Renders a success confirmation screen in Jetpack Compose from a SuccessScreenUIState. The top
 * section stacks an image, title, subtitle and an optional description in a centered column, and a
 * bordered card below it holds an order notice, its subtitle and a primary button. The analytics
 * callback runs once when the screen enters composition. Colors come from ThemeManager's current
 * theme, and sizes come from the design system's spacing and dimension tokens. A preview
 * composable renders the screen with mock state and a no-op analytics callback.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.views.uistates.SuccessScreenUIState

import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.GenericTextWithIcon
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.TextWithIconConfig
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

import unnamed.UtilityHelpers.Companion.getBlackThemeColor

/**
 * Builds the layout only from uiState. The only side effect is the single onAnalytics call, so the
 * caller decides what is logged.
 */
@Composable
internal fun SuccessScreenUI(
    uiState: SuccessScreenUIState,
    onAnalytics: () -> Unit,
) {
    // The key is the constant Unit, so recomposition never restarts this effect. onAnalytics fires
    // once each time the composable enters composition, and fires again only if it leaves and
    // comes back.
    LaunchedEffect(key1 = Unit) {
        onAnalytics()
    }
    val themeManager = ThemeManager
    val theme = themeManager.theme
    // The outer column fills the whole screen with a white background. It stacks the padded header
    // column above the card, so content starts at the top and the remaining space stays white.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(theme.colors.whiteColor),
    ) {
        // extraLarge padding applies on every side of the header. Each child is centered
        // horizontally, matching the centered text alignment used below.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(defaultSpacings.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spacer adds to the column's own top padding, so the image sits two extraLarge
            // steps below the top edge.
            GenericSpacer(defaultSpacings.extraLarge)
            GenericImageView(
                imageSource = uiState.placeholderImage,
                contentDescription = ContentDescription.IMAGE_CONFIRMATION_BAG.value,
                modifier = Modifier.size(dimen.dp96)
            )
            GenericSpacer(defaultSpacings.large)

            GenericTextView(
                config =
                TextViewConfig(
                    text = uiState.title,
                    color = themeManager.theme.colors.gray1F1F1FColor,
                    textAlign = TextAlign.Center,
                    style = TextViewStyle.labelMedium,
                )
            )
            GenericSpacer(defaultSpacings.small)

            GenericTextView(
                config =
                TextViewConfig(
                    text = uiState.subTitle,
                    color = themeManager.theme.colors.gray1F1F1FColor,
                    textAlign = TextAlign.Center,
                    style = TextViewStyle.labelLarge,
                )
            )

            // The description is nullable. When it is null, the text and both surrounding spacers
            // are skipped, and the subtitle sits directly above the card.
            uiState.description?.let { globalLinkText ->
                GenericSpacer(defaultSpacings.small)

                // Only the highlightText part of the description is rendered bold through
                // Bold.SingleText. The rest of the text keeps the labelMedium style.
                GenericTextView(
                    config =
                    TextViewConfig(
                        text = globalLinkText.text,
                        color = getBlackThemeColor(themeManager),
                        textAlign = TextAlign.Center,
                        style = TextViewStyle.labelMedium,
                        convertToBold = Bold.SingleText(globalLinkText.highlightText)
                    ),
                )
                GenericSpacer(defaultSpacings.medium)
            }
        }

        // The card has square corners, a 2dp grayCCC border and a 12dp margin. The inner column
        // adds another 12dp, so card content is inset 24dp from the screen edge.
        GenericCardView(
            config = CardViewConfig(
                containerColor = theme.colors.background,
                shape = CardShape.Square,
                border = CardBorder(
                    width = dimen.dp2,
                    color = theme.colors.grayCCCColor,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimen.dp12),
            )
        ) {
            Column(
                modifier =
                    Modifier
                        .padding(dimen.dp12),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The order title has a leading outlined info icon. The icon uses the same black
                // theme color as the description text.
                GenericTextWithIcon(
                    config = TextWithIconConfig(
                        text = uiState.orderTitle,
                        modifier = Modifier
                            .padding(vertical = dimen.dp8),
                        color = themeManager.theme.colors.gray1F1F1FColor,
                        textAlign = TextAlign.Center,
                        style = TextViewStyle.labelMediumBold,
                        leftIcon = Icons.Outlined.Info,
                        iconTint = getBlackThemeColor(themeManager)
                    ),
                )
                // No textAlign is passed here, so the order subtitle uses GenericTextView's
                // default alignment instead of the centered alignment used elsewhere.
                GenericTextView(
                    config =
                    TextViewConfig(
                        text = uiState.ordersubTitle,
                        color = theme.colors.gray4Color,
                        style = TextViewStyle.labelMedium,
                    ),
                )

                GenericSpacer(defaultSpacings.extraMedium)

                // The label falls back to an empty string when callButton or its label is null.
                // The button is still drawn in either case.
                GenericButton(
                    config =
                    ButtonConfig(
                        text = uiState.callButton?.label.orEmpty(),
                        style = ButtonStyle.Primary,
                        onClick = {},
                    ),
                )
            }
        }

    }
}

/**
 * The preview shows the screen with SuccessScreenUIState.mock(). Whether the description block
 * appears in the preview depends on that mock's data.
 */
@Preview(showBackground = true)
@Composable
fun SuccessScreenUIPreview() {
    SuccessScreenUI(
        uiState = SuccessScreenUIState.mock(),
        onAnalytics = {}
    )
}
