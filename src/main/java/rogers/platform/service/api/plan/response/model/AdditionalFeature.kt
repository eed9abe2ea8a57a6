/*
 * Moshi-mapped extra plan feature with English and French text and an expiry date.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalFeature(
	val code: String?,
	val en: String?,
	val fr: String?,
	val expiryDate: String?
)
