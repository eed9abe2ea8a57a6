/*
 * Turns a response Content into the PreApproved eligibility case, copying all three fields
 * unchanged, nulls included.
 */
package rogers.platform.service.api.microservices.service.response

fun RogerBankEligibilityResponse.Content.toRogerBankEligibility(): RogerBankEligibility {
    return RogerBankEligibility.PreApproved(
        bannerType = bannerType,
        productCode = productCode,
        isCreditCardHolder = isCreditCardHolder
    )
}
