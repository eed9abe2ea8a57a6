/*
 * Holds the phone plan details plus a planDetails map that keeps its JSON values untyped.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPaidDetailsContent(
    val postPaidPhoneDetails: PostPaidPhoneDetails?,
    val planDetails: Map<String, Any?>?
)
