/*
 * Wraps a PlanDetails value in ResponseWrapper.Success, the counterpart to PlanDetailsToFailure,
 * so both outcomes share one wrapper type.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import rogers.platform.common.utils.ResponseWrapper
import rogers.platform.feature.topup.api.cache.PlanDetails

internal object PlanDetailsToSuccess : Function1<PlanDetails, ResponseWrapper<PlanDetails>> {

    override fun invoke(response: PlanDetails): ResponseWrapper<PlanDetails> {
        return ResponseWrapper.Success(response)
    }
}
