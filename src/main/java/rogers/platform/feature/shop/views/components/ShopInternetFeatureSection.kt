/*
 * Builds a scrollable internet offers section in Compose, with a marketing banner at the top, then
 * a header title, then one feature card per entry in the state. Spacers separate these parts. Each
 * card's click is mapped from its type string to an analytics interaction value and passed up
 * through onClick, so the caller decides what a tap does. When the state is null, the banner still
 * shows, the title renders empty text with the fallback accessibility identifier, and no cards
 * appear.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.getDefaultSpacings
import rogers.platform.feature.shop.analytics.enums.ShopInteractionEnum
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.views.uistate.ResiOfferUIState
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.sdk.braze.ui.components.BrazeComposeBannerUI
import rogers.platform.sdk.braze.ui.state.BrazeComposeBannerUIState

@Composable
fun ShopInternetFeatureSection(
    state: ResiOfferUIState?,
    brazeBannerCallback: BrazeBannerCallback,
    onClick: (ShopInteractionEnum) -> Unit
) {
    val theme = ThemeManager.theme
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = getDefaultSpacings().extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner does not depend on the offer state, so it renders even while the state is
        // null.
        showBrazeBanner(
            brazeBannerCallback = brazeBannerCallback,
        )

        GenericSpacer(getDefaultSpacings().large)
        GenericTextView(TextViewConfig(
            text = state?.headerTitle?.text.orEmpty(),
            style = TextViewStyle.labelLargeBold,
            modifier = Modifier.padding(horizontal = getDefaultSpacings().extraMedium),
            color = theme.colors.blackColor,
            accessIdentifier = state?.headerTitle?.accessibilityIdentifiers
                ?: AccessibilityIdentifiers.SHOP_FEATURE_TITLE
        ))

        GenericSpacer(getDefaultSpacings().large)
        // Type matching is exact and case-sensitive, so any other string, including a differently
        // cased one, falls through to the stream saver interaction.
        state?.featureCards?.forEachIndexed { index, cardUIState ->
            val interaction = when (cardUIState.type) {
                "storm ready wifi" -> ShopInteractionEnum.INTERNET_TOP_DEAL_STORM_READY_WIFI
                "xfinity pro" -> ShopInteractionEnum.INTERNET_TOP_DEAL_XFINITY_PRO
                else -> ShopInteractionEnum.INTERNET_TOP_DEAL_STREAM_SAVER
            }
            FeatureCardUI(card = cardUIState, onClick = {
                onClick(interaction)
            })
            // Spacers go only between cards: with three cards, indices 0 and 1 get one and index
            // 2, the last index, does not.
            if (index != state.featureCards.lastIndex) GenericSpacer(getDefaultSpacings().large)
        }
    }
}

@Composable
fun showBrazeBanner(brazeBannerCallback: BrazeBannerCallback) {
    // Padding is applied on the start, top and end sides only, and the large spacer after the
    // banner supplies the gap below it.
    val extraMedium = ThemeManager.theme.spacings.extraMedium
    BrazeComposeBannerUI(
        BrazeComposeBannerUIState(
            placementId = BrazeBanners.banners.offerCentralTabBanner,
            paddingValues = PaddingValues(
                start = extraMedium,
                top = extraMedium,
                end = extraMedium
            ),
            callback = brazeBannerCallback
        )
    )
}
