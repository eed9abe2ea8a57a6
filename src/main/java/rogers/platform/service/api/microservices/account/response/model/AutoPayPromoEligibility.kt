/*
 * Moshi model that wraps one non-null auto-pay promo eligibility status.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayPromoEligibility(
    val autoPayPromoEligInd: AutoPayPromoEligibilityStatus,
)
