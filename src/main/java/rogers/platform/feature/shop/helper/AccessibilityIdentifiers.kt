/*
 * Supplies fixed identifier strings for shop UI elements, grouped by screen section, through the
 * IAccessibilityIdentifier contract. UI-state builders pick one constant per element. The add-on
 * mappers attach the header, title, description and amount constants. The resi offer builder
 * attaches the top-deals header and one title, description, button and image constant per card.
 * Changing a value changes the identifier the built state carries.
 */
package rogers.platform.feature.shop.helper

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Each constant is a single shared instance. Assigning append on one constant therefore changes it
 * for every state built with that constant afterwards. value is fixed at declaration, and append
 * starts empty.
 */
enum class AccessibilityIdentifiers(
    override val value: String,
    override var append: String = "",
) : IAccessibilityIdentifier {
    //shop login view
    SHOP_LOGIN_VIEW_IMAGE_VIEW(value = "id_shop_login_view_image_view"),

    //features
    SHOP_FEATURES_HEADER_TEXT(value = "id_shop_features_header_text"),
    SHOP_FEATURE_IMAGE(value = "id_shop_feature_image"),
    SHOP_FEATURE_TITLE(value = "id_shop_feature_title"),

    //corporate account
    CORPORATE_ACCOUNT_OFFER_IMAGE(value = "id_corporate_account_offer_image"),
    CORPORATE_ACCOUNT_OFFER_TITLE(value = "id_corporate_account_offer_title"),
    CORPORATE_ACCOUNT_OFFER_DESCRIPTION(value = "id_corporate_account_offer_description"),
    CORPORATE_ACCOUNT_OFFER_BUTTON_TEXT(value = "id_corporate_account_offer_button_text"),

    //sign in offer card
    SIGN_IN_OFFER_IMAGE(value = "id_sign_in_offer_image"),
    SIGN_IN_OFFER_TITLE(value = "id_sign_in_offer_title"),
    SIGN_IN_OFFER_DESCRIPTION(value = "id_sign_in_offer_description"),
    SIGN_IN_OFFER_BUTTON_TEXT(value = "id_sign_in_offer_button_text"),

    //add ons
    SHOP_ADDONS_TITLE_TEXT(value = "id_shop_add_ons_title_text"),
    SHOP_ADDONS_DESCRIPTION_TEXT(value = "id_shop_add_ons_description_text"),

    SHOP_CHOOSE_ADDONS_TITLE_TEXT(value = "id_shop_choose_add_ons_title_text"),
    SHOP_SELECT_LINE_TEXT(value = "id_select_line_title_text"),
    SHOP_MULTILINE_DROPDOWN_MENU(value = "id_multiline_dropdown_menu"),
    /**
     * The two header constants tag the add-on grid header image and title, and the three after
     * them tag each item's title, description and amount text.
     */
    ADD_ONS_HEADER_IMAGE(value = "id_img_add_ons_header"),
    ADD_ONS_HEADER_TITLE(value = "id_txt_add_ons_header_title"),
    ADD_ONS_TITLE(value = "id_txt_add_ons_title"),
    ADD_ONS_DESCRIPTION(value = "id_txt_add_ons_description"),
    ADD_ONS_AMOUNT_TEXT(value = "id_txt_add_ons_amount"),
    ADD_ONS_BUTTON_ADD_TO_CART(value = "id_button_add_to_cart"),
    ADD_ONS_ERROR_IMAGE(value = "id_add_ons_error_image"),
    ADD_ONS_ERROR_TITLE(value = "id_add_ons_error_title"),
    ADD_ONS_ERROR_DESCRIPTION(value = "id_add_ons_error_description"),

    /**
     * Values from here on are used by the resi offer builder. Each of the three card groups below
     * lists its title, description, button and image constants in that order.
     */
    SHOP_TOP_DEALS_HEADER(value = "shop_top_deals_header"),

    STORM_READY_TITLE(value = "storm_ready_title"),
    STORM_READY_DESCRIPTION(value = "storm_ready_description"),
    STORM_READY_BUTTON(value = "storm_ready_button"),
    STORM_READY_IMAGE(value = "storm_ready_image"),

    XFINITY_PRO_TITLE(value = "xfinity_pro_title"),
    XFINITY_PRO_DESCRIPTION(value = "xfinity_pro_description"),
    XFINITY_PRO_BUTTON(value = "xfinity_pro_button"),
    XFINITY_PRO_IMAGE(value = "xfinity_pro_image"),

    STREAM_MORE_TITLE(value = "stream_more_title"),
    STREAM_MORE_DESCRIPTION(value = "stream_more_description"),
    STREAM_MORE_BUTTON(value = "stream_more_button"),
    STREAM_MORE_IMAGE(value = "stream_more_image"),

}
