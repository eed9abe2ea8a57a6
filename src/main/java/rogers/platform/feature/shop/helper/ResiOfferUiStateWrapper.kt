/*
 * Builds the state for a top-deals section: a header title plus a fixed list of three feature
 * cards. Every text is resolved through stringProvider and every colour through
 * themeManager.colors. Each element is tagged with its own AccessibilityIdentifiers constant.
 * Nothing branches, so every call yields the same structure, and results differ only in the
 * resolved strings and theme colours.
 */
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
 * The two providers are the only inputs. The returned state always holds exactly three cards, and
 * the caller chooses nothing about their order or content.
 */
fun createResiOfferUIState(
    stringProvider: StringProvider,
    themeManager: CustomTheme
): ResiOfferUIState {

    // The header uses the shop_top_deals_title resource and sets no explicit style, unlike the
    // card texts, which each set one.
    val topDealsHeaderTitle = TextUIState(
        text = stringProvider.getString(R.string.shop_top_deals_title),
        accessibilityIdentifiers = AccessibilityIdentifiers.SHOP_TOP_DEALS_HEADER
    )

    // The order here is the order of featureCards: the storm-ready card first, then the second
    // card, then the stream card. Each card sets its own title and description styles, a literal
    // type string, and a background and text colour pair: black with white, lightGreyBackground
    // with black, and gray1F1F1FColor with white. A new card also needs its own four identifier
    // constants, since each element takes a distinct one.
    val features = listOf(
        ResiFeaturesCardUIState(
            title = TextUIState(
                text = stringProvider.getString(R.string.shop_storm_ready_wifi_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.STORM_READY_TITLE,
                style = TextViewStyle.labelMediumBold
            ),
            description = TextUIState(
                text = stringProvider.getString(R.string.shop_storm_ready_wifi_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.STORM_READY_DESCRIPTION,
                style = TextViewStyle.labelSmall
            ),
            button =  ButtonUIState(
                label = stringProvider.getString(R.string.shop_get_it_now),
                accessibilityIdentifiers = AccessibilityIdentifiers.STORM_READY_BUTTON
            ),
            image = ImageUIState(
                image = R.drawable.shop_storm_ready_wifi_img,
                accessibilityIdentifiers = AccessibilityIdentifiers.STORM_READY_IMAGE
            ),
            type = "storm ready wifi",
            backgroundColor = themeManager.colors.blackColor,
            textColor = themeManager.colors.whiteColor
        ),
        ResiFeaturesCardUIState(
            title = TextUIState(
                text = stringProvider.getString(R.string.shop_xfinity_pro_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.XFINITY_PRO_TITLE,
                style = TextViewStyle.labelMedium
            ),
            description = TextUIState(
                text = stringProvider.getString(R.string.shop_xfinity_pro_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.XFINITY_PRO_DESCRIPTION,
                style = TextViewStyle.labelExtraMediumBold
            ),
            button =  ButtonUIState(
                label = stringProvider.getString(R.string.shop_get_offer),
                accessibilityIdentifiers = AccessibilityIdentifiers.XFINITY_PRO_BUTTON
            ),
            image = ImageUIState(
                image = R.drawable.shop_xfinity_pro_img,
                accessibilityIdentifiers = AccessibilityIdentifiers.XFINITY_PRO_IMAGE
            ),
            type = "xfinity pro",
            backgroundColor = themeManager.colors.lightGreyBackground,
            textColor = themeManager.colors.blackColor
        ),
        ResiFeaturesCardUIState(
            title = TextUIState(
                text = stringProvider.getString(R.string.shop_stream_more_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.STREAM_MORE_TITLE,
                style = TextViewStyle.labelExtraMediumBold
            ),
            description = TextUIState(
                text = stringProvider.getString(R.string.shop_stream_more_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.STREAM_MORE_DESCRIPTION,
                style = TextViewStyle.labelExtraSmall
            ),
            button =  ButtonUIState(
                label = stringProvider.getString(R.string.shop_stream_button),
                accessibilityIdentifiers = AccessibilityIdentifiers.STREAM_MORE_BUTTON
            ),
            image = ImageUIState(
                image = R.drawable.shop_streamsave_img,
                accessibilityIdentifiers = AccessibilityIdentifiers.STREAM_MORE_IMAGE
            ),
            type = "stream saver",
            backgroundColor = themeManager.colors.gray1F1F1FColor,
            textColor = themeManager.colors.whiteColor
        )
    )

    // Header and cards are passed through unchanged, so featureCards always has size three.
    return ResiOfferUIState(
        headerTitle = topDealsHeaderTitle,
        featureCards = features
    )
}
