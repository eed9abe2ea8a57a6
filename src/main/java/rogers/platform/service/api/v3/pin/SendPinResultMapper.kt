/*
 * Stores the auth token from a successful send-PIN reply with the account handler, keyed to the
 * phone number.
 */
package rogers.platform.service.api.v3.pin

import io.reactivex.CompletableSource
import retrofit2.adapter.rxjava2.Result
import rogers.platform.service.api.base.pin.response.SendPinResponse

internal class SendPinResultMapper(
    private val pinApi: PinApi,
    private val phoneNumber: String
) : (Result<SendPinResponse>) -> CompletableSource {

    /**
     * Throws IllegalStateException when the Result carries no response, as for a failed call, or
     * when the body is null.
     */
    override operator fun invoke(result: Result<SendPinResponse>): CompletableSource = result.response()?.run {
        val response = checkNotNull(body()) { "response().body() returned null" }
        with(pinApi.provider.accountHandler) {
            capturePinAuthToken(phoneNumber, response.authToken, "", "")
        }
    } ?: error("response is null")
}
