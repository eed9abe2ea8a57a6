/*
 * Maps add-on detail screen elements to fixed identifier strings, exposed through the
 * IAccessibilityIdentifier contract so views can tag and locate them.
 */
package rogers.platform.feature.addon.utils

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Each constant is one shared instance, so assigning append on it changes the value every reader
 * of that constant sees; it starts as an empty suffix.
 */
enum class AccessibilityIdentifier(
    override val  value: String,
    override var append: String = ""
): IAccessibilityIdentifier {
    TITLE_DESTINATION(value = "id_title_destination_add_on_details"),
    LINK_CHECK_ELIGIBLE_DESTINATION(value = "id_check_eligible_destination_add_on_details"),
    TAGLINE_BOOKING_ARE_LIMITED(value = "id_tagline_booking_are_limited_add_on_details"),
    TITLE_SELECT_START_DATE(value = "id_title_select_start_date_add_on_details"),
    TITLE_ONE_TIME_CHARGE(value = "id_title_one_time_charge_add_on_details"),
    ONE_TIME_CHARGE_PRICE(value = "id_one_time_charge_price_add_on_details"),
    CUSTOM_DATE_PICKER(value = "id_custom_date_picker_add_on_details"),
    /**
     * These two values, like UPDATE_ADD_ONS_EDIT_DATE, lack the _add_on_details ending that the
     * other identifiers carry.
     */
    ORDER_SUMMARY_START_DATE(value = "id_title_order_summary_start_date"),
    ORDER_SUMMARY_END_DATE(value = "id_title_order_summary_end_date"),
    CUSTOM_DATE_TEXT_WITH_IMAGE(value = "id_title_custom_date_with_image_update_add_on_details"),
    UPDATE_ADD_ONS_EDIT_DATE(value = "id_update_add_ons_edit_date")
}
