package com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers

/**
 * A model class representing accessibility identifiers for the Address UI components.
 *
 * @property headerTextId Accessibility identifier for the header text.
 * @property availablePlanCountId Accessibility identifier for the available plan count text.
 * @property addressLine1Id Accessibility identifier for the first line of the address.
 * @property addressLine2Id Accessibility identifier for the second line of the address.
 * @property editAddressTextId Accessibility identifier for the edit address text.
 * @property editAddressImageId Accessibility identifier for the edit address image.
 * @property addressLocationImageId Accessibility identifier for the address location image.
 */
data class AddressUIAccessIdModel(
    val headerTextId: AccessibilityIdentifiers,
    val availablePlanCountId: AccessibilityIdentifiers,
    val addressLine1Id: AccessibilityIdentifiers,
    val addressLine2Id: AccessibilityIdentifiers,
    val editAddressTextId: AccessibilityIdentifiers,
    val editAddressImageId: AccessibilityIdentifiers,
    val addressLocationImageId: AccessibilityIdentifiers
) {
    /**
     * Preset identifiers for the address UI. The constructor has no defaults, so a new field added
     * to the class must also get its identifier here.
     */
    companion object {
        /**
         * This is a getter, not a stored value, so each read builds a new instance. Because this
         * is a data class, those instances still compare equal. Compare them by value, not
         * identity.
         */
        val addressUIAccessId: AddressUIAccessIdModel
            get() = AddressUIAccessIdModel(
                headerTextId = AccessibilityIdentifiers.ADDRESS_UI_HEADER_TEXT,
                availablePlanCountId = AccessibilityIdentifiers.AVAILABLE_PLAN_COUNT_ON_SELECTED_ADDRESS_TEXT,
                addressLine1Id = AccessibilityIdentifiers.ADDRESS_UI_ADDRESS_LINE_1_ID,
                addressLine2Id = AccessibilityIdentifiers.ADDRESS_UI_ADDRESS_LINE_2_ID,
                editAddressTextId = AccessibilityIdentifiers.ADDRESS_UI_EDIT_ADDRESS_TEXT,
                editAddressImageId = AccessibilityIdentifiers.ADDRESS_UI_EDIT_ADDRESS_IMAGE,
                addressLocationImageId = AccessibilityIdentifiers.ADDRESS_UI_LOCATION_IMAGE_ID,
            )
    }
}
