/*
 * Middle step of the chain: for each list of view states produced before the defaults, asks the
 * presenter for daily usage with the stored link and scheduler facade. It then flatMaps that
 * result into DailyUsageToPlanDetails, carrying the payload and those view states along.
 */
package rogers.platform.feature.internet.ui.usage

import io.reactivex.ObservableSource

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.view.adapter.AdapterViewState

internal class ViewStatesDailyUsageMapper(
    private val presenter: InternetUsagePresenter,
    private val interactor: InternetUsageContract.Interactor,
    private val dailyInternetUsageHref: String,
    private val schedulerFacade: SchedulerFacade,
    private val internetUsagePayload: UsagePayload
) : (List<AdapterViewState>) ->
        ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> {
    /**
     * viewStatesBefore is not used here and is only forwarded so it can end up in the final tuple.
     */
    override fun invoke(
        viewStatesBefore: List<AdapterViewState>
    ): ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> =
        presenter.getDailyInternetUsage(
            interactor,
            dailyInternetUsageHref,
            schedulerFacade
        ).flatMap(DailyUsageToPlanDetails(interactor, internetUsagePayload, viewStatesBefore))
}
