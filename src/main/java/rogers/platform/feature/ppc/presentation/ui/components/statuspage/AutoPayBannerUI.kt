/*
 * Renders a promotional card from an OrderTrackingUIState, with a text column (title, description,
 * pill-shaped button) on the left and a fixed-size image on the right. The public composable reads
 * the theme once and passes its colors, typography and spacings into design-system components. The
 * caller's onClick is the only interaction it exposes. Each missing accessibility identifier falls
 * back to a generic or banner-specific constant, and a null button state gives an empty label. A
 * private preview builds sample state so the banner can be rendered in the IDE.
 */
package rogers.platform.feature.ppc.presentation.ui.components.statuspage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderTrackingUIState

/**
 * Stateless: every visible value comes from autoPayUIState, so changing the banner means changing
 * that state rather than this function.
 */
@Composable
fun AutoPayBannerView(autoPayUIState: OrderTrackingUIState,onClick: () -> Unit) {
    // Read on each recomposition; the banner background, text colors and button colors all come
    // from this one theme value.
    val theme: CustomTheme = ThemeManager.theme

    // wrapContentHeight lets the card grow with the text instead of clipping a long title or
    // description.
    GenericCardView(
        config = CardViewConfig(
            modifier = Modifier.wrapContentHeight()
        ),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(theme.colors.bannerBgColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // weight(1f) gives the text column all the width left after the image's fixed
                // 88dp. Without it, long text could squeeze or push out the image.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = androidx.compose.ui.Alignment.TopStart
                ) {

                    // Only this column is padded, so the image sits flush against the card's right
                    // and bottom edges.
                    Column(
                        modifier = Modifier.padding(defaultSpacings.extraMedium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = androidx.compose.ui.Alignment.Start
                    ) {

                        // A title with no accessibility identifier falls back to the shared
                        // generic text-view id, not a banner-specific one.
                        GenericTextView(
                            TextViewConfig(
                                text = autoPayUIState.trackingTitle.text,
                                color = theme.colors.blackColor,
                                style = TextViewStyle.labelMediumBold,
                                accessIdentifier = autoPayUIState.trackingTitle.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.TEXTVIEW_ID
                            )
                        )

                        // Gaps of extraSmall under the title and small under the description
                        // separate the three items.
                        GenericSpacer(vertical = defaultSpacings.extraSmall)

                        GenericTextView(
                            TextViewConfig(
                                text = autoPayUIState.trackingDescription.text,
                                color = theme.colors.gray4Color,
                                style = TextViewStyle.labelSmall,
                                accessIdentifier = autoPayUIState.trackingDescription.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.TEXTVIEW_ID
                            )
                        )

                        GenericSpacer(vertical = defaultSpacings.small)

                        // If trackOrderButtonState is null, the button still renders, with an
                        // empty label and the banner-specific identifier. A height of 28dp with 50
                        // percent corners gives a 14dp radius, which makes a pill. Horizontal
                        // padding comes from theme.spacings, while the column uses
                        // defaultSpacings.
                        GenericButton(
                            ButtonConfig(
                                onClick = { onClick() },
                                text = autoPayUIState.trackOrderButtonState?.label.orEmpty(),
                                style = ButtonStyle.CustomButtonWithStyle(
                                    textStyle = theme.typography.labelExtraSmallSemiBold,
                                    contentPadding = PaddingValues(
                                        start = theme.spacings.extraSmall,
                                        end = theme.spacings.extraSmall
                                    )
                                ),
                                modifier = Modifier.wrapContentWidth().height(dimen.dp28),
                                shape = ButtonShape.Rounded(cornerPercentage = 50),
                                contentColor = theme.colors.blackColor,
                                containerColor = theme.colors.whiteColor,
                                accessIdentifier = autoPayUIState.trackOrderButtonState?.accessibilityIdentifiers ?: AccessibilityIdentifiers.AUTOPAY_TRACK_ORDER_BUTTON_TEXT,
                            )
                        )

                    }
                }

                //image
                Box(
                    modifier = Modifier.width(dimen.dp88)
                        .align(Alignment.Bottom),
                ) {
                    // The image box is aligned to the row's bottom. The row is at least 120dp tall
                    // because of this image, and taller text lets the image stay anchored low.
                    // Crop fills the 88 by 120dp area and cuts off any overflow. The content
                    // description is fixed and does not come from the state.
                    GenericImageView(
                        imageSource = autoPayUIState.trackingImage.image,
                        contentDescription = ContentDescription.IMAGE_AUTO_PAY.value,
                        modifier = Modifier
                            .width(dimen.dp88)
                            .height(dimen.dp120),
                        contentScale = ContentScale.Crop,
                        accessIdentifier = autoPayUIState.trackingImage.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.AUTOPAY_TRACK_ORDER_IMAGE,
                    )
                }

            }
        }
    )
}

/**
 * showBackground draws a plain backdrop behind the card in the preview pane.
 */
@Preview(showBackground = true)
@Composable
private fun AutoPayBannerPreview() {

    AutoPayBannerView(
        autoPayUIState = OrderTrackingUIState(
            trackingImage = ImageUIState(image = R.drawable.ic_auto_pay_banner_image),
            trackingTitle = TextUIState(text = "Save \$${10}/mo with Auto-Pay!"),
            trackingDescription = TextUIState(text = "Let’s set up your Automatic Payment \u2028now to keep your discount!"),
            trackOrderButtonState = ButtonUIState(label = "Set-up now")
        ),
        onClick = {}
    )
}
