package rogers.platform.service.api.v1.pin

import rogers.platform.service.api.v1.billing.response.BillingProfileResponse
import rogers.platform.service.api.v1.ctn.response.model.Content
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse

/**
 * [BillingProfileResponse] mapper which keeps the verified account summary only when
 * its account number is among the billing profile accounts.
 */
internal class BillingProfileMerger(
        private val verifyResponse: VerifyPinResponse
) : (BillingProfileResponse) -> VerifyPinResponse {
    /**
     * Invokes the method to combine the verify response.
     *
     * @param billingResponse The billing profile response.
     */
    override fun invoke(billingResponse: BillingProfileResponse): VerifyPinResponse {
        // content is asserted non-null; BillingProfileMergeMapper only builds this merger when it
        // is present.
        return VerifyPinResponse(
                Content(
                        verifyResponse.content!!.accountSummary?.takeIf {
                            // The summary is kept only if a billing account has the same
                            // accountNumber. Example: summary 123 with accounts [456, 123] is
                            // kept; with [456] or an empty list it becomes null.
                            billingResponse.accounts.any { account ->
                                account.accountNumber == it.accountNumber
                            }
                        },
                        verifyResponse.content!!.xInfoToken,
                        verifyResponse.content!!.authToken,
                        verifyResponse.content!!.authorizationToken
                ), verifyResponse.status
        )
    }
}
