/*
 * Wraps a post-paid response body whose only field is a nullable content object.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPaidDetails(
    val content: PostPaidDetailsContent?
)
