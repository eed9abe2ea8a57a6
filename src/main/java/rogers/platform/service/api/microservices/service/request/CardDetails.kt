/*
 * Carries card number, expiry month and year, type and security code; only securityCode is
 * non-nullable.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDetails (
    val number : String? ,
    val expiryMonth : String?,
    val expiryYear : String?,
    val type : String?,
    val securityCode : String
)
