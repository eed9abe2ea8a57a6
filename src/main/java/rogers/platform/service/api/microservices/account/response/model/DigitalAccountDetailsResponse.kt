/*
 * Holds the account details payload read from JSON: every property is nullable and defaults to
 * null, so a key missing from the response leaves its property null instead of failing decoding.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link

/**
 * Asks Moshi for a dedicated adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class DigitalAccountDetailsResponse(
    val accountNumber: String? = null,
    val state: DigitalAccountDetailsState? = null,
    val status: DigitalAccountDetailsStatus? = null,
    val type: DigitalAccountDetailsType? = null,
    val subtype: DigitalAccountDetailsSubType? = null,
    val activationDate: String? = null,
    val services: List<DigitalAccountDetailsService>? = null,
    val links: List<Link>? = null,
    val autoPayPromoEligibility: AutoPayPromoEligibility? = null,
    val billingAddress: DigitalAccountAddress? = null,
    val isFutureDatedPpc: Boolean? = null
)
