package rogers.platform.feature.bpo.viewmodels.usecases

import rogers.platform.common.extensions.equalsSystemIgnoreCase

/**
 * Types of BPO offers with their raw values
 * */
enum class BpoOfferType(val rawValue: String) {
    DISCOUNT("MSF_DISCOUNT_BPO"),
    BONUS("DATA_BONUS_BPO"),
    LONG_DISTANCE("LD_BPO"), UNSPECIFIED("UNSPECIFIED");

    /**
     * companion object to manage offer types values
     * */
    companion object {
        /**
         * Matches case-insensitively, and any value matching no raw value falls back to
         * UNSPECIFIED instead of failing.
         */
        fun fromRawValue(value: String?): BpoOfferType = BpoOfferType.entries.firstOrNull { it.rawValue.equalsSystemIgnoreCase(value) }
                ?: UNSPECIFIED
    }
}
