/*
 * Billing offer types, each tied to a string code that lookups match against.
 */
package rogers.platform.feature.offercentral.viewmodels.usecases

import rogers.platform.common.extensions.equalsSystemIgnoreCase

/**
 * Enum representing possible billing offer types in the application.
 */
enum class BillingOfferTypes(val type: String) {
    AUTO_PAY("auto_pay");

    companion object {
        /**
         * First entry whose type passes equalsSystemIgnoreCase with value, else null.
         */
        fun fromTypeValue(value: String?): BillingOfferTypes? {
            return BillingOfferTypes.entries.firstOrNull {
                it.type.equalsSystemIgnoreCase(value)
            }
        }
    }
}
