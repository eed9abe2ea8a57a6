/*
 * A single nullable isExceeded flag, read and written by
 * ChangeNumberEligibilityContentJsonAdapter.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeNumberEligibilityContent(
    val isExceeded: Boolean?
)
