/*
 * Gives each view in the converged internet flow a fixed identifier string through one enum that
 * implements the design system's IAccessibilityIdentifier. Each constant carries its string in
 * value and a mutable append that starts empty. Name prefixes group the constants by screen, from
 * address entry through offers, plans, fees and the service agreement to order confirmation. Enum
 * entries are singletons, so anything written to append is shared by every reader of that
 * constant.
 */
package com.prilano.platform.feature.convergedinternet.helpers

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * value is fixed per entry, while append is a var with a default; no entry passes a second
 * argument, so every entry starts with an empty append. Each constant exists once per process, so
 * setting append on an entry changes it for every caller holding that entry, not for a single
 * view.
 */
enum class AccessibilityIdentifiers(

    override val value: String,
    override var append: String = ""

) : IAccessibilityIdentifier {

    /**
     * Declaration order sets the ordinal: this entry is 0, the next is 1 and MOCK_ID is 6.
     * Inserting an entry above any constant shifts the ordinal of everything below it, which
     * changes anything that stores ordinals or relies on the order of entries.
     */
    ENTER_AND_SELECT_ADDRESS_TEXTFIELD_LABEL("id_converged_internet_enterAndSelectAddress_label"),
    ENTER_AND_SELECT_ADDRESS_TEXTFIELD_ID("id_converged_internet_enterAndSelectAddress_id"),
    ADDRESS_ITEM_LAZY_TEXTVIEW_ID("id_converged_internet_addressItem_lazy_textview_id"),
    /**
     * The address-not-found icon and title have separate ids, so each can be located on its own
     * when both are shown.
     */
    ADDRESS_NOT_FOUND_ICON("id_converged_internet_addressNotFound_icon"),
    ADDRESS_NOT_FOUND_TITLE("id_converged_internet_addressNotFound_title"),
    ENTER_ADDRESS_MANUALLY_TEXTVIEW_ID("id_converged_internet_enterAddressManually_textview_id"),
    /**
     * Most values start with id_converged_internet_, but this value does not, and neither do those
     * of AVAILABLE_PLAN_COUNT_ON_SELECTED_ADDRESS_TEXT and ADDRESS_UI_LOCATION_IMAGE_ID. A lookup
     * or filter that matches on that prefix would skip these three.
     */
    MOCK_ID("mock_id"),
    AVAILABLE_PLAN_COUNT_ON_SELECTED_ADDRESS_TEXT("id_available_plan_count_on_selected_address_text"),
    ADDRESS_UI_HEADER_TEXT("id_converged_internet_address_ui_header_text"),
    ADDRESS_UI_LOCATION_IMAGE_ID("id_çlocation_image"),
    ADDRESS_UI_ADDRESS_LINE_1_ID("id_converged_internet_address_line1_text"),
    ADDRESS_UI_ADDRESS_LINE_2_ID("id_converged_internet_address_line2_text"),
    ADDRESS_UI_EDIT_ADDRESS_TEXT("id_converged_internet_edit_address_text"),
    ADDRESS_UI_EDIT_ADDRESS_IMAGE("id_converged_internet_edit_address_image"),
    /**
     * The NO_SERVICEABLE_ entries are split. The title and description are here, and the
     * install-elsewhere text and check-another-address button come after the OFFER_ entries, so
     * search by prefix rather than by position to find the whole set.
     */
    NO_SERVICEABLE_ADDRESS_INTERNET_UNAVAILABLE_TITLE_TEXT("id_converged_internet_address_no_serviceable_title_text"),
    NO_SERVICEABLE_ADDRESS_INTERNET_UNAVAILABLE_DESCRIPTION_TEXT("id_converged_internet_address_no_serviceable_description_text"),
    OFFER_PRIMARY_IMAGE_ID("id_converged_internet_offer_primary_image"),
    OFFER_FEATURE_IMAGE_ID("id_converged_internet_offer_feature_image"),
    /**
     * valueOf looks up by constant name, for example valueOf("OFFER_TITLE_ID"), and throws
     * IllegalArgumentException for an unknown name. Finding an entry by its value string needs a
     * scan over entries.
     */
    OFFER_TITLE_ID("id_converged_internet_offer_title"),
    OFFER_DESCRIPTION_ID("id_converged_internet_offer_description"),
    OFFER_SHOP_INTERNET_BUTTON_ID("id_converged_internet_offer_shop_internet"),
    NO_SERVICEABLE_ADDRESS_INSTALL_DIFFERENT_ADDRESS_TEXT("id_converged_internet_install_different_address"),
    NO_SERVICEABLE_CHECK_ANOTHER_ADDRESS_BUTTON_ID("id_converged_internet_check_another_address"),
    /**
     * The no-plan screen's try-again and go-home buttons each get their own value, so the two
     * actions stay distinct when shown together.
     */
    NO_PLAN_AVAILABLE_IMAGE_ID("id_converged_internet_no_plan_available_image"),
    NO_PLAN_AVAILABLE_TITLE_TEXT("id_converged_internet_no_plan_available_title_text"),
    NO_PLAN_AVAILABLE_DESCRIPTION_TEXT("id_converged_internet_no_plan_available_description_text"),
    NO_PLAN_AVAILABLE_TRY_AGAIN_BUTTON_ID("id_converged_internet_no_plan_try_again_button"),
    NO_PLAN_AVAILABLE_GO_HOME_BUTTON_ID("id_converged_internet_no_plan_go_home_button"),
    /**
     * The order summary and confirmation screens use different value strings for their error title
     * and description pairs, so the two screens' errors stay distinguishable.
     */
    ORDER_SUMMARY_GENERIC_ERROR_TITLE_TEXT("id_converged_internet_generic_error_title_text"),
    ORDER_SUMMARY_GENERIC_ERROR_DESCRIPTION_TEXT("id_converged_internet_generic_error_description_text"),
    CONFIRMATION_PAGE_ERROR_TITLE_TEXT("id_converged_internet_confirmation_error_title_text"),
    CONFIRMATION_PAGE_ERROR_DESCRIPTION_TEXT("id_converged_internet_confirmation_error_description_text"),
    /**
     * The INSTALLATION_REQUIRED_ entries give the image, title, subtitle, description and each of
     * the two action buttons a separate id.
     */
    INSTALLATION_REQUIRED_IMAGE_ID("id_converged_internet_installation_required_image"),
    INSTALLATION_REQUIRED_ERROR_TITLE_TEXT("id_converged_internet_installation_required_error_title_text"),
    INSTALLATION_REQUIRED_ERROR_SUBTITLE_TEXT("id_converged_internet_installation_required_error_subtitle_text"),
    INSTALLATION_REQUIRED_ERROR_DESCRIPTION_TEXT("id_converged_internet_installation_required_error_description_text"),
    INSTALLATION_REQUIRED_CALL_NUMBER_BUTTON_ID("id_converged_internet_installation_required_call_number_button"),
    INSTALLATION_REQUIRED_GO_TO_ROGERS_URL_BUTTON_ID("id_converged_internet_installation_required_go_to_rogers_url_button"),
    /**
     * Monthly fee rows each get their own id, including the two price-change disclaimers (term and
     * month-to-month), so either can be located when only one applies.
     */
    MONTHLY_FEE_TITLE_TEXT("id_converged_internet_monthly_fee_title_text"),
    MONTHLY_FEE_OFFER_NAME_TEXT("id_converged_internet_monthly_fee_offer_name_text"),
    MONTHLY_FEE_MONTHLY_SAVINGS_TITLE_TEXT("id_converged_internet_monthly_savings_title_text"),
    MONTHLY_FEE_MONTHLY_SAVINGS_DESCRIPTION_TEXT("id_converged_internet_monthly_savings_description_text"),
    MONTHLY_FEE_HST_TITLE_TEXT("id_converged_internet_monthly_hst_title_text"),
    MONTHLY_FEE_TOTAL_AMOUNT_TITLE_TEXT("id_converged_internet_monthly_total_amount_title_text"),
    MONTHLY_FEE_AFTER_SAVINGS_DISCLAIMER_TEXT("id_converged_internet_monthly_after_savings_disclaimer_text"),
    MONTHLY_FEE_TERM_PRICE_DISCLAIMER_TEXT("id_converged_internet_monthly_term_price_change_disclaimer_text"),
    MONTHLY_FEE_MONTH_TO_MONTH_DISCLAIMER_TEXT("id_converged_internet_monthly_month_to_month_price_change_disclaimer_text"),
    /**
     * One-time fee entries separate the subtotal, the before-savings title, the credit lines and
     * the final after-credit-and-tax total, so each figure's view can be told apart.
     */
    ONE_TIME_FEE_TITLE_TEXT("id_converged_internet_one_time_fee_title_text"),
    ONE_TIME_FEE_EXPRESS_SETUP_TITLE_TEXT("id_converged_internet_one_time_fee_express_setup_title_text"),
    ONE_TIME_FEE_CREDIT_TEXT("id_converged_internet_one_time_fee_credit_text"),
    ONE_TIME_FEE_HST_TEXT("id_converged_internet_one_time_fee_hst_text"),
    ONE_TIME_FEE_ONE_TIME_SUBTOTAL_TITLE_TEXT("id_converged_internet_one_time_fee_one_time_subtotal_title_text"),
    ONE_TIME_FEE_BEFORE_SAVINGS_TITLE_TEXT("id_converged_internet_one_time_fee_before_saving_title_text"),
    ONE_TIME_FEE_ONLINE_BILL_CREDIT_TITLE_TEXT("id_converged_internet_one_time_fee_online_bill_credit_title_text"),
    ONE_TIME_FEE_ONE_TIME_TOTAL_TEXT("id_converged_internet_one_time_fee_one_time_total_text"),
    ONE_TIME_FEE_AFTER_CREDIT_AND_TAX_TEXT("id_converged_internet_one_time_fee_after_credit_and_tax_text"),
    /**
     * The three savings entries are separate from the monthly and one-time fee entries, even
     * though they also concern amounts and credits.
     */
    SAVINGS_TITLE_TEXT("id_converged_internet_savings_tiles_text"),
    SAVINGS_AMOUNT_WITH_COUPON_TEXT("id_converged_internet_savings_amount_with_coupon_text"),
    SAVINGS_ONE_TIME_CREDIT_TEXT("id_converged_internet_savings_one_times_credit_text"),
    /**
     * In the account details section, field titles (the _TITLE_TEXT entries) and the values under
     * them have separate ids. The installation address lines are also separate from the other
     * address lines.
     */
    ACCOUNT_DETAILS_TITLE_TEXT("id_converged_internet_account_details_text"),
    ACCOUNT_DETAILS_CONTACT_TITLE_TEXT("id_converged_internet_account_details_contact_title_text"),
    ACCOUNT_DETAILS_ACCOUNT_NUMBER_TITLE_TEXT("id_converged_internet_account_details_account_number_title_text"),
    ACCOUNT_DETAILS_CTN_NUMBER_TEXT("id_converged_internet_account_details_ctn_number_text"),
    ACCOUNT_DETAILS_BAN_NUMBER_TEXT("id_converged_internet_account_details_ban_number_text"),
    ACCOUNT_DETAILS_BILLING_ADDRESS_TITLE_TEXT("id_converged_internet_account_details_billing_address_title_text"),
    ACCOUNT_DETAILS_PAYMENT_METHOD_TITLE_TEXT("id_converged_internet_account_details_payment_title_text"),
    ACCOUNT_DETAILS_BILL_TYPE_TITLE_TEXT("id_converged_internet_account_details_bill_type_title_text"),
    ACCOUNT_DETAILS_INSTALLATION_ADDRESS_TITLE_TEXT("id_converged_internet_account_details_installation_address_title_text"),
    ACCOUNT_DETAILS_FULL_NAME_TEXT("id_converged_internet_account_details_full_name_text"),
    ACCOUNT_DETAILS_EMAIL_ADDRESS_TEXT("id_converged_internet_account_details_email_address_text"),
    ACCOUNT_DETAILS_ADDRESS_LINE_1_TEXT("id_converged_internet_account_details_address_line_1_text"),
    ACCOUNT_DETAILS_ADDRESS_LINE_2_TEXT("id_converged_internet_account_details_address_line_2_text"),
    ACCOUNT_DETAILS_INSTALLATION_ADDRESS_LINE_1_TEXT("id_converged_internet_account_details_installation_address_line_1_text"),
    ACCOUNT_DETAILS_INSTALLATION_ADDRESS_LINE_2_TEXT("id_converged_internet_account_details_installation_address_line_2_text"),
    /**
     * The service agreement entries cover the radio button, texts and the place-order and
     * cancel-order buttons, each with a distinct value.
     */
    SERVICE_AGREEMENT_RADIO_BUTTON("id_converged_internet_service_agreement_radio_button"),
    SERVICE_AGREEMENT_TITLE_TEXT("id_converged_internet_service_agreement_title_text"),
    SERVICE_AGREEMENT_RECEIVE_TITLE_TEXT("id_converged_internet_service_agreement_receive_title_text"),
    SERVICE_AGREEMENT_ACCESSIBILITY_SERVICE("id_converged_internet_service_agreement_accessibility_service_text"),
    SERVICE_AGREEMENT_GO_TO_ROGERS_TEXT("id_converged_internet_service_agreement_go_to_rogers_text"),
    SERVICE_AGREEMENT_VIEW_TERMS_AND_CONDITION_TEXT("id_converged_internet_service_agreement_view_terms_and_condition_text"),
    SERVICE_AGREEMENT_CONSENT_TEXT("id_converged_internet_service_agreement_consent_text"),
    SERVICE_AGREEMENT_PLACE_ORDER_BUTTON("id_converged_internet_service_agreement_place_order_button"),
    SERVICE_AGREEMENT_CANCEL_ORDER_BUTTON("id_converged_internet_service_agreement_cancel_order_button"),
    PLAN_TAB_VIEW("id_converged_internet_plan_tab_view"),
    PLAN_DETAILS_ADD_TO_CART_BUTTON("id_converged_internet_plan_details_add_to_cart_button"),
    /**
     * This entry and INTERNET_PLAN_CARD_PLAN_FEATURE_TEXT look alike, but their values differ by a
     * repeated internet_ segment; INTERNET_PLAN_SAVINGS_TEXT and
     * INTERNET_PLAN_CARD_PLAN_SAVINGS_TEXT differ the same way. Keep each pair distinct, because
     * the enum does not check that value strings are unique.
     */
    INTERNET_PLAN_FEATURE_TEXT("id_converged_internet_plan_card_feature_text"),
    INTERNET_PLAN_SELECTED_PLAN_TEXT("id_converged_internet_selected_plan_text"),
    INTERNET_PLAN_SELECTED_PLAN_AMOUNT_TEXT("id_converged_internet_selected_plan_amount_text"),
    INTERNET_PLAN_SAVINGS_TEXT("id_converged_internet_plan_card_savings_text"),
    INTERNET_PLAN_CARD_PLAN_NAME_TEXT("id_converged_internet_internet_plan_card_plan_name_text"),
    INTERNET_PLAN_CARD_PLAN_ORIGINAL_PRICE_TEXT("id_converged_internet_internet_plan_card_plan_original_price_text"),
    INTERNET_PLAN_CARD_PLAN_ACTUAL_PRICE_TEXT("id_converged_internet_internet_plan_card_plan_actual_price_text"),
    /**
     * The value here names a monthly price with coupon rather than a coupon code, so a search by
     * the string will not match the constant name's wording.
     */
    INTERNET_PLAN_CARD_PLAN_COUPON_CODE_TEXT("id_converged_internet_internet_plan_card_plan_monthly_price_with_coupon_text"),
    INTERNET_PLAN_CARD_PLAN_DESCRIPTION_TEXT("id_converged_internet_internet_plan_card_description_text"),
    INTERNET_PLAN_CARD_PLAN_FEATURE_TEXT("id_converged_internet_internet_plan_card_feature_text"),
    INTERNET_PLAN_CARD_PLAN_SAVINGS_TEXT("id_converged_internet_internet_plan_card_savings_text"),
    INTERNET_PLAN_CARD_PLAN_VIEW_DETAILS_BUTTON("id_converged_internet_internet_plan_view_details_button"),
    INTERNET_PLAN_CARD_PLAN_SELECTED_TEXT("id_converged_internet_internet_plan_selected_text"),
    INTERNET_PLAN_CARD_PLAN_CATEGORY_TEXT("id_converged_internet_internet_plan_category_text"),
    INTERNET_PLAN_DETAILS_HEADING_TEXT("id_converged_internet_internet_plan_heading_text"),
    /**
     * The ORDER_CONFIRMATION_ entries give the success image, the order number and each part of
     * the track-order block (image, text, description, button) their own ids.
     */
    ORDER_CONFIRMATION_GREET_MESSAGE_TEXT("id_converged_internet_order_confirmation_greet_message_text"),
    ORDER_CONFIRMATION_ORDER_NUMBER_TEXT("id_converged_internet_order_confirmation_order_number_text"),
    ORDER_CONFIRMATION_DESCRIPTION_TEXT("id_converged_internet_order_confirmation_description_text"),
    ORDER_CONFIRMATION_SUCCESS_IMAGE("id_converged_internet_order_confirmation_success_image"),
    ORDER_CONFIRMATION_TRACK_ORDER_IMAGE("id_converged_internet_order_confirmation_track_order_image"),
    ORDER_CONFIRMATION_TRACK_ORDER_TEXT("id_converged_internet_order_confirmation_track_order_text"),
    ORDER_CONFIRMATION_TRACK_ORDER_DESCRIPTION("id_converged_internet_order_confirmation_track_order_description_text"),
    /**
     * This last entry has no trailing comma or semicolon, so appending an entry needs a comma
     * here, and adding any member after the entries needs a semicolon to end the list.
     */
    ORDER_CONFIRMATION_TRACK_ORDER_BUTTON("id_converged_internet_order_confirmation_track_order_button")
}
