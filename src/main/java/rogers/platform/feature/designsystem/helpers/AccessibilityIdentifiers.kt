/*
 * Enum of fixed test identifiers for the plan card, the no-plan screen and the add-ons heading,
 * each reached through the IAccessibilityIdentifier contract. Each constant carries its base id
 * string in value and a mutable append string that defaults to empty.
 */
package rogers.platform.feature.designsystem.helpers

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * append is a var on enum singletons, so a value set through one reference is seen by every other
 * use of that constant until it is set again.
 */
enum class AccessibilityIdentifiers(
    override val value: String,
    override var append: String = ""
) : IAccessibilityIdentifier {
    /**
     * Ids for the text and images of the generic plan card, including the split price parts.
     */
    GENERIC_PLAN_FEATURE_TEXT("id_generic_plan_card_feature_text"),
    GENERIC_PLAN_SAVINGS_TEXT("id_generic_plan_card_savings_text"),
    GENERIC_PLAN_SAVINGS_IMAGE("id_generic_plan_card_savings_image"),
    GENERIC_PLAN_ACTUAL_PRICE_TEXT("id_generic_plan_actual_price_text"),
    GENERIC_PLAN_DISCOUNTED_PRICE_TEXT("id_generic_plan_discounted_price_text"),
    GENERIC_PLAN_DISCOUNTED_PRICE_AFTER_DECIMAL_TEXT("id_generic_plan_discounted_price_after_decimal_text"),
    GENERIC_PLAN_PER_MONTH_TEXT("id_generic_plan_per_month_text"),
    GENERIC_PLAN_AUTOPAY_TEXT("id_generic_plan_autopay_text"),
    GENERIC_PLAN_SELECTED_IMAGE("id_generic_plan_selected_image"),
    GENERIC_PLAN_SELECTED_TEXT("id_generic_plan_selected_text"),

    /**
     * Ids for the no-plan screen: its image, title, description and both buttons.
     */
    NO_PLAN_AVAILABLE_IMAGE_ID("id_no_plan_available_image"),
    NO_PLAN_AVAILABLE_TITLE_TEXT("id_no_plan_available_title_text"),
    NO_PLAN_AVAILABLE_DESCRIPTION_TEXT("id_no_plan_available_description_text"),
    NO_PLAN_AVAILABLE_TRY_AGAIN_BUTTON_ID("id_no_plan_try_again_button"),
    NO_PLAN_AVAILABLE_GO_HOME_BUTTON_ID("id_no_plan_go_home_button"),
    /**
     * Ids for the add-ons heading image, title and chevron.
     */
    ADD_ONS_HEADING_IMAGE_ID("id_img_add_ons_heading_image"),
    ADD_ONS_HEADING_TITLE_ID("id_text_add_ons_heading_title"),
    ADD_ONS_CHEVRON_IMAGE_ID("id_img_add_ons_chevron")
}
