/*
 * Holds a fixed catalog of string identifiers for the feature's screens, with one enum constant
 * per text, image or button element, grouped by section from the order summary through to the
 * current plan card. Each constant carries its identifier in value and exposes it, together with
 * append, through the IAccessibilityIdentifier contract, so callers pass a constant rather than a
 * raw string. Enum constants are single shared instances, so the only changeable state here is
 * append, and a write to it on one constant is seen by every later reader of that constant. The
 * Kotlin name and the value string are independent of each other, and name and valueOf work only
 * on the former.
 */
package rogers.platform.feature.ppc.data.utils

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Both constructor properties override members of IAccessibilityIdentifier. value is read-only and
 * fixed where each constant is declared, while append is mutable. Every constant below passes only
 * value, so append starts at its default for each one. Because append is a var on an enum
 * constant, it lives on the single instance of that constant and is shared by all code that uses
 * it: setting it on ORDER_SUMMARY_MONTHLY_FEES_TAX changes what every other user of
 * ORDER_SUMMARY_MONTHLY_FEES_TAX reads until it is set again.
 */
enum class AccessibilityIdentifiers(
    override val value: String,
    override var append: String = ""
) : IAccessibilityIdentifier {

    /** Order Summary */
    ORDER_SUMMARY_AUTO_PAY_BANNER_IMAGE("id_image_order_summary_auto_pay_banner_image"),
    /**
     * Order summary values mostly share the leading part id_text_ppc_order_summary_. The banner
     * image entry just above instead uses id_image_order_summary_ without ppc, so a search of the
     * values by one common leading part will not find every order summary entry.
     */
    ORDER_SUMMARY_AUTO_PAY_BANNER_TITLE("id_text_ppc_order_summary_auto_pay_banner_title"),
    ORDER_SUMMARY_AUTO_PAY_BANNER_DESCRIPTION("id_text_ppc_order_summary_auto_pay_banner_description"),
    ORDER_SUMMARY_PROFILE_INFO_NAME("id_text_ppc_order_summary_profile_info_name"),
    ORDER_SUMMARY_PROFILE_INFO_CONTACT_NUMBER("id_text_ppc_order_summary_profile_info_contact_number"),
    /**
     * The value cannot be rebuilt from the constant name, because CONTACT_IMAGE maps to a string
     * ending in contact_phone_image. When renaming or looking up an entry, read the string itself.
     */
    ORDER_SUMMARY_PROFILE_INFO_CONTACT_IMAGE("id_image_ppc_order_summary_profile_info_contact_phone_image"),
    ORDER_SUMMARY_PROFILE_INFO_DESCRIPTION("id_text_ppc_order_summary_profile_info_description"),
    ORDER_SUMMARY_MONTHLY_FEES_TITLE("id_text_ppc_order_summary_monthly_fees_title"),
    ORDER_SUMMARY_MONTHLY_FEES_PLAN_NAME("id_text_ppc_order_summary_monthly_fees_plan_name"),
    ORDER_SUMMARY_MONTHLY_FEES_ADD_ONS_TITLE("id_text_ppc_order_summary_monthly_fees_add_ons_title"),
    ORDER_SUMMARY_MONTHLY_FEES_MONTHLY_SAVINGS_TITLE("id_text_ppc_order_summary_monthly_fees_monthly_savings_title"),
    ORDER_SUMMARY_MONTHLY_FEES_PAYMENT_DISCOUNT("id_text_ppc_order_summary_monthly_fees_payment_discount"),
    ORDER_SUMMARY_MONTHLY_FEES_TAX("id_text_ppc_order_summary_monthly_fees_tax"),
    ORDER_SUMMARY_MONTHLY_FEES_TOTAL_AMOUNT("id_text_ppc_order_summary_monthly_fees_total_amount"),
    /**
     * Each of the three disclaimers has its own constant with a numbered suffix (1, 2 and 3), so
     * every line of text has its own fixed identifier. A fourth line would need a fourth constant
     * here.
     */
    ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_1("id_text_ppc_order_summary_monthly_fees_disclaimer_1"),
    ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_2("id_text_ppc_order_summary_monthly_fees_disclaimer_2"),
    ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_3("id_text_ppc_order_summary_monthly_fees_disclaimer_3"),
    ORDER_SUMMARY_ONE_TIME_FEES_TITLE("id_text_ppc_order_summary_one_time_fees_title"),
    ORDER_SUMMARY_ONE_TIME_FEES_BANNER_TITLE("id_text_ppc_order_summary_one_time_fees_banner_title"),
    ORDER_SUMMARY_ONE_TIME_FEES_BANNER_IMAGE("id_image_ppc_order_summary_one_time_fees_banner_image"),
    ORDER_SUMMARY_ONE_TIME_FEES_DEVICE_BALANCE("id_text_ppc_order_summary_one_time_fees_device_balance"),
    ORDER_SUMMARY_ONE_TIME_FEES_TOTAL_AMOUNT("id_text_ppc_order_summary_one_time_fees_total_amount"),
    ORDER_SUMMARY_ONE_TIME_FEES_ONE_TIME_TOTAL_TITLE("id_text_ppc_order_summary_one_time_fees_one_time_total_title"),
    ORDER_SUMMARY_ONE_TIME_FEES_DISCLAIMER("id_text_ppc_order_summary_one_time_fees_disclaimer"),
    ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT_TITLE("id_text_ppc_order_summary_add_ons_and_discount_title"),
    ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT_DESCRIPTION("id_text_ppc_order_summary_add_ons_and_discount_description"),
    ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT("id_text_ppc_order_summary_add_ons_and_discount"),
    ORDER_SUMMARY_ACCOUNT_DETAILS_TITLE("id_text_ppc_order_summary_account_details_title"),
    ORDER_SUMMARY_ACCOUNT_DETAILS_NAME("id_text_ppc_order_summary_account_details_name"),
    ORDER_SUMMARY_ACCOUNT_DETAILS_EMAIL("id_text_ppc_order_summary_account_details_email"),
    ORDER_SUMMARY_ACCOUNT_DETAILS_MOBILE("id_text_ppc_order_summary_account_details_mobile"),
    ORDER_SUMMARY_ACCOUNT_DETAILS_ACCOUNT_NUMBER("id_text_ppc_order_summary_account_details_account_number"),
    /**
     * From here through the cancel button, the values keep the id_text_ leading part even for the
     * radio button and the two buttons. The word after id_ in a value therefore does not by itself
     * tell what kind of element carries it.
     */
    ORDER_SUMMARY_SERVICE_AGREEMENT_RADIO_BUTTON("id_text_ppc_order_summary_service_agreement_radio_button"),
    ORDER_SUMMARY_SERVICE_AGREEMENT_TITLE_TEXT("id_text_ppc_order_summary_service_agreement_title_text"),
    ORDER_SUMMARY_SERVICE_AGREEMENT_RECEIVE_TITLE_TEXT("id_text_ppc_order_summary_service_agreement_receive_title_text"),
    /**
     * The value adds a trailing _text that the constant name ACCESSIBILITY_SERVICE does not have,
     * another case where the name and the string differ.
     */
    ORDER_SUMMARY_SERVICE_AGREEMENT_ACCESSIBILITY_SERVICE("id_text_ppc_order_summary_service_agreement_accessibility_service_text"),
    ORDER_SUMMARY_SERVICE_AGREEMENT_GO_TO_ROGERS_TEXT("id_text_ppc_order_summary_service_agreement_go_to_rogers_text"),
    ORDER_SUMMARY_SERVICE_AGREEMENT_VIEW_TERMS_AND_CONDITION_TEXT("id_text_ppc_order_summary_service_agreement_view_terms_and_condition_text"),
    ORDER_SUMMARY_SERVICE_AGREEMENT_CONSENT_TEXT("id_text_ppc_order_summary_service_agreement_consent_text"),
    ORDER_SUMMARY_SERVICE_AGREEMENT_PLACE_ORDER_BUTTON("id_text_ppc_order_summary_service_agreement_place_order_button"),
    ORDER_SUMMARY_SERVICE_AGREEMENT_CANCEL_ORDER_BUTTON("id_text_ppc_order_summary_service_agreement_cancel_order_button"),
    /**
     * From here to the autopay price text, the eight values drop the id_ leading part entirely and
     * are just the lower-cased constant names. For example, ORDER_SUMMARY_FEATURE_DATA_TEXT maps
     * to order_summary_feature_data_text.
     */
    ORDER_SUMMARY_FEATURE_DATA_TEXT("order_summary_feature_data_text"),
    ORDER_SUMMARY_TERMS_AND_CONDITIONS_TITLE_TEXT("order_summary_terms_and_conditions_title_text"),
    ORDER_SUMMARY_MOBILE_CARD_PLAN_NAME_TEXT("order_summary_mobile_card_plan_name_text"),
    ORDER_SUMMARY_PRICE_SECTION_ACTUAL_PRICE_TEXT("order_summary_price_section_actual_price_text"),
    /**
     * The discounted price is split across this entry and the next one, whose string ends in
     * after_decimal, so the part after the decimal point has an identifier of its own.
     */
    ORDER_SUMMARY_PRICE_SECTION_DISCOUNTED_PRICE_TEXT("order_summary_price_section_discounted_price_text"),
    ORDER_SUMMARY_PRICE_SECTION_DISCOUNTED_PRICE_AFTER_DECIMAL_TEXT("order_summary_price_section_discounted_price_after_decimal_text"),
    ORDER_SUMMARY_PRICE_SECTION_PER_MONTH_TEXT("order_summary_price_section_per_month_text"),
    ORDER_SUMMARY_PRICE_SECTION_AUTOPAY_TEXT("order_summary_price_section_autopay_text"),

    /** Plan Details */
    PPC_PLAN_DETAILS_DEVICE_BALANCE_CARD_DEVICE_NAME("id_text_ppc_plan_details_device_balance_card_device_name"),
    /**
     * All three device balance card values use the id_text_ leading part, including the device
     * image on the next line.
     */
    PPC_PLAN_DETAILS_DEVICE_BALANCE_CARD_DEVICE_BALANCE("id_text_ppc_plan_details_device_balance_card_device_balance"),
    PPC_PLAN_DETAILS_DEVICE_BALANCE_CARD_DEVICE_IMAGE("id_text_ppc_plan_details_device_balance_card_device_image"),
    PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_TITLE("id_text_ppc_plan_details_offers_available_card_title"),
    PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_PHONE_NUMBER("id_text_ppc_plan_details_offers_available_card_phone_number"),
    PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_IMAGE("id_text_ppc_plan_details_offers_available_card_image"),
    PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_SWITCH_LINE("id_text_ppc_plan_details_offers_available_card_switch_line"),
    /**
     * From here through the plan type text, the values leave out ppc even though the constant
     * names start with PPC_, and they also drop the trailing text. For example,
     * PPC_PLAN_DETAILS_PLAN_CARD_FEATURE_TEXT maps to id_text_plan_details_plan_card_feature.
     */
    PPC_PLAN_DETAILS_PLAN_CARD_FEATURE_TEXT("id_text_plan_details_plan_card_feature"),
    PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT("id_text_plan_details_plan_feature_list_item"),
    PPC_PLAN_DETAILS_PLAN_CARD_VIEW_DETAILS_BUTTON("id_button_plan_details_plan_card_view_details"),
    PPC_PLAN_DETAILS_PLAN_PERKS_TEXT("id_text_plan_details_plan_perks"),
    PPC_PLAN_DETAILS_PLAN_PERKS_LIST_ITEM_TEXT("id_text_plan_details_plan_perks_list_item"),
    PPC_PLAN_DETAILS_PLAN_CARD_SPECIAL_OFFERS_IMAGE("id_image_plan_details_plan_card_special_offers"),
    PPC_PLAN_DETAILS_PLAN_CARD_SPECIAL_OFFERS_TEXT("id_text_plan_details_plan_card_special_offers"),
    PPC_PLAN_DETAILS_PLAN_CARD_DATA_AMOUNT_TEXT("id_text_plan_details_plan_card_data_amount"),
    PPC_PLAN_DETAILS_PLAN_CARD_DATA_UNIT_TEXT("id_text_plan_details_plan_card_data_unit"),
    /**
     * This value differs from the special offers text three lines up only by the missing final s
     * (special_offer against special_offers). The two are separate identifiers, so an edit that
     * adds or drops that letter would make them identical.
     */
    PPC_PLAN_DETAILS_PLAN_CARD_SPECIAL_OFFER_TEXT("id_text_plan_details_plan_card_special_offer"),
    PPC_PLAN_DETAILS_PLAN_CARD_PLAN_NAME_TEXT("id_text_plan_details_plan_card_plan_name"),
    PPC_PLAN_DETAILS_PLAN_CARD_PLAN_TYPE_TEXT("id_text_plan_details_plan_card_plan_type"),
    /**
     * These two values contain neither a type word nor plan_details; they read
     * id_ppc_selected_plan_text and id_ppc_selected_plan_amount_text.
     */
    PPC_PLAN_SELECTED_PLAN_TEXT("id_ppc_selected_plan_text"),
    PPC_PLAN_DETAILS_SELECTED_PLAN_AMOUNT_TEXT("id_ppc_selected_plan_amount_text"),
    PPC_PLAN_DETAILS_ADD_TO_CART_BUTTON("id_ppc_plan_details_add_to_cart_button"),
    PPC_PLAN_DETAILS_ERROR_TITLE_TEXT("id_text_ppc_plan_details_error_title"),
    PPC_PLAN_DETAILS_ERROR_TITLE_IMAGE("id_text_ppc_plan_details_error_image"),
    PPC_PLAN_DETAILS_ERROR_DESCRIPTION_TEXT("id_text_ppc_plan_details_error_description"),
    /**
     * The no plan available entries number six: title text, image, two description lines and two
     * buttons (try again and go home). The image value ends in placeholder rather than image, and
     * the two button values end in button even though the constant names end in _ID.
     */
    NO_PLAN_AVAILABLE_TITLE_TEXT("id_text_ppc_no_plan_available_title"),
    NO_PLAN_AVAILABLE_TITLE_IMAGE("id_text_ppc_no_plan_available_placeholder"),
    NO_PLAN_AVAILABLE_DESCRIPTION_ONE_TEXT("id_text_ppc_no_plan_available_description_one"),
    NO_PLAN_AVAILABLE_DESCRIPTION_TWO_TEXT("id_text_ppc_no_plan_available_description_two"),
    NO_PLAN_AVAILABLE_TRY_AGAIN_BUTTON_ID("id_text_ppc_no_plan_available_try_again_button"),
    NO_PLAN_AVAILABLE_GO_HOME_BUTTON_ID("id_text_ppc_no_plan_available_go_home_button"),
    PPC_PLAN_DETAILS_TERMS_AND_CONDITION_TITLE_TEXT("id_text_ppc_plan_details_terms_and_condition_title_text"),
    PPC_PLAN_DETAILS_TERMS_AND_CONDITION_LIST_ITEM("id_text_ppc_plan_details_terms_and_condition_list_item"),
    /**
     * The main line error group and the promo code error group below it each have the same five
     * entries: title text, image, description one, description two and button. In both groups the
     * image value ends in placeholder.
     */
    MAIN_LINE_ERROR_TITLE_TEXT("id_text_ppc_main_line_error_title"),
    MAIN_LINE_ERROR_TITLE_IMAGE("id_text_ppc_main_line_error_placeholder"),
    MAIN_LINE_ERROR_DESCRIPTION_ONE_TEXT("id_text_ppc_main_line_error_description_one"),
    MAIN_LINE_ERROR_DESCRIPTION_TWO_TEXT("id_text_ppc_main_line_error_description_two"),
    MAIN_LINE_ERROR_BUTTON_TEXT("id_text_ppc_main_line_error_button"),
    PROMO_CODE_EXPIRED_ERROR_TITLE_TEXT("id_text_ppc_promo_code_error_title"),
    PROMO_CODE_EXPIRED_ERROR_TITLE_IMAGE("id_text_ppc_promo_code_error_placeholder"),
    PROMO_CODE_EXPIRED_ERROR_DESCRIPTION_ONE_TEXT("id_text_ppc_promo_code_error_description_one"),
    PROMO_CODE_EXPIRED_ERROR_DESCRIPTION_TWO_TEXT("id_text_ppc_promo_code_error_description_two"),
    PROMO_CODE_EXPIRED_ERROR_BUTTON_TEXT("id_text_ppc_promo_code_error_button"),
    /**
     * Every market plans tile value, image entries included, starts with
     * id_text_ppc_plan_tile_market_plans_ followed by a suffix for the tile element. The group
     * covers 28 constants, ending with the phone feature image.
     */
    PPC_PLAN_TILE_MARKET_PLANS_PLAN_NAME("id_text_ppc_plan_tile_market_plans_plan_name"),
    PPC_PLAN_TILE_MARKET_PLANS_PLAN_LEGAL("id_text_ppc_plan_tile_market_plans_plan_legal"),
    PPC_PLAN_TILE_MARKET_PLANS_DUTY_FREE_AMOUNT("id_text_ppc_plan_tile_market_plans_duty_free_amount"),
    PPC_PLAN_TILE_MARKET_PLANS_DISPLAY_NAME("id_text_ppc_plan_tile_market_plans_display_name"),
    PPC_PLAN_TILE_MARKET_PLANS_DATA_CODE("id_text_ppc_plan_tile_market_plans_data_code"),
    PPC_PLAN_TILE_MARKET_PLANS_DATA_USAGE("id_text_ppc_plan_tile_market_plans_data_usage"),
    PPC_PLAN_TILE_MARKET_PLANS_DATA_UNIT("id_text_ppc_plan_tile_market_plans_data_unit"),
    PPC_PLAN_TILE_MARKET_PLANS_SELECTED_TEXT("id_text_ppc_plan_tile_market_plans_selected_text"),
    PPC_PLAN_TILE_MARKET_PLANS_SELECTED_IMAGE("id_text_ppc_plan_tile_market_plans_selected_image"),
    PPC_PLAN_TILE_MARKET_PLANS_MOBILE_CARD_DATA_AMOUNT("id_text_ppc_plan_tile_market_plans_mobile_card_data_amount"),
    PPC_PLAN_TILE_MARKET_PLANS_MOBILE_CARD_DATA_UNIT("id_text_ppc_plan_tile_market_plans_mobile_card_data_unit"),
    PPC_PLAN_TILE_MARKET_PLANS_MOBILE_CARD_PLAN_NAME("id_text_ppc_plan_tile_market_plans_mobile_card_plan_name"),
    PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_ACTUAL_PRICE("id_text_ppc_plan_tile_market_plans_price_card_actual_price"),
    PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_DISCOUNTED_PRICE("id_text_ppc_plan_tile_market_plans_price_card_discounted_price"),
    PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_DISCOUNTED_PRICE_AFTER_DECIMAL("id_text_ppc_plan_tile_market_plans_price_card_discounted_price_after_decimal"),
    PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_PER_MONTH_TEXT("id_text_ppc_plan_tile_market_plans_price_card_per_month_text"),
    PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_AUTOPAY_TEXT("id_text_ppc_plan_tile_market_plans_price_card_autopay_text"),
    PPC_PLAN_TILE_MARKET_PLANS_FEATURES_TEXT("id_text_ppc_plan_tile_market_plans_features_text"),
    PPC_PLAN_TILE_MARKET_PLANS_SAVINGS_TEXT("id_text_ppc_plan_tile_market_plans_savings_text"),
    PPC_PLAN_TILE_MARKET_PLANS_PLAN_PERKS_TEXT("id_text_ppc_plan_tile_market_plans_plan_perks_text"),
    PPC_PLAN_TILE_MARKET_PLANS_PLAN_PERKS_IMAGE("id_text_ppc_plan_tile_market_plans_plan_perks_image"),
    PPC_PLAN_TILE_MARKET_PLANS_VIEW_DETAILS_TEXT("id_text_ppc_plan_tile_market_plans_view_details_text"),
    PPC_PLAN_TILE_MARKET_PLANS_FEATURES_INTERNET_TEXT("id_text_ppc_plan_tile_market_plans_features_internet_text"),
    PPC_PLAN_TILE_MARKET_PLANS_FEATURES_INTERNET_IMAGE("id_text_ppc_plan_tile_market_plans_features_internet_image"),
    PPC_PLAN_TILE_MARKET_PLANS_FEATURES_LIVE_CHAT_TEXT("id_text_ppc_plan_tile_market_plans_features_live_chat_text"),
    PPC_PLAN_TILE_MARKET_PLANS_FEATURES_LIVE_CHAT_IMAGE("id_text_ppc_plan_tile_market_plans_features_live_chat_image"),
    PPC_PLAN_TILE_MARKET_PLANS_FEATURES_PHONE_TEXT("id_text_ppc_plan_tile_market_plans_features_phone_text"),
    PPC_PLAN_TILE_MARKET_PLANS_FEATURES_PHONE_IMAGE("id_text_ppc_plan_tile_market_plans_features_phone_image"),
    /**
     * The wireless offers tile repeats each of the 28 market plans suffixes under
     * id_text_ppc_plan_tile_wireless_offers_ and adds a special offers text and image pair, for 30
     * constants. An element wanted on both tiles needs one constant under each prefix.
     */
    PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_NAME("id_text_ppc_plan_tile_wireless_offers_plan_name"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_LEGAL("id_text_ppc_plan_tile_wireless_offers_plan_legal"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_DUTY_FREE_AMOUNT("id_text_ppc_plan_tile_wireless_offers_duty_free_amount"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_DISPLAY_NAME("id_text_ppc_plan_tile_wireless_offers_display_name"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_DATA_CODE("id_text_ppc_plan_tile_wireless_offers_data_code"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_DATA_USAGE("id_text_ppc_plan_tile_wireless_offers_data_usage"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_DATA_UNIT("id_text_ppc_plan_tile_wireless_offers_data_unit"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_SELECTED_TEXT("id_text_ppc_plan_tile_wireless_offers_selected_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_SELECTED_IMAGE("id_text_ppc_plan_tile_wireless_offers_selected_image"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_MOBILE_CARD_DATA_AMOUNT("id_text_ppc_plan_tile_wireless_offers_mobile_card_data_amount"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_MOBILE_CARD_DATA_UNIT("id_text_ppc_plan_tile_wireless_offers_mobile_card_data_unit"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_MOBILE_CARD_PLAN_NAME("id_text_ppc_plan_tile_wireless_offers_mobile_card_plan_name"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_ACTUAL_PRICE("id_text_ppc_plan_tile_wireless_offers_price_card_actual_price"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_DISCOUNTED_PRICE("id_text_ppc_plan_tile_wireless_offers_price_card_discounted_price"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_DISCOUNTED_PRICE_AFTER_DECIMAL("id_text_ppc_plan_tile_wireless_offers_price_card_discounted_price_after_decimal"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_PER_MONTH_TEXT("id_text_ppc_plan_tile_wireless_offers_price_card_per_month_text"),
    /**
     * This special offers pair has no counterpart in the market plans group and sits between the
     * per month text and the autopay price text.
     */
    PPC_PLAN_TILE_WIRELESS_OFFERS_SPECIAL_OFFERS_TEXT("id_text_ppc_plan_tile_wireless_offers_special_offers_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_SPECIAL_OFFERS_IMAGE("id_text_ppc_plan_tile_wireless_offers_special_offers_image"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_AUTOPAY_TEXT("id_text_ppc_plan_tile_wireless_offers_price_card_autopay_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_TEXT("id_text_ppc_plan_tile_wireless_offers_features_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_SAVINGS_TEXT("id_text_ppc_plan_tile_wireless_offers_savings_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_PERKS_TEXT("id_text_ppc_plan_tile_wireless_offers_plan_perks_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_PERKS_IMAGE("id_text_ppc_plan_tile_wireless_offers_plan_perks_image"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_VIEW_DETAILS_TEXT("id_text_ppc_plan_tile_wireless_offers_view_details_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_INTERNET_TEXT("id_text_ppc_plan_tile_wireless_offers_features_internet_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_INTERNET_IMAGE("id_text_ppc_plan_tile_wireless_offers_features_internet_image"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_LIVE_CHAT_TEXT("id_text_ppc_plan_tile_wireless_offers_features_live_chat_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_LIVE_CHAT_IMAGE("id_text_ppc_plan_tile_wireless_offers_features_live_chat_image"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_PHONE_TEXT("id_text_ppc_plan_tile_wireless_offers_features_phone_text"),
    PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_PHONE_IMAGE("id_text_ppc_plan_tile_wireless_offers_features_phone_image"),
    /**
     * The one time fee constants are named ONE_TIME_FEE, but their values say one_time_payment,
     * for instance id_text_ppc_one_time_payment_device_balancing_title. Device balancing has a
     * title and its value. Online credit and change plan fee each have a title, a description and
     * the description's value, making eight constants in all.
     */
    PPC_ONE_TIME_FEE_DEVICE_BALANCING_TITLE("id_text_ppc_one_time_payment_device_balancing_title"),
    PPC_ONE_TIME_FEE_DEVICE_BALANCING_TITLE_VALUE("id_text_ppc_one_time_payment_device_balancing_title_value"),
    PPC_ONE_TIME_FEE_ONLINE_CREDIT_TITLE("id_text_ppc_one_time_payment_online_credit_title"),
    PPC_ONE_TIME_FEE_ONLINE_CREDIT_DESCRIPTION("id_text_ppc_one_time_payment_online_credit_description"),
    PPC_ONE_TIME_FEE_ONLINE_CREDIT_DESCRIPTION_VALUE("id_text_ppc_one_time_payment_online_credit_description_value"),
    PPC_ONE_TIME_FEE_CHANGE_PLAN_FEE_TITLE("id_text_ppc_one_time_payment_change_plan_fee_title"),
    PPC_ONE_TIME_FEE_CHANGE_PLAN_FEE_DESCRIPTION("id_text_ppc_one_time_payment_change_plan_fee_description"),
    PPC_ONE_TIME_FEE_CHANGE_PLAN_FEE_DESCRIPTION_VALUE("id_text_ppc_one_time_payment_change_plan_fee_description_value"),

    /** Confirmation */
    PPC_CONFIRMATION_SUCCESS_ICON("id_image_confirmation_success_icon"),
    /**
     * Confirmation values leave out ppc and are made of id_image_confirmation_ or
     * id_text_confirmation_ followed by the element name, such as id_text_confirmation_greet_title
     * for this entry.
     */
    PPC_CONFIRMATION_GREET_TITLE("id_text_confirmation_greet_title"),
    PPC_CONFIRMATION_GREET_SUBTITLE("id_text_confirmation_greet_subtitle"),
    PPC_CONFIRMATION_DESCRIPTION_1("id_text_confirmation_description_1"),
    PPC_CONFIRMATION_DESCRIPTION_2("id_text_confirmation_description_2"),
    PPC_CONFIRMATION_AUTOPAY_BANNER_IMAGE("id_image_confirmation_autopay_banner_image"),
    PPC_CONFIRMATION_AUTOPAY_BANNER_TITLE("id_text_confirmation_autopay_banner_title"),
    PPC_CONFIRMATION_AUTOPAY_BANNER_DESCRIPTION("id_text_confirmation_autopay_banner_description"),
    /**
     * The values for the autopay banner call to action and the go to home action below both end in
     * cta.
     */
    PPC_CONFIRMATION_AUTOPAY_BANNER_CTA("id_text_confirmation_autopay_banner_cta"),
    PPC_CONFIRMATION_GO_TO_HOME_CTA("id_text_confirmation_go_to_home_cta"),

    /** Submit order error and order confirmation */
    PPC_SUBMIT_ORDER_ERROR_UI_IMAGE("id_image_submit_order_error_ui_icon"),
    /**
     * The error image entry just above maps to a value ending in ui_icon, not image. The title and
     * description here keep the id_text_submit_order_error_ui_ leading part.
     */
    PPC_SUBMIT_ORDER_ERROR_UI_TITLE("id_text_submit_order_error_ui_title"),
    PPC_SUBMIT_ORDER_ERROR_UI_DESCRIPTION("id_text_submit_order_error_ui_description"),
    /**
     * From here to the end of this section, the values have no id_ leading part and are the
     * lower-cased constant names. For example, ORDER_CONFIRMATION_TRACKING_TITLE_TEXT maps to
     * order_confirmation_tracking_title_text, and the two AUTOPAY_TRACK_ORDER entries follow the
     * same rule.
     */
    ORDER_CONFIRMATION_PLACEHOLDER_IMAGE("order_confirmation_placeholder_image"),
    ORDER_CONFIRMATION_GREET_MESSAGE_TEXT("order_confirmation_greet_message_text"),
    ORDER_CONFIRMATION_ORDER_NUMBER_MESSAGE_TEXT("order_confirmation_order_number_message_text"),
    ORDER_CONFIRMATION_ORDER_NUMBER_DESCRIPTION_TEXT("order_confirmation_order_number_description_text"),
    ORDER_CONFIRMATION_ORDER_NUMBER_DESCRIPTION_2_TEXT("order_confirmation_order_number_description_2_text"),
    ORDER_CONFIRMATION_TRACKING_IMAGE("order_confirmation_tracking_image"),
    ORDER_CONFIRMATION_TRACKING_TITLE_TEXT("order_confirmation_tracking_title_text"),
    ORDER_CONFIRMATION_TRACKING_DESCRIPTION_TEXT("order_confirmation_tracking_description_text"),
    ORDER_CONFIRMATION_TRACKING_BUTTON_STATE_TEXT("order_confirmation_tracking_button_state_text"),
    ORDER_CONFIRMATION_GO_TO_HOME_TEXT("order_confirmation_go_to_home_text"),
    AUTOPAY_TRACK_ORDER_BUTTON_TEXT("autopay_track_order_button_text"),
    AUTOPAY_TRACK_ORDER_IMAGE("autopay_track_order_image"),

    /** Credit limit exceeded */
    PPC_CREDIT_LIMIT_EXCEED_TITLE_TEXT("ppc_credit_limit_exceed_title_text"),
    /**
     * The credit limit values are also the lower-cased constant names, so they begin with ppc_
     * rather than id_. The five entries cover a title, two descriptions, and a positive and a
     * negative button.
     */
    PPC_CREDIT_LIMIT_EXCEED_DESCRIPTION_TEXT("ppc_credit_limit_exceed_description_text"),
    PPC_CREDIT_LIMIT_EXCEED_DESCRIPTION_2_TEXT("ppc_credit_limit_exceed_description_2_text"),
    PPC_CREDIT_LIMIT_EXCEED_POSITIVE_BUTTON_TEXT("ppc_credit_limit_exceed_positive_button_text"),
    PPC_CREDIT_LIMIT_EXCEED_NEGATIVE_BUTTON_TEXT("ppc_credit_limit_exceed_negative_button_text"),

    /** Discount Ineligibility */
    PPC_DISCOUNT_INELIGIBLITY_TITLE_TEXT("id_txt_ppc_removed_offers_title"),
    /**
     * The title constant above maps to id_txt_ppc_removed_offers_title, wording that differs from
     * its name, while this item entry keeps discount_ineligibility. Both use the shorter id_txt_
     * leading part.
     */
    PPC_DISCOUNT_INELIGIBLITY_ITEM_TEXT("id_txt_ppc_discount_ineligibility_item"),

    /** Ineligibility error */
    PPC_INELIGIBILITY_ERROR_TITLE("id_txt_ppc_ineligibility_error_title"),
    /**
     * The ineligibility error values also start with id_txt_. Here the button value ends in _id to
     * match its constant name, whereas the no plan available button constants end in _ID but their
     * values do not.
     */
    PPC_INELIGIBILITY_ERROR_DESCRIPTION("id_txt_ppc_ineligibility_error_description"),
    PPC_INELIGIBILITY_ERROR_POSITIVE_BUTTON_ID("id_txt_ppc_ineligibility_error_positive_button_id"),

    /** Current Plan Card */
    PPC_CURRENT_PLAN_CARD_DEVICE_NAME("id_text_ppc_current_plan_card_device_name"),
    /**
     * Every current plan card value starts with id_text_ppc_current_plan_card_ and then repeats
     * the rest of the constant name in lower case.
     */
    PPC_CURRENT_PLAN_CARD_DEVICE_BALANCE("id_text_ppc_current_plan_card_device_balance"),
    PPC_CURRENT_PLAN_CARD_DEVICE_BALANCE_FEATURES("id_text_ppc_current_plan_card_device_balance_features"),
    PPC_CURRENT_PLAN_CARD_CURRENT_PLAN_PRICE("id_text_ppc_current_plan_card_current_plan_price"),
    /**
     * The trailing comma after the last constant is allowed because the enum body declares nothing
     * else; adding a property or function would first need a semicolon to close the list of
     * constants. Constants are ordered by declaration, so inserting one anywhere above shifts the
     * ordinal of every constant after it, while their names and values stay the same.
     */
    PPC_CURRENT_PLAN_CARD_CURRENT_PLAN_DETAILS("id_text_ppc_current_plan_card_current_plan_details"),
}
