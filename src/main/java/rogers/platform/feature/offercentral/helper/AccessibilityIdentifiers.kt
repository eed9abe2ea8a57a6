/*
 * Lists the accessibility identifier strings for three views: the offer card, the no-offer state
 * and the bank banner. Each group names an image view, a title view, a subtitle view and a button
 * view.
 */
package rogers.platform.feature.offercentral.helper

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

enum class AccessibilityIdentifiers(
    override val value: String,
    override var append: String = ""
) : IAccessibilityIdentifier {

    OFFER_CENTRAL_ITEM_IMAGE_VIEW("id_offer_central_item_image_view"),
    OFFER_CENTRAL_ITEM_TITLE_VIEW("id_offer_central_item_title_view"),
    OFFER_CENTRAL_ITEM_SUBTITLE_VIEW("id_offer_central_item_subtitle_view"),
    OFFER_CENTRAL_ITEM_BUTTON_VIEW("id_offer_central_item_button_view"),

    OFFER_CENTRAL_NO_OFFER_IMAGE_VIEW("id_offer_central_no_offer_image_view"),
    OFFER_CENTRAL_NO_OFFER_TITLE_VIEW("id_offer_central_no_offer_title_view"),
    OFFER_CENTRAL_NO_OFFER_SUBTITLE_VIEW("id_offer_central_no_offer_subtitle_view"),
    OFFER_CENTRAL_NO_OFFER_BUTTON_VIEW("id_offer_central_no_offer_button_view"),

    OFFER_CENTRAL_BANK_BANNER_IMAGE_VIEW("id_offer_central_bank_banner_image_view"),
    OFFER_CENTRAL_BANK_BANNER_TITLE_VIEW("id_offer_central_bank_banner_title_view"),
    OFFER_CENTRAL_BANK_BANNER_SUBTITLE_VIEW("id_offer_central_bank_banner_subtitle_view"),
    OFFER_CENTRAL_BANK_BANNER_BUTTON_VIEW("id_offer_central_bank_banner_button_view");

}
