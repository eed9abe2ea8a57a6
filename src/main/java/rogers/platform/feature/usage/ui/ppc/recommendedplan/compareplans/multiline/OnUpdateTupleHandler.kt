/*
 * Handles one combined result for the compare-plans screen. It splits the tuple into per-line
 * lookups, recommended plans, top-up data and eligibility, moves the presenter's selection count
 * and resets its width and offset values, then starts one background zip per line. Each zip pairs
 * a line's subscription and plan details with statusByCtn and passes the result to a new
 * OnUpdateSubscriptionTripleHandler, while failures go to OnUpdateSubscribeErrorHandler. All of
 * this invocation's item handlers share one row counter and one result list.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlin.Triple
import kotlin.jvm.internal.Ref
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans
import rogers.platform.view.adapter.common.DataRowViewState

internal class OnUpdateTupleHandler(
    private val ppcSession: PpcSession,
    private val isSelected: Boolean,
    private val presenter: MultilineComparePlansPresenter,
    private val stringProvider: StringProvider,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerFacade: SchedulerFacade,
    private val languageFacade: LanguageFacade,
    private val interactor: MultilineComparePlansContract.Interactor,
    private val listOfViewStates: MutableList<DataRowViewState>,
    private val stylePpc: MultilinePpcComparePlansFragmentStyle,
    private val spannableFacade: SpannableFacade
) : (
    Tuple4<
        List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>,
        MultilineRecommendedPlans,
        TopUpLists,
        MultilinePpcEligibility
        >
) -> Unit {

    override fun invoke(p1: Tuple4<
            List<Triple<Single<SubscriptionEntity>,
                Single<PlanDetails>,
                Single<DeviceDetailsResponse>>>,
            MultilineRecommendedPlans,
            TopUpLists,
            MultilinePpcEligibility>) {

        val (listOfPlansAndCtnStatus, recommendedPlans, topUpData, eligibilityResponse) = p1

        ppcSession.setPpcOfferViewed(true)

        // Row counter shared by all the subscriptions started below
        val rowCount = Ref.IntRef()

        // isSelected is fixed at construction, so each invocation moves the count by exactly one:
        // a count of 2 becomes 3 when isSelected is true, or 1 when it is false.
        if (isSelected)
            presenter.count += 1
        else
            presenter.count -= 1

        presenter.run {
            // All four layout values are zeroed before the subscriptions start, so nothing from an
            // earlier invocation carries into this one.
            minWidth = 0.0
            maxWidth = 0.0
            startOffset = 0.0
            endOffset = 0.0
        }

        val costFormat = stringProvider.getString(R.string.plan_cost_per_month_format, "")
        // Shared by every item handler. Subscriptions on the io scheduler finish independently, so
        // entries can arrive in a different order than listOfPlansAndCtnStatus.
        val listOfData = mutableListOf<Triple<SubscriptionEntity, PlanDetails, MultilineTvmRecommendedPlans>>()

        // With an empty list, no subscription starts, and only the count and layout resets take
        // effect.
        listOfPlansAndCtnStatus.forEach {
            // Single.just wraps the already-known statusByCtn so that it fits the three-source
            // zip. The zip emits only if both the subscription and the plan details succeed, and
            // each disposable goes into compositeDisposable so that clearing it cancels lines
            // still loading.
            Single.zip(it.first, it.second, Single.just(recommendedPlans.statusByCtn)
            ) { subscription, planDetails, statusByCtn -> Triple(subscription, planDetails, statusByCtn) }
                .subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui())
                .subscribe(
                    comparePlansItemHandler(rowCount, eligibilityResponse, listOfData,
                        listOfPlansAndCtnStatus,
                        costFormat),
                    comparePlansErrorHandler())
                .apply { compositeDisposable.add(this) }
        }
    }

    /**
     * Builds a new handler for each line, but passes the same rowCount, listOfData and full line
     * list to each of them.
     */
    private fun comparePlansItemHandler(
        rowCount: Ref.IntRef,
        eligibilityResponse: MultilinePpcEligibility,
        listOfData: MutableList<Triple<SubscriptionEntity, PlanDetails, MultilineTvmRecommendedPlans>>,
        listOfPlansAndCtnStatus: List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>,
        costFormat: String
    ) = OnUpdateSubscriptionTripleHandler(rowCount, presenter, eligibilityResponse,
        listOfData, listOfPlansAndCtnStatus, languageFacade, interactor, stringProvider,
        listOfViewStates, costFormat, stylePpc, spannableFacade)

    private fun comparePlansErrorHandler() = OnUpdateSubscribeErrorHandler(presenter)
}
