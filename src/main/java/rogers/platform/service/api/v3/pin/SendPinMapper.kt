/*
 * Posts the send-PIN request for one phone number and turns the reply into a completion signal,
 * combining the prepared header values with a request body of phone number, language and brand.
 */
package rogers.platform.service.api.v3.pin

import io.reactivex.CompletableSource
import rogers.platform.service.api.base.pin.request.SendPinRequest
import rogers.platform.service.api.base.pin.response.SendPinResponse
import rogers.platform.service.extensions.checkApiErrors

internal class SendPinMapper(
    private val pinApi: PinApi,
    private val phoneNumber: String
) : (PinApi.Values) -> CompletableSource {

    /**
     * The result passes through checkApiErrors before SendPinResultMapper stores the token, and
     * correlationId is omitted, so each request gets a new one.
     */
    override operator fun invoke(values: PinApi.Values): CompletableSource = pinApi.pinService.sendPin(
            sendPinPath = pinApi.provider.apiEndpoints.getSendPinPath(),
            clientId = values.clientId,
            keyId = values.keyId,
            payload = values.payload,
            category = values.category,
            request = SendPinRequest(phoneNumber, values.language, values.brand)
    ).checkApiErrors(pinApi.provider.retrofit, SendPinResponse::class.java).flatMapCompletable(SendPinResultMapper(
            pinApi = pinApi,
            phoneNumber = phoneNumber
    ))
}
