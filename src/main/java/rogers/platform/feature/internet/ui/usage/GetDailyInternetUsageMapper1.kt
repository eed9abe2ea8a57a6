/*
 * Wraps the presenter's parseDailyUsageList as a function value from a DailyInternetUsageList to a
 * list of Long values.
 */
package rogers.platform.feature.internet.ui.usage

import rogers.platform.feature.usage.api.models.DailyInternetUsageList

internal class GetDailyInternetUsageMapper1(
    private val presenter: InternetUsagePresenter
) : (DailyInternetUsageList) -> List<Long> {
    override fun invoke(it: DailyInternetUsageList): List<Long> = presenter.parseDailyUsageList(it)
}
