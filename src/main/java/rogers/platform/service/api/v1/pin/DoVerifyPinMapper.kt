package rogers.platform.service.api.v1.pin

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import rogers.platform.service.api.base.pin.request.VerifyPinRequest
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.PinData
import rogers.platform.service.extensions.checkApiErrors

/**
 * [Pair] mapper which sends the verify pin request and pairs the parsed response
 * with the raw result.
 */
internal class DoVerifyPinMapper(
        private val api: PinApi,
        private val pin: String
) : (
        Pair<BrandSessionData, PinData>
) -> Single<Pair<VerifyPinResponse, Result<VerifyPinResponse>>> {

    /**
     * Invokes the method with the internal network call.
     *
     * @param it The verify pin request information.
     */
    override fun invoke(it: Pair<BrandSessionData, PinData>):
            Single<Pair<VerifyPinResponse, Result<VerifyPinResponse>>> {
        // The pin comes from the constructor, not the pair, so each mapper instance serves one
        // entered pin.
        val brandSession = it.first
        val pinData = it.second
        // verifyPinToken, deviceId and phoneNumber are asserted non-null. A missing one throws
        // NullPointerException when invoked, before any request is built. The result passes
        // through checkApiErrors before VerifyPinResponseMapper pairs it.
        return api.pinService.verifyPin(
                api.provider.apiEndpoints.verifyPinPath,
                pinData.verifyPinToken!!,
                brandSession.brandData.appId,
                432000,
                api.provider.category,
                VerifyPinRequest(
                        pin,
                        brandSession.sessionData.deviceId!!,
                        pinData.phoneNumber!!,
                        brandSession.brandData.brand
                )
        ).checkApiErrors(
                api.provider.retrofit,
                VerifyPinResponse::class.java
        ).map(
                VerifyPinResponseMapper
        )
    }
}
