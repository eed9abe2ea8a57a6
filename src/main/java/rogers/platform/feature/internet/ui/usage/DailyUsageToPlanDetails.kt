/*
 * Within the usage chain, takes the parsed daily usage list, requests plan details from the
 * interactor and flatMaps each result into TupleWithPlanDetails. That step packs the payload, the
 * earlier view states, the daily usage and the plan details into one Tuple4.
 */
package rogers.platform.feature.internet.ui.usage

import io.reactivex.ObservableSource

import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.view.adapter.AdapterViewState

internal class DailyUsageToPlanDetails(
    private val interactor: InternetUsageContract.Interactor,
    private val internetUsagePayload: UsagePayload,
    private val viewStatesBefore: List<AdapterViewState>
) : (List<Long>) ->
        ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> {
    override fun invoke(
        listOfDailyInternetUsage: List<Long>
    ): ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> =
        interactor.getPlanDetails().flatMap(
            TupleWithPlanDetails(internetUsagePayload, viewStatesBefore, listOfDailyInternetUsage)
        )
}
