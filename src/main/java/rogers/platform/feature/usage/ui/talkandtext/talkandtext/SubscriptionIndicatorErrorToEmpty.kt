/*
 * Maps any Throwable to a newly constructed default SubscriptionIndicatorList and discards the
 * error itself, so failures yield an ordinary list.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList

internal object SubscriptionIndicatorErrorToEmpty : Function1<Throwable, SubscriptionIndicatorList> {

    override fun invoke(error: Throwable): SubscriptionIndicatorList {
        return SubscriptionIndicatorList()
    }
}
