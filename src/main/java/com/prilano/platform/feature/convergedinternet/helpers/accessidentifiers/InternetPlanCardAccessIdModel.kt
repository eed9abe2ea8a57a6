package com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers

/**
 * Model class representing accessibility identifiers for the Internet Plan Card.
 *
 * This class provides accessibility identifiers for various elements within the Internet Plan Card UI,
 * such as the plan name, pricing details, feature descriptions, and buttons.
 *
 * @property planNameTextId Accessibility identifier for the plan name text.
 * @property planOriginalPriceTextId Accessibility identifier for the original price text of the plan.
 * @property planDiscountedPriceTextId Accessibility identifier for the discounted price text of the plan.
 * @property planCouponCodeTextId Accessibility identifier for the coupon code text.
 * @property planDescriptionTextId Accessibility identifier for the plan description text.
 * @property planFeatureTextId Accessibility identifier for the plan feature text.
 * @property planSavingTextId Accessibility identifier for the plan savings text.
 * @property planViewDetailsButtonId Accessibility identifier for the "View Details" button.
 * @property planSelectedTextId Accessibility identifier for the "Selected" text state.
 */
data class InternetPlanCardAccessIdModel(
    val planNameTextId: AccessibilityIdentifiers,
    val planOriginalPriceTextId: AccessibilityIdentifiers,
    val planDiscountedPriceTextId: AccessibilityIdentifiers,
    val planCouponCodeTextId: AccessibilityIdentifiers,
    val planDescriptionTextId: AccessibilityIdentifiers,
    val planFeatureTextId: AccessibilityIdentifiers,
    val planSavingTextId: AccessibilityIdentifiers,
    val planViewDetailsButtonId: AccessibilityIdentifiers,
    val planSelectedTextId: AccessibilityIdentifiers
) {
    /**
     * Preset identifiers for the plan card. Every constructor parameter is required, so a field
     * added to the class needs a matching identifier here.
     */
    companion object {
        /**
         * Each call returns a new instance. The function takes no arguments, so every card gets
         * the same identifiers, and the results compare equal by value. The discounted price uses
         * the ACTUAL_PRICE identifier, and the original price keeps its own ORIGINAL_PRICE
         * identifier, so the two price texts stay distinguishable.
         */
        fun planCardAccessId(): InternetPlanCardAccessIdModel =
            InternetPlanCardAccessIdModel(
                planNameTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_NAME_TEXT,
                planOriginalPriceTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_ORIGINAL_PRICE_TEXT,
                planDiscountedPriceTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_ACTUAL_PRICE_TEXT,
                planCouponCodeTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_COUPON_CODE_TEXT,
                planDescriptionTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_DESCRIPTION_TEXT,
                planFeatureTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_FEATURE_TEXT,
                planSavingTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_SAVINGS_TEXT,
                planViewDetailsButtonId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_VIEW_DETAILS_BUTTON,
                planSelectedTextId = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_SELECTED_TEXT
            )
    }
}
