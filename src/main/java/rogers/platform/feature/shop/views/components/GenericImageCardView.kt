/*
 * Draws a bordered, rounded, full-width card that stacks an optional image, title, description and
 * button taken from a CardConfig. GenericImageCardView wraps the content in GenericCardView and
 * lays it out in a centered Column whose padding and size come from cardConfig.cardModifier, while
 * the card itself always fills the width. Each optional part is drawn only when its CardConfig
 * field is non-null, so callers choose the layout by leaving fields null. The two preview
 * functions build sample configs, one with a sign-in button and one without.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.helper.ContentDescription

@Composable
fun GenericImageCardView(cardConfig: CardConfig) {
    // The theme is read here and supplies the card background, the border color and both text
    // colors below.
    val theme = ThemeManager.theme
    GenericCardView(
        config =
        CardViewConfig(
            containerColor = theme.colors.background,
            shape = CardShape.Rounded(),
            border =
            CardBorder(
                width = dimen.dp1,
                color = theme.colors.grayCCCColor,
            ),
            modifier = Modifier.fillMaxWidth(),
        ),
    ) {
        // cardModifier is applied to the inner Column, not to the card, so padding set there
        // insets the content from the border while the card keeps its own full width.
        Column(
            modifier = cardConfig.cardModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When imageResource is null, both the image and its 16dp gap are skipped. Whatever
            // resource is passed, it always gets the same login-view content description and
            // accessibility identifier.
            cardConfig.imageResource?.let {
                GenericImageView(
                    it,
                    contentDescription = ContentDescription.IMAGE_LOGIN_VIEW.value,
                    modifier = cardConfig.imageModifier,
                    accessIdentifier = AccessibilityIdentifiers.SHOP_LOGIN_VIEW_IMAGE_VIEW,
                )
                GenericSpacer(dimen.dp16)
            }

            // The title uses extra-large black text, and it and its trailing gap disappear when
            // title is null.
            cardConfig.title?.let {
                GenericTextView(
                    config =
                    TextViewConfig(
                        text = it,
                        color = theme.colors.blackColor,
                        style = TextViewStyle.labelExtraLarge,
                    ),
                )
                GenericSpacer(dimen.dp16)
            }

            // Only the description sets TextAlign.Center, so multi-line text stays centered under
            // the title.
            cardConfig.description?.let {
                GenericTextView(
                    config =
                    TextViewConfig(
                        text = it,
                        style = TextViewStyle.labelMedium,
                        color = theme.colors.gray4Color,
                        textAlign = TextAlign.Center,
                    ),
                )
                GenericSpacer(dimen.dp16)
            }
            // This spacer has no condition, so the gap before the button doubles. With a
            // description present it is 16dp + 16dp = 32dp, and an all-null config still renders
            // this one 16dp spacer.
            GenericSpacer(dimen.dp16)
            // With no buttonConfig, the card ends after the extra spacer above.
            cardConfig.buttonConfig?.let { GenericButton(config = it) }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewGenericImageCardView() {
    // The onClick does nothing because this config only feeds the preview.
    val config =
        ButtonConfig(
            text = "Sign-in",
            onClick = { },
            style = ButtonStyle.Secondary,
            shape = ButtonShape.Rounded(dimen.dp4),
        )
    GenericImageCardView(
        cardConfig =
        CardConfig(
            cardModifier =
            Modifier
                .padding(horizontal = dimen.dp16, vertical = dimen.dp16)
                .fillMaxWidth(),
            imageResource = R.drawable.ic_profile_icon,
            imageModifier = Modifier.size(dimen.dp40),
            title = "Sign-in",
            description = "To access this shop page, with amazing offers, please sign-in first.",
            buttonConfig = config,
        ),
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewGenericImageCardViewWithOutButton() {
    // buttonConfig is not passed here, so this preview relies on whatever default CardConfig gives
    // that field.
    GenericImageCardView(
        cardConfig =
        CardConfig(
            cardModifier = Modifier
                .padding(horizontal = dimen.dp16, vertical = dimen.dp16)
                .fillMaxWidth(),
            imageResource = R.drawable.ic_profile_icon,
            imageModifier = Modifier.size(dimen.dp40),
            title = "Unavailable",
            description = "Sorry, currently, shop page is not available for your account type.",
        ),
    )
}
