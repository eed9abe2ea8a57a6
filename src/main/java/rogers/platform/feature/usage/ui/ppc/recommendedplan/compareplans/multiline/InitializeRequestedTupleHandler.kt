/*
 * Builds the first content of the multiline compare-plans screen from a tuple of per-line data
 * sources, recommended plans, top-up lists and eligibility. It marks the offer as viewed, sets the
 * presenter's eligible-line count, and, when analytics is set up, tags a page view whose
 * recommended products come from a string accumulated on the presenter. It then adds a header text
 * view state and resets the presenter's width and offset fields. For each line it zips that line's
 * subscription and plan singles with the recommended plans on the io scheduler. Each result goes
 * to MultilineComparePlansInitializeFunction on the ui scheduler, with a shared counter and result
 * list, or to InitializeErrorHandler if it fails.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import kotlin.jvm.internal.Ref
import rogers.platform.analytics.extensions.orNA
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PpcBuyFlowPageEvent
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * Function object called with the loaded tuple; the view-state list and presenter it holds are
 * changed in place here and by the per-line handlers it creates.
 */
internal class InitializeRequestedTupleHandler(
    private val ppcSession: PpcSession,
    private val presenter: MultilineComparePlansPresenter,
    private val comparePlansStringProvider: StringProvider,
    private val comparePlansViewStates: MutableList<AdapterViewState>,
    private val comparePlansStylePPC: MultilinePpcComparePlansFragmentStyle,
    private val languageFacade: LanguageFacade,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerFacade: SchedulerFacade,
    private val interactor: MultilineComparePlansContract.Interactor,
    private val spannableFacade: SpannableFacade,
    private val configManager: ConfigManager
) : (Tuple4<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>,
             MultilineRecommendedPlans,
             TopUpLists,
             MultilinePpcEligibility>) -> Unit {
    override fun invoke(
        tuple: Tuple4<List<Triple<Single<SubscriptionEntity>,
                Single<PlanDetails>,
                Single<DeviceDetailsResponse>>>,
                MultilineRecommendedPlans,
                TopUpLists,
                MultilinePpcEligibility>
    ) {
        val subscriptionInfoTriples = tuple.component1()
        val multilineRecommendedPlans = tuple.component2()
        val topUpsList = tuple.component3()
        val multiLinePpcEligibility = tuple.component4()
        // Set before any line loads, so the offer counts as viewed even if every per-line
        // subscription later fails.
        ppcSession.setPpcOfferViewed(true)

        // Counter shared with every line's success handler
        val paidCtn = Ref.IntRef()
        // Computed from the eligibility and the number of recommended-plan statuses; it must be
        // set before the analytics strings below, which take it as a format argument.
        presenter.count = presenter.getEligibleLinesCount(
            multiLinePpcEligibility,
            multilineRecommendedPlans.statusByCtn.size
        )
        // Tagging happens only when both analytics and usageAnalyticsProvider are non-null;
        // otherwise return@let skips the whole block, but screen setup continues.
        presenter.analytics?.let { analytics ->
            val analyticsProvider = presenter.usageAnalyticsProvider ?: return@let
            val notice = comparePlansStringProvider.getString(R.string.analytics_multiline_ppc_miscellaneous_name, presenter.count)
            val acceptence = if (multiLinePpcEligibility.isForcedMigration == true) {
                //forced migration
                comparePlansStringProvider.getString(R.string.analytics_multiline_ppc_forced_migration, presenter.count)
            } else {
                // The non-forced string is formatted with the count and a fixed 0 as its second
                // argument.
                comparePlansStringProvider.getString(R.string.analytics_multiline_ppc_non_forced_migration, presenter.count, 0)
            }
            // Each status appends to the existing pendingCtn, which is not cleared here. For
            // example, type X, plan code P1, description D and price 50 add ";X;P1|D;1;50,".
            multilineRecommendedPlans.statusByCtn.forEach { status ->
                presenter.pendingCtn = buildString {
                    append(presenter.pendingCtn)
                    append(";")
                    append(status.details?.type)
                    append(";")
                    append(status.planCode.orNA())
                    append("|")
                    append(status.details?.description?.getLocalized(languageFacade))
                    append(";1;")
                    append(status.price?.plan?.value.orNA())
                    append(",")
                }
            }

            // Sent after the loop so that recommendedProducts carries every status's entry.
            analytics.tagView(
                PpcBuyFlowPageEvent(
                    analyticsProvider,
                    pageName = analyticsProvider.plan.ppcComparePlansPageName,
                    pageLevel2 = analyticsProvider.plan.planPageLevel2,
                    pageLevel3 = analyticsProvider.plan.ppcPageLevel3,
                    buyFlowUseCase = analyticsProvider.plan.multiLinePpc,
                    miscellaneous = "true",
                    miscellaneousName = notice,
                    miscellaneousType = acceptence,
                    recommendedProducts = presenter.pendingCtn,
                    appSource = presenter.appSource
                )
            )
        }
        // The header text depends on whether all lines share the same recommended plan.
        val headerMessageText: String = if (presenter.hasSameRecommendedPlans(
                multilineRecommendedPlans.statusByCtn
            )
        ) {
            comparePlansStringProvider.getString(R.string.compare_plans_header_message_multiline)
        } else {
            comparePlansStringProvider.getString(R.string.compare_plans_header_message_multiline_different_recommended_plans)
        }

        // Added synchronously, so it sits in the list before any per-line result is delivered on
        // the ui scheduler.
        comparePlansViewStates.add(
            TextViewState(
                text = headerMessageText,
                style = comparePlansStylePPC.multilineComparePlansMultilineHeaderStyle,
                id = R.id.view_compare_plans_header_text,
                contentDescription = headerMessageText
            )
        )

        // Zeroed before the per-line handlers, which receive this presenter, start running.
        presenter.minWidth = 0.0
        presenter.maxWidth = 0.0
        presenter.startOffset = 0.0
        presenter.endOffset = 0.0

        // Shared by every line's handler, which collects resolved entries here alongside the full
        // list of source triples.
        val resultSubscriptionInfoTriples = mutableListOf<Triple<SubscriptionEntity, PlanDetails, MultilineTvmRecommendedPlans>>()
        // Formatted once with an empty amount and reused by every line's handler.
        val perMonthString = comparePlansStringProvider.getString(R.string.plan_cost_per_month_format, "")

        // Each line is its own subscription, so results may arrive in any order, and one line's
        // failure reaches the error handler without stopping the others; every disposable goes
        // into compositeDisposable.
        subscriptionInfoTriples.forEach { subscriptionInfoTriple ->
            Single.zip(
                subscriptionInfoTriple.first,
                subscriptionInfoTriple.second,
                Single.just(multilineRecommendedPlans.statusByCtn),
                Function3 { t1: SubscriptionEntity, t2: PlanDetails, t3: List<MultilineTvmRecommendedPlans> ->
                    Triple(t1, t2, t3)
                }
            )
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    Consumer(
                        MultilineComparePlansInitializeFunction(
                            paidCtn,
                            presenter,
                            multiLinePpcEligibility,
                            resultSubscriptionInfoTriples,
                            subscriptionInfoTriples,
                            languageFacade,
                            interactor,
                            comparePlansStringProvider,
                            multilineRecommendedPlans,
                            comparePlansViewStates,
                            comparePlansStylePPC,
                            perMonthString,
                            spannableFacade,
                            configManager
                        )
                    ),
                    Consumer(
                        InitializeErrorHandler(
                            presenter
                        )
                    )
                ).let { compositeDisposable.add(it) }
        }
    }
}
