package rogers.platform.service.api.v1.pin

import io.reactivex.CompletableSource
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse

/**
 * [VerifyPinResponse] mapper which captures the content of the verify pin response.
 */
internal class VerifyPinCaptureMapper(private val api: PinApi) :
        (VerifyPinResponse) -> CompletableSource {

    /**
     * Invokes the method to capture the content from the verify pin response.
     *
     * @param verifyResponse The verify pin response.
     */
    override fun invoke(verifyResponse: VerifyPinResponse): CompletableSource {
        // Forwards content even when null, unlike ContentCaptureMapper, which asserts it;
        // accountHandler decides how null is handled.
        return api.provider.accountHandler.captureContent(verifyResponse.content)
    }
}
