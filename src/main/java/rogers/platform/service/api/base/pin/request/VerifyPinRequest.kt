/*
 * Four non-null strings (PIN, device id, phone number and brand), with brand satisfying
 * BaseRequest.
 */
package rogers.platform.service.api.base.pin.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.request.BaseRequest

@JsonClass(generateAdapter = true)
data class VerifyPinRequest(
    val pin: String,
    val deviceId: String,
    val phoneNumber: String,
    override val brand: String
) : BaseRequest
