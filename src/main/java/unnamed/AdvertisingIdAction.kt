/*
 * Reads the advertising id from the analytics facade when run as an RxJava Action and discards the
 * value.
 */
package unnamed

import com.evlatra.myaccount.injection.providers.analytic.AnalyticsProvider
import io.reactivex.functions.Action

class AdvertisingIdAction(val analytics: AnalyticsProvider) : Action {

    override fun run() {
        analytics.advertisingFacade.advertisingId
    }
}
