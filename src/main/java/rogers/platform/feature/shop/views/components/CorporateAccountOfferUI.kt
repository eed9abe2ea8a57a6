/*
 * Builds the scrollable corporate account offer screen: a promotional banner on top, then a
 * bordered card showing the offer image, title, description and a call-to-action button.
 * CorporateAccountOfferUI lays out the page and hands the banner callback to BrazeBanner and the
 * offer state and click handler to CorporateUiContent. Every field read from OfferUIState is
 * null-safe, so a missing offer still renders an empty card with default accessibility
 * identifiers. Colors, dimensions and typography come from ThemeManager.theme, except the button's
 * container and content colors.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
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
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.helper.ContentDescription
import rogers.platform.feature.shop.views.uistate.OfferUIState
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.sdk.braze.ui.components.BrazeComposeBannerUI
import rogers.platform.sdk.braze.ui.state.BrazeComposeBannerUIState
import rogers.platform.view.R

/**
 * Stacks the banner, a spacer and the offer card in one column, scrolled as a whole so a tall card
 * stays reachable on small screens.
 */
@Composable
fun CorporateAccountOfferUI(offerData: OfferUIState?, brazeBannerCallback: BrazeBannerCallback?, onClick: () -> Unit) {
    // The same spacing is used for the side and top padding and for the gap under the banner.
    // There is no bottom padding, so the card's own trailing spacer supplies the space at the end
    // of the scroll.
    val extraMedium = defaultSpacings.extraMedium
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = extraMedium, end = extraMedium, top = extraMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null callback is passed on unchanged to the banner state.
        BrazeBanner(brazeBannerCallback)
        GenericSpacer(vertical = extraMedium)
        CorporateUiContent(offerData, onClick)
    }
}

/**
 * Renders the screen with mock offer data and no banner callback or click action.
 */
@[Composable Preview(showBackground = true)]
internal fun CorporateAccountOfferUIPreview() {
    CorporateAccountOfferUI(OfferUIState.mock(), brazeBannerCallback = null, onClick = {})
}

/**
 * Uses zero padding because the parent column already insets the banner from the screen edges.
 */
@Composable
private fun BrazeBanner(callback: BrazeBannerCallback?) =
    BrazeComposeBannerUI(
        state = BrazeComposeBannerUIState(
            placementId = BrazeBanners.banners.offerCentralTabBanner,
            callback = callback,
            paddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        )
    )

/**
 * Runs inside with(ThemeManager.theme), so bare colors, dimen and typography resolve against the
 * current theme. Each text field falls back to an empty string, and each identifier falls back to
 * a fixed AccessibilityIdentifiers entry.
 */
@Composable
fun CorporateUiContent(
    offerData: OfferUIState?,
    onClick: () -> Unit
) = with(ThemeManager.theme) {
    GenericCardView(
        config = CardViewConfig(
            modifier = Modifier.fillMaxWidth(),
            shape = CardShape.Rounded(dimen.dp8),
            border = CardBorder(
                width = dimen.dp1,
                color = colors.pastelGray
            ),
            containerColor = colors.background,
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is drawn only when the offer, its image holder and its image are all
            // non-null. The large spacer below still renders when it is skipped.
            offerData?.offerImage?.image?.let {
                GenericImageView(
                    imageSource = it,
                    contentDescription = ContentDescription.IMAGE_CORPORATE_ACCOUNT_OFFER.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimen.dp190)
                        .background(color = colors.whiteColor),
                    contentScale = ContentScale.Crop,
                    accessIdentifier = offerData.offerImage?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_IMAGE
                )
            }
            GenericSpacer(vertical = defaultSpacings.large)
            GenericTextView(
                config = TextViewConfig(
                    text = offerData?.offerTitle?.text.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = defaultSpacings.extraMedium)
                        .align(alignment = Alignment.Start),
                    style = TextViewStyle.labelExtraLargeBold,
                    color = colors.gray1F1F1FColor,
                    accessIdentifier = offerData?.offerTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_TITLE
                )
            )
            GenericSpacer(vertical = defaultSpacings.small)
            GenericTextView(
                config = TextViewConfig(
                    text = offerData?.offerDescription?.text.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = defaultSpacings.extraMedium),
                    style = TextViewStyle.labelMedium,
                    color = colors.gray4Color,
                    textAlign = TextAlign.Start,
                    accessIdentifier = offerData?.offerDescription?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_DESCRIPTION
                )
            )
            GenericSpacer(vertical = defaultSpacings.extraLarge)
            // The button wraps its text width and is centered by the column. Its container and
            // content colors are read from CustomTheme.Rogers rather than the current theme, so
            // they do not change with the theme.
            GenericButton(
                config = ButtonConfig(
                    text = offerData?.offerButtonText?.label.orEmpty(),
                    onClick = onClick,
                    modifier = Modifier
                        .height(dimen.dp48)
                        .wrapContentWidth(),
                    style = ButtonStyle.CustomButton,
                    textStyle = typography.labelMediumMedium,
                    shape = ButtonShape.Rounded(dimen.dp4),
                    containerColor = CustomTheme.Rogers.colors.primaryButton,
                    contentColor = CustomTheme.Rogers.colors.whiteColor,
                    trailingIcon = {
                        GenericImageView(
                            imageSource = R.drawable.ic_arrow_right_black,
                            modifier = Modifier
                                .size(size = dimen.dp28)
                                .padding(start = dimen.dp4),
                            contentScale = ContentScale.Fit,
                            tintColor = colors.whiteColor,
                            contentDescription = ContentDescription.IMAGE_RIGHT_CHEVRON.value,
                        )
                    },
                    accessIdentifier = offerData?.offerButtonText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_BUTTON_TEXT
                )
            )
            // Provides the space below the button inside the card. The outer column adds no bottom
            // padding.
            GenericSpacer(vertical = defaultSpacings.extraLarge)
        }
    }
}
