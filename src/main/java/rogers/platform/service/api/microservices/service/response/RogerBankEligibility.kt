/*
 * Closed set of eligibility outcomes: an error with an optional pre-approval flag, a pre-approved
 * offer with banner and product details, or autopay content.
 */
package rogers.platform.service.api.microservices.service.response

sealed class RogerBankEligibility {
    data class ErrorResponse(val isPreApproved: Boolean? = null) : RogerBankEligibility()
    data class PreApproved(
        val bannerType: String? = null,
        val productCode: String? = null,
        val isCreditCardHolder: Boolean? = null
    ) : RogerBankEligibility()

    data class AutoPay(val content: String? = null) : RogerBankEligibility()
}
