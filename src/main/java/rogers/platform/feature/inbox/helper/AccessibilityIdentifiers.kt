package rogers.platform.feature.inbox.helper

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Identifiers of the inbox message cards and of the no-offers view.
 */
enum class AccessibilityIdentifiers(
    override val value: String,
    override var append: String = ""
) : IAccessibilityIdentifier {
    INBOX_ITEM_IMAGE_VIEW("id_img_inbox_item_image"),
    INBOX_ITEM_TITLE_VIEW("id_text_inbox_item_title"),
    INBOX_ITEM_SUBTITLE_VIEW("id_text_inbox_item_subtitle"),
    INBOX_ITEM_BUTTON_VIEW("id_btn_inbox_item_button"),
    INBOX_NO_OFFER_IMAGE_VIEW("id_img_inbox_no_offer_image"),
    INBOX_NO_OFFER_TITLE_VIEW("id_text_inbox_no_offer_title"),
    INBOX_NO_OFFER_SUBTITLE_VIEW("id_text_inbox_no_offer_subtitle"),
    INBOX_NO_OFFER_BUTTON_VIEW("id_btn_inbox_no_offer_button")
}
