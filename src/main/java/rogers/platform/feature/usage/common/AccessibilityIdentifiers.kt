/*
 * Maps each usage-screen element to the fixed string that identifies it for accessibility, exposed
 * through the IAccessibilityIdentifier contract as value. Each constant passes only its id, so
 * append starts as an empty string. Because append is a var on an enum constant, and each constant
 * exists once per process, a value written to it through any reference is seen by every other user
 * of that constant until it is overwritten.
 */
package rogers.platform.feature.usage.common

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Accessibility identifiers for the usage views
 */
enum class AccessibilityIdentifiers(
    override val value: String,
    override var append: String = ""
) : IAccessibilityIdentifier {
    UNLIMITED_ICON("id_img_usage_unlimited_icon"),
    UNLIMITED_TITLE_TEXT("id_txt_usage_unlimited_title"),
    UNLIMITED_DESCRIPTION_TEXT("id_txt_usage_unlimited_description"),
    /**
     * Entries from UNLIMITED_BUTTON_TEXT to UNLIMITED_DETAILS_TITLE_TEXT use an id_usage_ prefix
     * with no element-type segment such as txt or img.
     */
    UNLIMITED_BUTTON_TEXT("id_usage_unlimited_button_text"),
    UNLIMITED_INFINITY_POLICY_BUTTON_TEXT("id_usage_unlimited_infinity_policy_button_text"),
    UNLIMITED_INFINITY_POLICY_BUTTON_IMAGE("id_usage_unlimited_infinity_policy_button_image"),
    UNLIMITED_MANAGE_DATA_TITLE_TEXT("id_usage_unlimited_manage_data_title_text"),
    UNLIMITED_MANAGE_DATA_USERNAME_TEXT("id_usage_unlimited_manage_data_username_text"),
    UNLIMITED_MANAGE_DATA_CONTACT_TEXT("id_usage_unlimited_manage_data_contact_text"),
    UNLIMITED_MANAGE_BILLING_CYCLE_TEXT("id_usage_unlimited_manage_billing_cycle_text"),
    UNLIMITED_MANAGE_REMAINING_DAYS_TEXT("id_usage_unlimited_manage_remaining_days_text"),
    UNLIMITED_TABLE_LEADING_ICON("id_usage_unlimited_table_leading_icon_image"),
    UNLIMITED_TABLE_COLUMN1_HEADER_TEXT("id_usage_unlimited_table_column1_header_text"),
    UNLIMITED_TABLE_COLUMN2_HEADER_TEXT("id_usage_unlimited_table_column2_header_text"),
    UNLIMITED_TABLE_COLUMN3_HEADER_TEXT("id_usage_unlimited_table_column3_header_text"),
    UNLIMITED_TABLE_COLUMN1_ITEM_TEXT("id_usage_unlimited_table_column1_item_text"),
    UNLIMITED_TABLE_COLUMN2_ITEM_TEXT("id_usage_unlimited_table_column2_item_text"),
    UNLIMITED_TABLE_COLUMN3_ITEM_TEXT("id_usage_unlimited_table_column3_item_text"),
    UNLIMITED_USAGE_SUMMARY_TITLE_TEXT("id_usage_unlimited_usage_summary_title_text"),
    /**
     * This string differs from UNLIMITED_TITLE_TEXT's by the missing txt_ segment, so the two
     * identifiers never collide.
     */
    UNLIMITED_DETAILS_TITLE_TEXT("id_usage_unlimited_title_text"),
    VIP_NETWORK_PRIORITY_ACCESS_TEXT("id_txt_usage_vip_network_priority_access"),
    NETWORK_RANGE_ICON("id_img_usage_network_range_icon"),
    /**
     * The ten entries from here to UNLIMITED_USAGE_VIEW_DETAILS_ICON carry no id_ prefix at all,
     * so anything matching on them must use the exact string.
     */
    UNLIMITED_USAGE_REMAINING_DAYS_TEXT("unlimited_usage_remaining_days_text"),
    UNLIMITED_USAGE_REMAINING_DAYS_ICON("unlimited_usage_remaining_days_icon"),
    UNLIMITED_USAGE_DATA_TITLE("unlimited_usage_data_title"),
    UNLIMITED_USAGE_DATA_VALUE("unlimited_usage_data_value"),
    UNLIMITED_USAGE_TALK_TEXT_TITLE("unlimited_usage_talk_text_title"),
    UNLIMITED_USAGE_TALK_TEXT_VALUE("unlimited_usage_talk_text_value"),
    UNLIMITED_USAGE_SATELLITE_TITLE("unlimited_usage_satellite_title"),
    UNLIMITED_USAGE_SATELLITE_VALUE("unlimited_usage_satellite_value"),
    UNLIMITED_USAGE_VIEW_DETAILS_TEXT("unlimited_usage_view_details_text"),
    UNLIMITED_USAGE_VIEW_DETAILS_ICON("unlimited_usage_view_details_icon"),
    PRICE_GUARANTEE_TITLE_TEXT("id_txt_usage_price_guarantee_title"),
    PLAN_FEATURES_TEXT("id_txt_usage_plan_features"),
}
