/*
 * Picks a travel portal URL from the delegate by account type and returns the interactor's
 * visitor-info single for it.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.SingleSource

internal class TravelVisitorInfo(
    private val interactor: PlanContract.Interactor,
    private val delegate: PlanContract.PresenterDelegate
) : (Boolean) -> SingleSource<out String> {

    override fun invoke(isSMBAccount: Boolean): SingleSource<out String> {
        return delegate.run {
            // True selects the business portal URL and false the standard one; both are read from
            // the delegate on each call.
            if (isSMBAccount) {
                interactor.getVisitorInfoForURL(travelPortalBusinessUrl)
            } else {
                interactor.getVisitorInfoForURL(travelPortalUrl)
            }
        }
    }
}
