/*
 * Draws one tappable shop feature card: a bordered, rounded card of fixed height holding an
 * optional icon, a spacer and the feature title in one row. Its content comes from a
 * ShopFeatureUIState, and the title string is resolved through the StringProvider. The isLoading
 * flag puts a shimmer on both the icon and the title. Taps anywhere on the card are forwarded to
 * the caller's onClick.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.extension.animatedShimmer
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.helper.ContentDescription
import rogers.platform.feature.shop.views.uistate.ShopFeature
import rogers.platform.feature.shop.views.uistate.ShopFeatureUIState

/**
 * The card only reads feature and passes taps on. It holds no state of its own, so the caller must
 * recompose it with new values to change what it shows.
 */
@Composable
fun ShopFeatureCardUI(
    feature: ShopFeatureUIState,
    isLoading: Boolean = false,
    stringProvider: StringProvider,
    onClick: () -> Unit,
) {
    val theme = ThemeManager.theme

    // This colour is used only for the card border. The background uses theme.colors.background
    // instead.
    val pastelGray = theme.colors.pastelGray

    // The card gets corners rounded by dp4 and a border one dp wide.
    val cardShape = CardShape.Rounded(dimen.dp4)
    val border = CardBorder(
        width = dimen.dp1,
        color = pastelGray,
    )

    // The click handler sits on the card's own modifier, so the whole dp76-high card is the tap
    // target. It stays active while isLoading is true.
    GenericCardView(
        CardViewConfig(
            containerColor = theme.colors.background,
            shape = cardShape,
            border = border,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimen.dp76)
                .clickable {
                    onClick()
                },
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The dp6 padding insets the row from the card edge, and every child is centred
            // vertically within the dp76 height.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimen.dp6),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The icon is drawn only when both featureImage and its image are non-null.
                // Without it, the spacer and title still render and start at the left padding.
                feature.featureImage?.image?.let {
                    GenericImageView(
                        imageSource = it,
                        contentDescription = ContentDescription.IMAGE_SHOP_FEATURE.value,
                        modifier = Modifier
                            .size(dimen.dp44)
                            .animatedShimmer(isLoading),
                    )
                }
                GenericSpacer(
                    horizontal = defaultSpacings.small,
                )
                // weight(1f) gives the title all the width left after the dp44 icon and the
                // spacer.
                GenericTextView(
                    config =
                    TextViewConfig(
                        text = stringProvider.getString(feature.shopFeature.title),
                        color = theme.colors.blackColor,
                        textAlign = TextAlign.Start,
                        style = TextViewStyle.labelSmallBold,
                        modifier = Modifier
                            .weight(1f)
                            .animatedShimmer(isLoading),
                        accessIdentifier = AccessibilityIdentifiers.SHOP_FEATURE_TITLE,
                    ),
                )
            }
        }
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun ShopFeatureCardPreview() {
    // A sample state that pairs MANAGE_ADD_ONS with its drawable, the two fields ShopFeatureCardUI
    // reads.
    ShopFeatureUIState(
        shopFeature = ShopFeature.MANAGE_ADD_ONS,
        featureImage = ImageUIState(image = R.drawable.ic_manage_add_ons),
    )
}
