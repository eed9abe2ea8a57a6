/*
 * Entry point of the chain: for a usage payload, it records the selected period's start and end
 * dates and the payload's entry list on the presenter. It then flatMaps the delegate's pre-default
 * view states into ViewStatesDailyUsageMapper, which goes on to fetch daily usage and plan
 * details. These presenter writes happen on every invoke, before beforeDefaultViewStates is even
 * called.
 */
package rogers.platform.feature.internet.ui.usage

import io.reactivex.ObservableSource

import java.util.Date

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.view.adapter.AdapterViewState

internal class UsagePayloadMapper(
    private val presenter: InternetUsagePresenter,
    private val delegate: InternetUsageContract.PresenterDelegate,
    private val interactor: InternetUsageContract.Interactor,
    private val schedulerFacade: SchedulerFacade
) : (UsagePayload) ->
        ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> {
    override fun invoke(
        internetUsagePayload: UsagePayload
    ): ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> {
        // Missing period dates fall back to the current time
        presenter.periodEnd = internetUsagePayload
            .getInternetUsageEntries(presenter.periodIndex).endDate ?: Date()
        presenter.periodStart = internetUsagePayload
            .getInternetUsageEntries(presenter.periodIndex).startDate ?: Date()
        // Stores the entry list of the whole payload, not just the entry at periodIndex.
        presenter.dailyUsageEntries = internetUsagePayload.internetUsageEntryList
        // A missing link is passed on as an empty string because the next mapper takes a non-null
        // String.
        val dailyInternetUsageHref =
            internetUsagePayload.getInternetUsageEntries(presenter.periodIndex).link ?: ""

        return delegate.beforeDefaultViewStates().flatMap(
            ViewStatesDailyUsageMapper(
                presenter,
                interactor,
                dailyInternetUsageHref,
                schedulerFacade,
                internetUsagePayload
            )
        )
    }
}
