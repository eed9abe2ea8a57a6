/*
 * Wraps any Throwable in ResponseWrapper.Failure typed for PlanDetails, so an error can be handled
 * as an ordinary result value.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import rogers.platform.common.utils.ResponseWrapper
import rogers.platform.feature.topup.api.cache.PlanDetails

internal object PlanDetailsToFailure : Function1<Throwable, ResponseWrapper<PlanDetails>> {

    override fun invoke(error: Throwable): ResponseWrapper<PlanDetails> {
        return ResponseWrapper.Failure(error)
    }
}
