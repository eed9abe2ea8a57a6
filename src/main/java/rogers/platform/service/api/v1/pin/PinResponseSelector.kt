package rogers.platform.service.api.v1.pin

import retrofit2.adapter.rxjava2.Result
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse

/**
 * [Pair] mapper which selects the verify pin response from the pair.
 */
internal object PinResponseSelector : (
        Pair<VerifyPinResponse, Result<VerifyPinResponse>>
) -> VerifyPinResponse {

    /**
     * Invokes the selection of the verify pin response.
     *
     * @param pair The verify pin response and the raw result.
     */
    override fun invoke(pair: Pair<VerifyPinResponse, Result<VerifyPinResponse>>): VerifyPinResponse {
        // Drops the raw Result, so downstream steps handle only the parsed response.
        return pair.first
    }
}
