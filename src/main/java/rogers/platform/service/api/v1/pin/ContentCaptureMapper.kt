package rogers.platform.service.api.v1.pin

import io.reactivex.CompletableSource
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse

/**
 * [VerifyPinResponse] mapper capture the content of the verify pin response.
 */
internal class ContentCaptureMapper(private val api: PinApi) :
        (VerifyPinResponse) -> CompletableSource {

    /**
     * Invokes the method to capture the content from the verify pin response.
     *
     * @param verifyPinResponse The verify pin response.
     */
    override fun invoke(verifyPinResponse: VerifyPinResponse): CompletableSource {
        // Null content throws NullPointerException when invoked; VerifyPinCaptureMapper forwards
        // null to accountHandler instead.
        return api.provider.accountHandler.captureContent(verifyPinResponse.content!!)
    }
}
