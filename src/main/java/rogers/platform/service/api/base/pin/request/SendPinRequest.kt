/*
 * Three non-null strings (phone number, language and brand), with brand satisfying BaseRequest.
 */
package rogers.platform.service.api.base.pin.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.request.BaseRequest

@JsonClass(generateAdapter = true)
data class SendPinRequest(
    val phoneNumber: String,
    val language: String,
    override val brand: String,
) : BaseRequest
