package rogers.platform.service.api.v1.pin

import io.reactivex.Single
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse

/**
 * [VerifyPinResponse] mapper which loads the billing profile and merges it into the
 * verify pin response when that response has content.
 */
internal class BillingProfileMergeMapper(
        private val api: PinApi
) : (VerifyPinResponse) -> Single<VerifyPinResponse> {

    /**
     * Invokes the method to combine the verify pin response with billing profile fetching.
     *
     * @param verifyResponse The verify pin response.
     */
    override fun invoke(verifyResponse: VerifyPinResponse): Single<VerifyPinResponse> {
        // Billing is only requested when content exists, which keeps the merger's non-null
        // assertions from throwing.
        if (verifyResponse.content != null) {
            return api
                    .provider
                    .billingApi
                    .getBillingProfile()
                    .map(
                        BillingProfileMerger(verifyResponse)
            )
        }
        // Without content, no billing call is made and the response passes through unchanged.
        return Single.just(verifyResponse)
    }
}
