/*
 * Draws a fixed-height promotional card from a ResiFeaturesCardUIState: a text column beside an
 * optional cropped image, with a pill-shaped button laid over the bottom-left corner. The
 * description, image and background color may be null, and missing styles and accessibility
 * identifiers fall back to design-system defaults. Tapping the button forwards to the caller's
 * onClick. A preview composable builds a sample state so the card can be rendered in the IDE.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription

import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.views.uistate.ResiFeaturesCardUIState

/**
 * Builds the card from the state, reading the theme once. The only interaction it exposes is the
 * button, whose taps call onClick. The card itself has no click handler here.
 */
@Composable
fun FeatureCardUI(
    card: ResiFeaturesCardUIState,
    onClick: () -> Unit
) {
    // Colors, spacings and button typography below all come from this single theme read, so the
    // card follows whichever theme ThemeManager currently supplies.
    val theme = ThemeManager.theme

    // Both a null color and Color.Unspecified fall back to the theme's white. For example, the
    // preview passes Color.Black, which passes the takeIf check and is kept, while a state built
    // without a color gets white.
    val backgroundColor = card.backgroundColor
        ?.takeIf { it != Color.Unspecified } ?: theme.colors.whiteColor

    // The card fills the width minus medium horizontal padding on each side and is held at a fixed
    // 140dp height, so its content does not change the card's height.
    val cardViewConfig = CardViewConfig(
        containerColor = backgroundColor,
        shape= CardShape.Rounded(corner = dimen.dp4),
        modifier = Modifier.fillMaxWidth().padding(horizontal = defaultSpacings.medium).height(dimen.dp140)
    )

    GenericCardView(
        config = cardViewConfig
    ) {
        // The Box stacks its two children in the same padded area. The Row is centred and the
        // button is aligned to the bottom-start, so the button sits over the lower part of the row
        // rather than below it.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(defaultSpacings.extraMedium),
            contentAlignment = Alignment.TopStart
        ) {
            // Top vertical alignment keeps the title and the image starting at the same top edge,
            // even when the text column is shorter than the 120dp image.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(theme.spacings.small),
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1 gives the column all the width left after the image and the small gap,
                // so the image keeps its full 120dp and the text wraps instead.
                Column(
                    modifier = Modifier.weight(WeightLevel.Level1_0.value),
                    verticalArrangement = Arrangement.spacedBy(theme.spacings.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title text is capped at two lines. The preview's title contains line breaks
                    // that run past two lines, so it shows only the first two.
                    GenericTextView(
                        config = TextViewConfig(
                            text = card.title.text,
                            color = card.textColor,
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                            style = card.title.style ?: TextViewStyle.labelMediumBold,
                            accessIdentifier = card.title.accessibilityIdentifiers ?: AccessibilityIdentifiers.GENERIC_PLAN_SAVINGS_TEXT,
                        )
                    )
                    // When description is null, an empty text view is still composed, so the
                    // column keeps its small spacing gap below the title.
                    GenericTextView(
                        config = TextViewConfig(
                            text = card.description?.text ?: "",
                            color = card.textColor,
                            textAlign = TextAlign.Start,
                            style = card.description?.style ?: TextViewStyle.labelSmall,
                            accessIdentifier = card.description?.accessibilityIdentifiers ?: AccessibilityIdentifiers.GENERIC_PLAN_SAVINGS_TEXT,
                        )
                    )
                }

                // The image is drawn only when both the image state and its image value are
                // non-null. Otherwise the Row holds only the weighted column, which then spans the
                // full width.
                card.image?.let { image ->
                    image.image?.let {
                        GenericImageView(
                            imageSource = it,
                            modifier = Modifier.size(dimen.dp120),
                            contentScale = ContentScale.Crop,
                            alignment = Alignment.Center,
                            accessIdentifier = image.accessibilityIdentifiers
                                ?: GenericAccessibilityIdentifiers.IMAGEVIEW_ID,
                            contentDescription = ContentDescription.IMAGE_VIEW_SHOP.value
                        )
                    }
                }
            }
            // A 50 percent corner radius makes the button a pill. Its padding is larger at the
            // start than at the end, which leaves the trailing chevron close to the right edge.
            // The onClick lambda is wrapped and called at tap time.
            GenericButton(
                config = ButtonConfig(
                    text = card.button.label,
                    onClick = { onClick() },
                    style = ButtonStyle.CustomButtonWithStyle(
                        theme.typography.labelExtraSmallSemiBold,
                        contentPadding = PaddingValues(
                            start = theme.spacings.medium,
                            end = theme.spacings.extraSmall
                        )
                    ),
                    shape = ButtonShape.Rounded(cornerPercentage = 50),
                    modifier = Modifier.align(Alignment.BottomStart)
                        .wrapContentWidth()
                        .height(dimen.dp28),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = rogers.platform.view.R.drawable.ic_chevron_right_5b6770),
                            contentDescription = ContentDescription.IMAGE_VIEW_MORE.value,
                            tint = theme.colors.whiteColor
                        )
                    },
                    contentColor = theme.colors.whiteColor,
                    containerColor = theme.colors.primaryButton,
                    accessIdentifier = card.button.accessibilityIdentifiers ?: AccessibilityIdentifiers.GENERIC_PLAN_SAVINGS_TEXT,
                )
            )
        }
    }
}

/**
 * This preview is shown with a background and does nothing at runtime. It exists only for
 * rendering in the IDE.
 */
@Composable
@Preview(showBackground = true)
fun PreviewFeatureCardUI() {
    // The sample uses a black background with white text, so the preview exercises the non-default
    // color path and the image branch.
    val card = ResiFeaturesCardUIState(
        title = TextUIState(
            "Stream more.\n Save more.Stream more.\n Save more.",
            style = TextViewStyle.labelMediumBold
        ),
        description = TextUIState(
            "Stay online with a cellular backup network during outages.",
            style = TextViewStyle.labelSmall
        ),
        button = ButtonUIState(label = "Get it now"),
        image = ImageUIState(image = R.drawable.shop_storm_ready_wifi_img),
        backgroundColor = Color.Black,
        textColor = Color.White,
        type = "stream saver"
    )

    // The empty onClick means tapping the button in the preview has no effect.
    FeatureCardUI(
        card = card,
        onClick = {
        },
    )
}
