package rogers.platform.feature.shop.helper

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.views.uistate.ResiFeaturesCardUIState
import rogers.platform.feature.shop.views.uistate.ResiOfferUIState

/**
 * Always returns the same three cards in list order: storm ready, xfinity pro, stream saver. Text
 * is resolved through stringProvider at call time and then fixed in the state, so the state must
 * be rebuilt to pick up a locale change.
 */
fun createResiOfferUIState(
    stringProvider: StringProvider,
    themeManager: CustomTheme
): ResiOfferUIState {

    val topDealsHeaderTitle = TextUIState(
        text = stringProvider.getString(R.string.shop_top_deals_title),
        accessibilityIdentifiers = AccessibilityIdentifiers.SHOP_TOP_DEALS_HEADER
    )

    // Each card has its own title, description, button and image ids, so reusing another card's
    // ids would give two cards the same identifier. The cardType values are literals, not
    // resources, so they stay the same in every locale. Text styles and colours vary per card; for
    // example, the xfinity pro card uses a bolder style for its description than for its title.
    val features = listOf(
        ResiFeaturesCardUIState(
            title = TextUIState(
                text = stringProvider.getString(R.string.shop_storm_ready_wifi_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.STORM_READY_TITLE,
                textStyle = TextViewStyle.labelMediumBold
            ),
            description = TextUIState(
                text = stringProvider.getString(R.string.shop_storm_ready_wifi_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.STORM_READY_DESCRIPTION,
                textStyle = TextViewStyle.labelSmall
            ),
            button =  ButtonUIState(
                text = stringProvider.getString(R.string.shop_get_it_now),
                accessibilityIdentifier = AccessibilityIdentifiers.STORM_READY_BUTTON
            ),
            image = ImageUIState(
                value = R.drawable.shop_storm_ready_wifi_img,
                accessibilityIdentifier = AccessibilityIdentifiers.STORM_READY_IMAGE
            ),
            cardType = "storm ready wifi",
            backgroundColor = themeManager.colors.blackColor,
            titleColor = themeManager.colors.whiteColor
        ),
        ResiFeaturesCardUIState(
            title = TextUIState(
                text = stringProvider.getString(R.string.shop_xfinity_pro_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.XFINITY_PRO_TITLE,
                textStyle = TextViewStyle.labelMedium
            ),
            description = TextUIState(
                text = stringProvider.getString(R.string.shop_xfinity_pro_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.XFINITY_PRO_DESCRIPTION,
                textStyle = TextViewStyle.labelExtraMediumBold
            ),
            button =  ButtonUIState(
                text = stringProvider.getString(R.string.shop_get_offer),
                accessibilityIdentifier = AccessibilityIdentifiers.XFINITY_PRO_BUTTON
            ),
            image = ImageUIState(
                value = R.drawable.shop_xfinity_pro_img,
                accessibilityIdentifier = AccessibilityIdentifiers.XFINITY_PRO_IMAGE
            ),
            cardType = "xfinity pro",
            backgroundColor = themeManager.colors.lightGreyBackground,
            titleColor = themeManager.colors.blackColor
        ),
        ResiFeaturesCardUIState(
            title = TextUIState(
                text = stringProvider.getString(R.string.shop_stream_more_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.STREAM_MORE_TITLE,
                textStyle = TextViewStyle.labelExtraMediumBold
            ),
            description = TextUIState(
                text = stringProvider.getString(R.string.shop_stream_more_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.STREAM_MORE_DESCRIPTION,
                textStyle = TextViewStyle.labelExtraSmall
            ),
            button =  ButtonUIState(
                text = stringProvider.getString(R.string.shop_stream_button),
                accessibilityIdentifier = AccessibilityIdentifiers.STREAM_MORE_BUTTON
            ),
            image = ImageUIState(
                value = R.drawable.shop_streamsave_img,
                accessibilityIdentifier = AccessibilityIdentifiers.STREAM_MORE_IMAGE
            ),
            cardType = "stream saver",
            backgroundColor = themeManager.colors.gray1F1F1FColor,
            titleColor = themeManager.colors.whiteColor
        )
    )

    // Nothing here filters by account or eligibility, so all three deals are always returned.
    return ResiOfferUIState(
        topDealsHeaderTitle = topDealsHeaderTitle,
        deals = features
    )
}
