/*
 * Same body as GetDailyInternetUsageMapper1: hands the DailyInternetUsageList to the presenter's
 * parseDailyUsageList and returns its Long list.
 */
package rogers.platform.feature.internet.ui.usage

import rogers.platform.feature.usage.api.models.DailyInternetUsageList

internal class GetDailyInternetUsageMapper2(
    private val presenter: InternetUsagePresenter
) : (DailyInternetUsageList) -> List<Long> {
    override fun invoke(it: DailyInternetUsageList): List<Long> = presenter.parseDailyUsageList(it)
}
