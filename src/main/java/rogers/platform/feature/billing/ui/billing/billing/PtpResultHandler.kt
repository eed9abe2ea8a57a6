/*
 * Routes a promise-to-pay request by sign-in state. A signed-in session opens promise to pay with
 * the presenter's loaded flag. Otherwise it records the tap and the prompt on the view, tracks a
 * "sign in required" overview popup event, and opens login with the PTP reason.
 */
package rogers.platform.feature.billing.ui.billing.billing

import kotlin.Pair
import rogers.platform.feature.billing.BillingSession
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import unnamed.AnalyticsTracker
import rogers.platform.feature.billing.ui.billing.billing.BillingRouter
import unnamed.BillingView
import unnamed.OverviewEvent

internal class PtpResultHandler(
    private val analytics: AnalyticsTracker,
    private val billingAnalyticsProvider: BillingView,
    private val router: BillingRouter,
    private val presenter: BillingPresenter
) : Function1<Pair<BillingSession.SessionData, AccountBillingDetailsResponse>, Unit> {
    override fun invoke(pair: Pair<BillingSession.SessionData, AccountBillingDetailsResponse>) {
        // Only false takes the login path, and every other value falls to the else branch, which
        // records no analytics here.
        when (pair.first.signedIn) {
            false -> {
                billingAnalyticsProvider.trackPtpTapped()
                billingAnalyticsProvider.trackPromptShown()
                analytics.track(
                    OverviewEvent(
                        billingAnalyticsProvider,
                        "popup-sign in required to set up promise to pay",
                        "overview"
                    )
                )
                router.openLogin(BillingContract.LoginReason.PTP)
            }
            else -> router.openPromiseToPay(presenter.loadedFlag)
        }
    }
}
