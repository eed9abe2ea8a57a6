/*
 * Lays out a vertically scrolling column with a Braze banner slot on top and, below it, a bordered
 * card holding an optional image, a title, a description and one button. SignInOfferUI builds the
 * outer column and passes the banner callback to BrazeBanner and the offer state and click handler
 * to SignInContent. SignInContent reads every text, image and accessibility identifier from the
 * nullable OfferUIState. When a value is missing, it falls back to empty text or a fixed
 * identifier, so the card still renders when the state or any of its parts is null. The only state
 * held here is the scroll position.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.common.callback.BrazeBannerCallback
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
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.helper.ContentDescription
import rogers.platform.feature.shop.views.uistate.OfferUIState
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.sdk.braze.ui.components.BrazeComposeBannerUI
import rogers.platform.sdk.braze.ui.state.BrazeComposeBannerUIState

/**
 * Padding is set on start, top and end only, so nothing is added below the card. Because
 * verticalScroll comes after padding in the chain, the padding stays fixed and only the content
 * inside it scrolls.
 */
@Composable
internal fun SignInOfferUI(
    offerData: OfferUIState?,
    brazeBannerCallback: BrazeBannerCallback?,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = defaultSpacings.extraMedium,
                top = defaultSpacings.extraMedium,
                end = defaultSpacings.extraMedium
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Children are placed top to bottom in call order: banner, a gap of
        // defaultSpacings.extraMedium, then the card.
        BrazeBanner(brazeBannerCallback)
        GenericSpacer(defaultSpacings.extraMedium)
        SignInContent(offerData, onClick)
    }
}

@Preview(showBackground = true)
@Composable
private fun SignInOfferUIPreview() {
    // The preview passes mock offer data, a null banner callback and an empty click handler, so
    // tapping the button in the preview does nothing.
    SignInOfferUI(OfferUIState.mock(), null, {})
}

@Composable
private fun BrazeBanner(brazeBannerCallback: BrazeBannerCallback?) {
    // Always shows the offerCentralTabBanner slot with zero padding; the callback, null or not, is
    // passed through unchanged.
    BrazeComposeBannerUI(
        BrazeComposeBannerUIState(
            BrazeBanners.banners.offerCentralTabBanner,
            PaddingValues(),
            brazeBannerCallback
        )
    )
}

@Suppress("LongMethod")
@Composable
private fun SignInContent(state: OfferUIState?, onSignInButtonClick: () -> Unit) {
    // The theme is read once here, and every colour in the card comes from this one value.
    val theme = ThemeManager.theme
    GenericCardView(
        CardViewConfig(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            containerColor = theme.colors.background,
            shape = CardShape.Rounded(dimen.dp8),
            border = CardBorder(
                width = dimen.dp1,
                color = theme.colors.pastelGray
            )
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = defaultSpacings.extraLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            @Suppress("MaxLineLength")
            state?.offerImage?.image?.let { profileUrl ->
                GenericImageView(
                    imageSource = profileUrl,
                    contentDescription = ContentDescription.IMAGE_PROFILE_SIGN_IN.value,
                    modifier = Modifier
                        .size(size = dimen.dp48)
                        .background(color = theme.colors.background),
                    contentScale = ContentScale.Fit,
                    tintColor = theme.colors.blackColor,
                    accessIdentifier = state.offerImage?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.SIGN_IN_OFFER_IMAGE
                )
            }
            GenericSpacer(defaultSpacings.large)
            // If offerTitle is null, the text view still renders with an empty string, so the
            // spacing around it is unchanged.
            GenericTextView(
                TextViewConfig(
                    text = state?.offerTitle?.text ?: "",
                    modifier = Modifier
                        .padding(horizontal = defaultSpacings.extraMedium),
                    style = TextViewStyle.labelExtraLarge,
                    color = theme.colors.gray1F1F1FColor,
                    textAlign = TextAlign.Center,
                    accessIdentifier = state?.offerTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.SIGN_IN_OFFER_TITLE
                )
            )
            GenericSpacer(defaultSpacings.small)
            // The description follows the same fallback as the title: empty text, and
            // SIGN_IN_OFFER_DESCRIPTION as the identifier when offerDescription or its identifier
            // is null.
            GenericTextView(
                TextViewConfig(
                    text = state?.offerDescription?.text ?: "",
                    modifier = Modifier
                        .padding(horizontal = defaultSpacings.extraMedium),
                    style = TextViewStyle.labelMedium,
                    color = theme.colors.gray4Color,
                    textAlign = TextAlign.Center,
                    accessIdentifier = state?.offerDescription?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.SIGN_IN_OFFER_DESCRIPTION
                )
            )
            GenericSpacer(defaultSpacings.large, defaultSpacings.large)
            // The inner column wraps the button and insets it by dimen.dp40 on each side and
            // dimen.dp4 above and below.
            Column(
                modifier = Modifier
                    .padding(vertical = dimen.dp4, horizontal = dimen.dp40),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label falls back to an empty string. Each tap calls onSignInButtonClick
                // through the wrapping lambda. The fill is theme.colors.primary, and the
                // SecondaryWithStyle stroke uses the same colour.
                GenericButton(
                    ButtonConfig(
                        text = state?.offerButtonText?.label ?: "",
                        onClick = { onSignInButtonClick() },
                        containerColor = theme.colors.primary,
                        contentColor = theme.colors.whiteColor,
                        style = ButtonStyle.SecondaryWithStyle(strokeColour = theme.colors.primary),
                        shape = ButtonShape.Rounded(dimen.dp4),
                        accessIdentifier = state?.offerButtonText?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.SIGN_IN_OFFER_BUTTON_TEXT
                    )
                )
            }
        }
    }
}
