/*
 * Renders an order confirmation screen as one vertical column, driven entirely by an
 * OrderConfirmationUIState. It shows a success image and a greeting, then optional order number,
 * description and order-tracking sections that appear only when their state is non-null. Each
 * element takes its accessibility identifier from the state and falls back to a fixed
 * AccessibilityIdentifiers constant when the state gives none. The caller supplies two callbacks:
 * one fired when the screen enters composition, for analytics, and one wired to the track-order
 * button.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.views.uistates.OrderConfirmationUIState

import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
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
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Holds no state of its own, so the screen changes only when the caller passes a new
 * orderConfirmationUIState. Neither callback is invoked directly while the body composes.
 */
@Composable
fun OrderConfirmationUI(
    orderConfirmationUIState: OrderConfirmationUIState,
    onTrackOrderClick: () -> Unit,
    onAnalytics: () -> Unit,
) {
    // The key is the constant true, so recomposition never restarts this effect. onAnalytics runs
    // once each time the screen enters composition, and again only if it leaves and re-enters.
    // Calling it directly in the body instead would fire it on every recomposition.
    LaunchedEffect(true) {
        onAnalytics()
    }

    // Read once per composition and shared by every color lookup below, so all elements draw from
    // the same theme.
    val theme = ThemeManager.theme
    // fillMaxHeight with Arrangement.Top keeps the content pinned to the top while the white
    // background fills the remaining height. Children narrower than the column are centered
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(theme.colors.whiteColor)
            .padding(dimen.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top gap before the image. The spacers at this level are always emitted, unlike the ones
        // inside the optional sections below.
        GenericSpacer(vertical = defaultSpacings.medium)

        // Success image
        GenericImageView(
            imageSource = orderConfirmationUIState.placeholderImage.image,
            contentDescription = ContentDescription.IMAGE_ORDER_CONFIRMATION.value,
            modifier = Modifier
                .size(dimen.dp64)
                .padding(dimen.dp5),
            accessIdentifier = orderConfirmationUIState.placeholderImage.accessibilityIdentifiers
                ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_SUCCESS_IMAGE
        )

        GenericSpacer(vertical = defaultSpacings.large)

        // greet message
        GenericTextView(
            config = TextViewConfig(
                text = orderConfirmationUIState.greetMessage.text,
                modifier = Modifier.fillMaxWidth(),
                color = theme.colors.gray1F1F1FColor,
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelMedium,
                accessIdentifier = orderConfirmationUIState.greetMessage.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_GREET_MESSAGE_TEXT
            ),
        )

        // order number message
        orderConfirmationUIState.orderNumberMessage?.let {
            // The spacer sits inside the let, so a null orderNumberMessage removes both the text
            // and its gap. That leaves no empty space between the greeting and the next section.
            GenericSpacer(defaultSpacings.small)
            GenericTextView(
                config = TextViewConfig(
                    text = it.text,
                    modifier = Modifier.fillMaxWidth(),
                    color = theme.colors.blackColor,
                    textAlign = TextAlign.Center,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = it.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_ORDER_NUMBER_TEXT
                ),
            )
        }

        // description with optional highlight
        orderConfirmationUIState.description?.let {
            // Same pattern as the order number: a null description drops the spacer and both of
            // its text lines together.
            GenericSpacer(defaultSpacings.small)
            GenericTextView(
                config = TextViewConfig(
                    text = it.text,
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = it.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_DESCRIPTION_TEXT
                ),
            )
            // Shown as a second line directly under the description text, with no spacer, in the
            // bold variant of the same style. Neither description line sets fillMaxWidth or
            // textAlign, so each wraps its content and is centered by the parent Column's
            // alignment. Both lines read the same accessibilityIdentifiers value and fallback
            // constant.
            GenericTextView(
                config = TextViewConfig(
                    text = it.highlightText,
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelSmallBold,
                    accessIdentifier = it.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_DESCRIPTION_TEXT
                ),
            )
        }


        // The whole tracking card, including its leading large spacer, exists only when
        // orderTrackingUIState is non-null. Inside it, trackingImage, trackingTitle and
        // trackingDescription are read without null checks, while the button remains optional.
        orderConfirmationUIState.orderTrackingUIState?.let { state ->
            GenericSpacer(defaultSpacings.large)
            // Square card on the theme background color, so it stands apart from the white page
            // behind it.
            GenericCardView(
                config = CardViewConfig(
                    containerColor = theme.colors.background,
                    shape = CardShape.Square
                ),
                content = {
                    Column(
                        modifier = Modifier.padding(dimen.dp16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Places the icon and title side by side, aligned at their tops. The row
                        // wraps its content, so the enclosing column centers the icon-and-title
                        // pair as a unit.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            GenericImageView(
                                imageSource = state.trackingImage.image,
                                contentDescription = ContentDescription.IMAGE_TRACKING_ORDER.value,
                                modifier = Modifier.size(dimen.dp22),
                                accessIdentifier = state.trackingImage.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACK_ORDER_IMAGE
                            )
                            // Horizontal gap separating the tracking icon from its title.
                            GenericSpacer(horizontal = defaultSpacings.small)
                            GenericTextView(
                                config = TextViewConfig(
                                    text = state.trackingTitle.text,
                                    color = theme.colors.blackColor,
                                    textAlign = TextAlign.Center,
                                    style = TextViewStyle.labelMediumBold,
                                    accessIdentifier = state.trackingTitle.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACK_ORDER_TEXT
                                ),
                            )
                        }

                        // Takes the full card width, with dimen.dp8 vertical padding on both sides
                        // that separates it from the row above and from the button below.
                        GenericTextView(
                            config = TextViewConfig(
                                text = state.trackingDescription.text,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = dimen.dp8),
                                color = theme.colors.gray4Color,
                                textAlign = TextAlign.Center,
                                style = TextViewStyle.labelSmall,
                                accessIdentifier = state.trackingDescription.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACK_ORDER_DESCRIPTION
                            ),
                        )
                        // call to action button
                        state.trackOrderButtonState?.let {
                            // The spacer and button disappear together when trackOrderButtonState
                            // is null, so the card then ends at the description.
                            GenericSpacer(vertical = defaultSpacings.medium)
                            // Only the label comes from trackOrderButtonState. The click always
                            // goes to the onTrackOrderClick callback passed into this composable.
                            GenericButton(
                                config = ButtonConfig(
                                    text = it.label,
                                    onClick = { onTrackOrderClick() },
                                    style = ButtonStyle.Primary
                                )
                            )
                        }
                    }
                }
            )
        }
    }
}


/**
 * Renders the screen with OrderConfirmationUIState.mock() and two no-op lambdas, so both the
 * analytics effect and the button click do nothing here.
 */
@Composable
@Suppress("detekt.FunctionNaming")
private fun OrderConfirmationStatePreview() {
    OrderConfirmationUI(
        OrderConfirmationUIState.mock(),
        {},
        {}
    )
}
