/*
 * Passes an internet promo URL to the interactor's visitor-info lookup and returns its single
 * unchanged.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.SingleSource

internal class InternetPromoVisitorInfo(
    private val interactor: PlanContract.Interactor
) : (String) -> SingleSource<out String> {

    override fun invoke(urlString: String): SingleSource<out String> {
        return interactor.getVisitorInfoForURL(urlString)
    }
}
