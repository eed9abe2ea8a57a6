package com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers

/**
 * Model class representing accessibility identifiers for a banner component.
 *
 * @property offerImageId Accessibility identifier for the primary offer image.
 * @property offerFeatureImageId Accessibility identifier for the feature image of the offer.
 * @property offerTitleId Accessibility identifier for the title of the offer.
 * @property offerDescriptionId Accessibility identifier for the description of the offer.
 * @property offerButtonId Accessibility identifier for the "Shop Internet" button.
 */
data class BannerAccessIdModel(
    val offerImageId: AccessibilityIdentifiers,
    val offerFeatureImageId: AccessibilityIdentifiers,
    val offerTitleId: AccessibilityIdentifiers,
    val offerDescriptionId: AccessibilityIdentifiers,
    val offerButtonId: AccessibilityIdentifiers
) {
    /**
     * Preset identifiers for the banner. Each field must be filled here because the constructor
     * has no defaults.
     */
    companion object {
        /**
         * Each read goes through the getter and allocates a new instance. All of them are equal by
         * value, so any read can stand in for another.
         */
        val bannerAccessId: BannerAccessIdModel
            get() = BannerAccessIdModel(
                offerImageId = AccessibilityIdentifiers.OFFER_PRIMARY_IMAGE_ID,
                offerFeatureImageId = AccessibilityIdentifiers.OFFER_FEATURE_IMAGE_ID,
                offerTitleId = AccessibilityIdentifiers.OFFER_TITLE_ID,
                offerDescriptionId = AccessibilityIdentifiers.OFFER_DESCRIPTION_ID,
                offerButtonId = AccessibilityIdentifiers.OFFER_SHOP_INTERNET_BUTTON_ID
            )
    }
}
