package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

/**
 * Holds a discount's code, bilingual description and dates. Every field may be null.
 */
@JsonClass(generateAdapter = true)
data class Discount(
    val code: String?,
    val description: Description?,
    val effectiveDate: String?,
    val expiryDate: String?
)
