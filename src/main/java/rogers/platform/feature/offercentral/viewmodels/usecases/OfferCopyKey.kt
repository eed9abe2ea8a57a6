/*
 * Ties each offer screen text key to an Android string resource id, so callers resolve copy
 * through an enum constant rather than a raw id.
 */
package rogers.platform.feature.offercentral.viewmodels.usecases

import androidx.annotation.StringRes

import rogers.platform.feature.offercentral.R

/**
 * Holds Offers String Id Mapping
 */
enum class OfferCopyKey(@StringRes val id: Int){
    OFFERS_TAB_TITLE(id = R.string.offers_tab_title),
    OFFERS_NAVIGATION_TITLE(id = R.string.offers_navigation_title),
    OFFERS_TITLE(id = R.string.no_offers_title),
    NO_OFFERS_MESSAGE(id = R.string.no_offers_message),
    BANK_BANNER_TITLE(id = R.string.tv_bank_banner_title),
    BANK_BANNER_DESCRIPTION(id = R.string.tv_bank_banner_description),
    BANK_BANNER_DIALOG_BUTTON_TEXT(id = R.string.tv_bank_banner_dialog_button_text),
    NO_OFFERS_DESCRIPTION(id = R.string.tv_no_offer_desc),
    NO_OFFERS_BUTTON_TITLE(id = R.string.no_offers_button_title),
    /**
     * The no-offers button link lives in string resources and is resolved like any other copy.
     */
    NO_OFFERS_BUTTON_URL(id = R.string.no_offers_button_url),
    OFFERS_CARD_BUTTON_TITLE(id = R.string.offers_card_button_title),
    OFFERS_CARD_BUTTON_FIVE_GHI_TITLE(id = R.string.five_home_internet_get_offer_button_title),
    /**
     * The bank banner image URL is also read from string resources.
     */
    OFFERS_BANK_BANNER_IMAGE(id = R.string.offer_bank_banner_image_url),
}
