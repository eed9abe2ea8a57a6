/*
 * One plan feature: an optional code with English and French text.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
    val code: FeatureCodeType?,
    val en: String,
    val fr: String
)
