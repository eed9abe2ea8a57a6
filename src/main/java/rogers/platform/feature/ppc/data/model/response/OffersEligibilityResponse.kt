/*
 * Response model for offer eligibility: whether PPC is allowed, an optional error code, and
 * credit-limit amounts. Each class carries @JsonClass(generateAdapter = true), so Moshi handles it
 * through a dedicated adapter class.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * creditLimits defaults to null, which lets its adapter treat that key as optional.
 */
@JsonClass(generateAdapter = true)
data class OffersEligibilityResponse (
    val eligibilityInfo: EligibilityInfo?,
    val creditLimits: CreditLimits? = null,
) {
    @JsonClass(generateAdapter = true)
    data class EligibilityInfo (
        val eligibleForPpc: Boolean?,
        val eligibilityError: EligibilityError? = null,
    )

    @JsonClass(generateAdapter = true)
    data class EligibilityError (
        val code: String?,
    )

    @JsonClass(generateAdapter = true)
    data class CreditLimits (
        val creditLimitAmount: Double?,
        val consumedCreditLimitAmount: Double?,
        val availableCreditLimitAmount: Double?,
        val creditClass: String?,
    )
}
