/*
 * Models a link as a required href and rel pair that Moshi reads and writes through the generated
 * LinkJsonAdapter, and keeps a set of string constants on the companion. Both properties are
 * non-null, so a Link can only be built once both strings are known.
 */
package rogers.platform.service.api.base.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    val href: String,
    val rel: String
) {
    /**
     * Plain compile-time strings, and nothing in this class checks that a Link's rel equals one of
     * them; any comparison against them is exact and case-sensitive.
     */
    companion object {
        const val RECOVER_USERNAME_BY_SMS = "recover/username:sms"
        const val RECOVER_USERNAME_BY_EMAIL = "recover/username:email"
        const val RESET_PASSWORD_PIN_BY_SMS = "reset/password:sms"
        const val RESET_PASSWORD_PIN_BY_EMAIL = "reset/password:email"
        const val RESET_PASSWORD_VERIFY_PIN = "verify/pin:recovery"

        const val MULTILINE_ORDER = "orders"
        const val ORDER = "submit/order:plan"
        const val INTERNET_PLAN = "retrieve/plan"
        const val INTERNET_EQUIPMENT = "retrieve/equipment"
        const val CHANGE_PAPER_BILLING = "change/paper-billing"
        const val CHANGE_ONLINE_BILLING = "change/online-billing"
        const val METHOD_OF_PAYMENT = "change/method-of-payment"
        const val DAILY_INTERNET_USAGE = "retrieve/usage:daily"
        const val UPGRADE = "retrieve/plan:upgrade"
        const val USAGE = "retrieve/usage"
        const val NON_SIM_ACCESSORIES = "retrieve/financed-accessories"
        const val DEVICE = "retrieve/device"
        /**
         * Differs from DEVICE, so an exact match on "device" never equals "retrieve/device".
         */
        const val DEVICE_CONSTANT = "device"
        const val PLAN_ELIGIBILITY = "retrieve/plans:eligible"
        const val CREATE_DATA_BYTES = "create/databytes"
        const val DATA_BYTES = "retrieve/databytes"
        const val PURCHASE_TOP_UP = "purchase/top-up"
        const val CANCEL_TOP_UP = "cancel/top-up"
        const val BILLING = "retrieve/billing"
        const val VOICEMAIL = "reset/voicemail-password"
        const val BUDDIES = "manage/features:buddies"
        const val DEVICE_PROTECTION_PLAN = "retrieve/device-protection"
        const val FIDO_XTRA = "create/fidoxtra"
        const val RETRIEVE_PAYMENTS = "retrieve/payments"
        const val SUBMIT_PAYMENT = "submit/payment"
        const val RESEND_PIN = "resend/pin"
        const val VERIFY_PIN = "verify/pin"

        const val ITEM = "item"
    }

    /**
     * Prints both fields in the form Link(href=..., rel=...).
     */
    override fun toString(): String {
        return "Link(href=$href, rel=$rel)"
    }
}
