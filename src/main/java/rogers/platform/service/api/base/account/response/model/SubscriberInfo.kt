/*
 * Holds a subscriber's first and last name; both may be null.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberInfo(
    val firstName: String?,
    val lastName: String?
)
