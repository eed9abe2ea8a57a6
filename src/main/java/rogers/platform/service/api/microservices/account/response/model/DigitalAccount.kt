package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Link

/**
 * Digital account returned by the microservices account API
 */
@JsonClass(generateAdapter = true)
data class DigitalAccount(
    val accountNumber: String? = null,
    val alias: String? = null,
    val name: String? = null,
    val status: DigitalAccountStatus? = null,
    val autoPayPromoEligInd: AutoPayPromoEligInd? = null,
    val accountTypeNumber: DigitalAccountType? = null,
    val links: List<Link>? = null
)
