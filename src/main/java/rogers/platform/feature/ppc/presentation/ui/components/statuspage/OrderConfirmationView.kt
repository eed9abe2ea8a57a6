/*
 * Draws an order confirmation screen entirely from one OrderConfirmationUIState and reports user
 * actions back through four callbacks, holding no state of its own. Top content is stacked in a
 * column: an image and greeting that always show, then optional order number, descriptions, a
 * tracking card and an auto-pay banner that appear only when their state is non-null. A full-width
 * button is pinned to the bottom of the same Box and calls onBackClick. Every element takes its
 * accessibility identifier from the UI state when one is set, otherwise a fixed fallback from
 * AccessibilityIdentifiers. onAnalytics runs through a one-time effect when the screen is
 * composed.
 */
package rogers.platform.feature.ppc.presentation.ui.components.statuspage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign.Companion.Center
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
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
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderConfirmationUIState
import rogers.platform.view.R

/**
 * Stateless entry point: the caller owns the UI state and decides what each callback does, so
 * rebuilding it with a new orderConfirmationUIState is how the screen changes.
 */
@Composable
fun OrderConfirmationView(
    orderConfirmationUIState: OrderConfirmationUIState,
    onTrackOrderClick: () -> Unit,
    onSetupAutoPayClicked: () -> Unit,
    onBackClick: () -> Unit,
    onAnalytics: () -> Unit
) {
    // Reports analytics once when the screen enters the composition
    LaunchedEffect(true) {
        // The key is the constant true, so recompositions never restart this effect; only leaving
        // and re-entering the composition runs onAnalytics again.
        onAnalytics()
    }
    // Read once here and shared by every colour and typography lookup below.
    val theme = ThemeManager.theme
    // Both columns below are children of this one Box, so they share its padded area: the first
    // starts at the top and the second is aligned to the bottom, rather than one being laid out
    // after the other.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(theme.colors.whiteColor)
            .padding(dimen.dp16),
        contentAlignment = Alignment.TopStart
    ) {
        // Content order is fixed top to bottom; reordering blocks here reorders the screen.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = CenterHorizontally
        ) {
            // Leading gap before the image.
            GenericSpacer(vertical = defaultSpacings.extraXMedium)
            // The pattern used for every element: the identifier from the UI state wins, and the
            // AccessibilityIdentifiers constant after ?: is used only when it is null.
            GenericImageView(
                imageSource = orderConfirmationUIState.placeholderImage.image,
                contentDescription = ContentDescription.IMAGE_CONTACT.value,
                modifier = Modifier.size(dimen.dp48),
                accessIdentifier = orderConfirmationUIState.placeholderImage.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_PLACEHOLDER_IMAGE
            )
            // Gap between the image and the greeting.
            GenericSpacer(vertical = defaultSpacings.small)
            // Always shown, as greetMessage is read without a null check.
            GenericTextView(
                TextViewConfig(
                    text = orderConfirmationUIState.greetMessage.text,
                    modifier = Modifier.fillMaxWidth(),
                    color = theme.colors.gray1F1F1FColor,
                    textAlign = Center,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = orderConfirmationUIState.greetMessage.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_GREET_MESSAGE_TEXT
                )
            )

            // Each optional block owns its spacer inside let, so a null section leaves no empty
            // gap behind it.
            orderConfirmationUIState.orderNumberMessage?.let {
                // Gap above the order number, present only with the text.
                GenericSpacer(vertical = defaultSpacings.small)
                GenericTextView(
                    TextViewConfig(
                        text = it.text,
                        modifier = Modifier.fillMaxWidth(),
                        color = theme.colors.gray1F1F1FColor,
                        textAlign = Center,
                        style = TextViewStyle.labelExtraLargeBold,
                        accessIdentifier = it.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_ORDER_NUMBER_MESSAGE_TEXT
                    )
                )
            }

            // Unlike description2 below, this text passes highlightText through convertToBold as
            // Bold.SingleText with false as its second argument.
            orderConfirmationUIState.description?.let { description ->
                GenericSpacer(vertical = defaultSpacings.extraMedium)
                // Drawn without fillMaxWidth, unlike the greeting and order number.
                GenericTextView(
                    TextViewConfig(
                        text = description.text,
                        color = theme.colors.gray1F1F1FColor,
                        textAlign = Center,
                        style = TextViewStyle.labelSmall,
                        convertToBold = Bold.SingleText(description.highlightText, false),
                        accessIdentifier = description.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_ORDER_NUMBER_DESCRIPTION_TEXT
                    )
                )
            }

            // Same layout as the first description but with no convertToBold setting.
            orderConfirmationUIState.description2?.let { description2 ->
                GenericSpacer(vertical = defaultSpacings.extraMedium)
                // Also drawn without fillMaxWidth.
                GenericTextView(
                    TextViewConfig(
                        text = description2.text,
                        color = theme.colors.gray1F1F1FColor,
                        textAlign = Center,
                        style = TextViewStyle.labelSmall,
                        accessIdentifier = description2.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_ORDER_NUMBER_DESCRIPTION_2_TEXT
                    )
                )
            }

            // The whole tracking card, its spacer included, is skipped when orderTrackingUIState
            // is null; inside it the image, title and description are read without null checks, so
            // only the button is optional.
            orderConfirmationUIState.orderTrackingUIState?.let { orderTrackingUIState->
                GenericSpacer(vertical = defaultSpacings.large)
                // Square card filled with the theme background colour, set apart from the white
                // Box behind it.
                GenericCardView(
                    config = CardViewConfig(
                        containerColor = theme.colors.background,
                        shape = CardShape.Square
                    )
                ) {
                    // Inner padding for the card content.
                    Column(
                        modifier = Modifier.padding(dimen.dp16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = CenterHorizontally
                    ) {
                        // Icon and title sit side by side, aligned to their top edges.
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Smaller icon size than the top image.
                            GenericImageView(
                                imageSource = orderTrackingUIState.trackingImage.image,
                                contentDescription = ContentDescription.IMAGE_CONTACT.value,
                                modifier = Modifier.size(dimen.dp22),
                                accessIdentifier = orderTrackingUIState.trackingImage.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACKING_IMAGE
                            )
                            // Horizontal gap between the icon and the title.
                            GenericSpacer(horizontal = defaultSpacings.small)
                            // Title for the tracking section.
                            GenericTextView(
                                TextViewConfig(
                                    text = orderTrackingUIState.trackingTitle.text,
                                    color = theme.colors.blackColor,
                                    textAlign = Center,
                                    style = TextViewStyle.labelMediumBold,
                                    accessIdentifier = orderTrackingUIState.trackingTitle.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACKING_TITLE_TEXT
                                )
                            )
                        }
                        // Placed below the row and stretched to full card width with vertical
                        // padding.
                        GenericTextView(
                            TextViewConfig(
                                text = orderTrackingUIState.trackingDescription.text,
                                modifier = Modifier.fillMaxWidth().padding(vertical = dimen.dp8),
                                color = theme.colors.gray4Color,
                                textAlign = Center,
                                style = TextViewStyle.labelSmall,
                                accessIdentifier = orderTrackingUIState.trackingDescription.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACKING_DESCRIPTION_TEXT
                            )
                        )
                        // The button appears only when trackOrderButtonState is non-null; its
                        // state supplies the label and identifier, while the click always goes to
                        // onTrackOrderClick.
                        orderTrackingUIState.trackOrderButtonState?.let {
                            // Gap above the tracking button.
                            GenericSpacer(vertical = defaultSpacings.medium)
                            // Primary style for the tracking action.
                            GenericButton(
                                ButtonConfig(
                                    text = it.label,
                                    onClick = { onTrackOrderClick() },
                                    style = ButtonStyle.Primary,
                                    accessIdentifier = it.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACKING_BUTTON_STATE_TEXT
                                )
                            )
                        }
                    }
                }
            }
            // Banner rendering is delegated to AutoPayBannerView; this file passes the state and a
            // lambda that forwards to onSetupAutoPayClicked.
            orderConfirmationUIState.autoPayUIState?.let {
                // Larger gap above the banner.
                GenericSpacer(vertical = defaultSpacings.extraLarge)
                // Called positionally: state first, then the click handler.
                AutoPayBannerView(it, { onSetupAutoPayClicked() })
            }
        }

        // Aligned to the bottom of the Box so the home button stays at the screen's lower edge
        // however much content shows above.
        Column(
            modifier = Modifier.align(BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The button is drawn even when goToHomeUIState is null; only its label comes from
            // that state.
            val text = orderConfirmationUIState.goToHomeUIState?.label ?: ""
            // Same fallback rule as the other elements, applied before building the config.
            val accessibilityIdentifiers =
                orderConfirmationUIState.goToHomeUIState?.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.ORDER_CONFIRMATION_GO_TO_HOME_TEXT
            // Custom style with explicit colours, rounded corners, full width and a fixed height,
            // plus a trailing chevron icon.
            GenericButton(
                config = ButtonConfig(
                    text = text,
                    onClick = { onBackClick() },
                    style = ButtonStyle.CustomButton,
                    shape = ButtonShape.Rounded(dimen.dp4),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimen.dp48),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right_5b6770),
                            contentDescription = ContentDescription.IMAGE_VIEW_MORE.value,
                            tint = theme.colors.onPrimary.takeIf { orderConfirmationUIState.isRogersBrand }
                                ?: theme.colors.onPrimary
                        )
                    },
                    textStyle = theme.typography.labelMediumSemiBold,
                    contentColor = theme.colors.onPrimary.takeIf { orderConfirmationUIState.isRogersBrand }
                        ?: theme.colors.onPrimary,
                    containerColor = theme.colors.primaryButton,
                    accessIdentifier = accessibilityIdentifiers
                )
            )
            // Gap below the button, added on top of the Box's own padding.
            GenericSpacer(vertical = dimen.dp32)
        }
    }
}

/**
 * Renders the view with mock state and no-op callbacks, so clicks and analytics do nothing here.
 */
@Composable
private fun OrderConfirmationStatePreview() {
    // Arguments follow the parameter order: state, track order, auto-pay, back, analytics.
    OrderConfirmationView(
        OrderConfirmationUIState.mock(),
        {},
        {},
        {},
        {}
    )
}
