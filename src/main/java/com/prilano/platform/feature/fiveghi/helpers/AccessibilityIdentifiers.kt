/*
 * Gives each 5GHI screen element a fixed accessibility identifier string through the
 * IAccessibilityIdentifier contract, one enum constant per element. Entries run in groups by name:
 * device intro and choice list, the order form and its address search, the terms section and
 * buttons, error and success views, review headers and plan cards. Form entries ending in _LABEL,
 * such as STREET_ADDRESS_TEXTFIELD_ID_LABEL, get an id separate from the matching field's id.
 */
package com.prilano.platform.feature.fiveghi.helpers

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * append defaults to empty and is a var on an enum constant. Anything assigned to it therefore
 * stays on that single shared instance for every later user until it is reassigned.
 */
enum class AccessibilityIdentifiers(override val value: String, override var append:String = "") : IAccessibilityIdentifier {
    FIVE_GHI_DEVICE_IMAGE("id_5ghi_device_image"),
    FIVE_GHI_TITLE_LABEL("id_5ghi_title_label"),
    FIVE_GHI_SUBTITLE_LABEL("id_5ghi_subtitle_label"),
    FIVE_GHI_BODY_LABEL("id_5ghi_body_label"),
    FIVE_GHI_CHOOSE_DEVICE_LABEL("id_5ghi_choose_device_label"),
    FIVE_GHI_CHOOSE_DEVICE_ITEM_ICON("id_5ghi_choose_device_item_icon"),
    FIVE_GHI_CHOOSE_DEVICE_ITEM_TITLE_LABEL("id_5ghi_choose_device_item_title_label"),
    FIVE_GHI_CHOOSE_DEVICE_ITEM_SUBTITLE_LABEL("id_5ghi_choose_device_item_subtitle_label"),

    FIVE_GHI_FORM_HEADER_TITLE_LABEL("id_5ghi_form_header_title_label"),
    FIVE_GHI_FORM_HEADER_SUBTITLE_LABEL("id_5ghi_form_header_subtitle_label"),
    FIRST_NAME_TEXTFIELD_ID("id_5ghi_firstName"),
    LAST_NAME_TEXTFIELD_ID("id_5ghi_lastName"),
    ACCOUNT_NUMBER_TEXTFIELD_ID("id_5ghi_accountNumber"),
    PHONE_NUMBER_TEXTFIELD_ID("id_5ghi_phoneNumber"),
    EMAIL_ADDRESS_TEXTFIELD_ID("id_5ghi_emailAddress"),
    STREET_ADDRESS_TEXTFIELD_ID_LABEL("id_5ghi_streetAddress_label"),
    STREET_ADDRESS_TEXTFIELD_ID("id_5ghi_streetAddress"),
    APARTMENT_NUMBER_TEXTFIELD_ID_LABEL("id_5ghi_apartmentNumber_label"),
    APARTMENT_NUMBER_TEXTFIELD_ID("id_5ghi_apartmentNumber"),
    CITY_TEXTFILED_ID_LABEL("id_5ghi_city_label"),
    CITY_TEXTFILED_ID("id_5ghi_city"),
    PROVINCE_DROPDOWN_ID("id_5ghi_province"),
    POSTAL_CODE_TEXTFIELD_ID_LABEL("id_5ghi_postalCode_label"),
    POSTAL_CODE_TEXTFIELD_ID("id_5ghi_postalCode"),
    DEVICE_SELECTION_CARD_ID("id_5ghi_deviceSelectionCard"),
    /**
     * Address search: the entry box, the not-found state, each result row and the switch to manual
     * entry.
     */
    ENTER_AND_SELECT_ADDRESS_TEXTFIELD_LABEL("id_5ghi_enterAndSelectAddress_label"),
    ENTER_AND_SELECT_ADDRESS_TEXTFIELD_ID("id_5ghi_enterAndSelectAddress"),
    FIVE_GHI_ADDRESS_NOT_FOUND_ICON("id_5ghi_address_not_found_icon"),
    FIVE_GHI_ADDRESS_NOT_FOUND_TITLE("id_5ghi_address_not_found_title"),
    ADDRESS_ITEM_LAZY_TEXTVIEW_ID("id_5ghi_addressItemLazy"),
    ENTER_ADDRESS_MANUALLY_TEXTVIEW_ID("id_5ghi_enterAddressManually"),
    /**
     * Links and checkbox of the terms section, followed by the order and offers buttons.
     */
    WIRELESS_SERVICE_AGREEMENT_ID("id_5ghi_wirelessServiceAgreement"),
    TERMS_OF_SERVICE_ID("id_5ghi_termsOfService"),
    WIRELESS_DATA_POLICY_ID("id_5ghi_wirelessDataPolicy"),
    TERMS_AND_CONDITION_LABEL("id_5ghi_termsOfCondition_label"),
    TERMS_AND_CONDITION_CHECKBOX_LABEL("id_5ghi_termsOfConditionCheckBox_label"),
    TERMS_AND_CONDITION_CHECKBOX_ID("id_5ghi_termsOfConditionCheckBox"),
    PLACE_ORDER_BUTTON_ID("id_5ghi_placeOrderButton"),
    VIEW_MY_OFFERS_BUTTON_ID("id_5ghi_viewMyOffersButton"),
    /**
     * Icon, title and body ids for the error screen, then for the success screen and its
     * order-tracking block.
     */
    FIVE_GHI_ERROR_VIEW_ICON("id_5ghi_errorview_icon"),
    FIVE_GHI_ERROR_VIEW_TITLE("id_5ghi_errorview_title"),
    FIVE_GHI_ERROR_VIEW_BODY("id_5ghi_errorview_body"),
    FIVE_GHI_SUCCESS_VIEW_ICON("id_5ghi_success_view_icon"),
    FIVE_GHI_SUCCESS_VIEW_TITLE("id_5ghi_success_view_title"),
    FIVE_GHI_SUCCESS_VIEW_SUBTITLE("id_5ghi_success_view_subtitle"),
    FIVE_GHI_SUCCESS_VIEW_ORDER_TRACKING_ICON("id_5ghi_success_view_order_tracking_icon"),
    FIVE_GHI_SUCCESS_VIEW_ORDER_TRACKING_TITLE("id_5ghi_success_view_order_tracking_title"),
    FIVE_GHI_SUCCESS_VIEW_ORDER_TRACKING_BODY("id_5ghi_success_view_order_tracking_body"),
    /**
     * These two header values, and the plan-card and plan-details values below, have no id_5ghi_
     * prefix, unlike the other entries.
     */
    HEADER_REVIEW_YOUR_ACCOUNT("review_your_account"),
    HEADER_CONFIRM_YOUR_MAILING_ADDRESS("confirm_your_mailing_address"),
    PLAN_CARD_PLAN_NAME_TEXT("id_plan_card_plan_name_text"),
    PLAN_CARD_PLAN_PRICE_TEXT("id_plan_card_plan_price_text"),
    PLAN_CARD_PLAN_SELECTED_TEXT("id_plan_card_plan_selected_text"),
    PLAN_CARD_PLAN_DURATION_TEXT("id_plan_card_plan_duration_text"),
    FIVE_GHI_PLAN_DETAILS_BUTTON("id_btn_plan_details")
}
