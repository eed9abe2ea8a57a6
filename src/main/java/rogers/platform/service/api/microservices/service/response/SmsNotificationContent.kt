/*
 * Holds two optional flags, one for email and one for SMS.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsNotificationContent(
    val email: Boolean?,
    val sms: Boolean?
)
