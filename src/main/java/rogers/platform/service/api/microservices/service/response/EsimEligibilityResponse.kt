/*
 * Holds the eSIM eligibility reply: a content object and a status, both required and non-null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class EsimEligibilityResponse (
         val content : EsimEligibilityContent,
         val status : Status
)
