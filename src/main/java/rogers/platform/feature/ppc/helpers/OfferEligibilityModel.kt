package rogers.platform.feature.ppc.helpers

/**
 * Offer Eligibility Model for PPC
 */
data class OfferEligibilityModel(
    val eligibleForPpc: Boolean?,
    val creditLimitAmount: Double?,
    val consumedCreditLimitAmount: Double?,
    val availableCreditLimitAmount: Double?,
    val creditClass: String?,
    val eligibilityErrorCODE: String
)
