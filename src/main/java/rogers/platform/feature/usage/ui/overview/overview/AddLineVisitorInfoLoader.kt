/*
 * Asks the interactor for visitor info for the given url and returns its SingleSource of a String
 * unchanged.
 */
package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.SingleSource

internal class AddLineVisitorInfoLoader(private val interactor: UsageOverviewContract.Interactor) : (String) -> SingleSource<out String> {
    override fun invoke(url: String) = interactor.getVisitorInfoForURL(url)
}
