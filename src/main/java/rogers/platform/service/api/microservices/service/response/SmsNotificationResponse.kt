/*
 * Pairs the notification flags with a status, and both parts are required to be non-null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class SmsNotificationResponse(
    val content: SmsNotificationContent,
    val status: Status
) {
    /**
     * Builds a default instance whose flags are both null and whose status comes from two empty
     * strings.
     */
    constructor() : this(SmsNotificationContent(null, null), Status("", ""))
}
