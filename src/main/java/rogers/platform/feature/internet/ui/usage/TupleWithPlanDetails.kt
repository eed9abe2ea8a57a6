/*
 * Last step of the chain: joins the three values captured at construction with the plan details it
 * receives into a Tuple4. It emits that tuple as a single-item Observable, so it can serve as a
 * flatMap function.
 */
package rogers.platform.feature.internet.ui.usage

import io.reactivex.Observable
import io.reactivex.ObservableSource

import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.view.adapter.AdapterViewState

internal class TupleWithPlanDetails(
    private val internetUsagePayload: UsagePayload,
    private val viewStatesBefore: List<AdapterViewState>,
    private val listOfDailyInternetUsage: List<Long>
) : (InternetPlanDetails) ->
        ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> {
    /**
     * The element order matches the declared Tuple4 type parameters: payload, view states, daily
     * usage, then plan details.
     */
    override fun invoke(
        planDetails: InternetPlanDetails
    ): ObservableSource<out Tuple4<UsagePayload, List<AdapterViewState>, List<Long>, InternetPlanDetails>> =
        Observable.just(
            Tuple4(internetUsagePayload, viewStatesBefore, listOfDailyInternetUsage, planDetails)
        )
}
