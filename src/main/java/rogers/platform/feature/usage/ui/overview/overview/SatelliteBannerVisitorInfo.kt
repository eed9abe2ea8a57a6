/*
 * Wraps the interactor's visitor-info lookup for a URL as a (String) -> SingleSource function
 * value.
 */
package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.SingleSource

internal class SatelliteBannerVisitorInfo(private val interactor: UsageOverviewContract.Interactor) : (String) -> SingleSource<out String> {
    override fun invoke(it: String): SingleSource<out String> {
        return interactor.getVisitorInfoForURL(it)
    }
}
