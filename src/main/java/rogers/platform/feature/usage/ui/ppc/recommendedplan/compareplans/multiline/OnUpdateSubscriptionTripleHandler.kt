/*
 * Collects each line's current plan and its matching recommended plan, one subscription at a time.
 * Once every requested line has reported, it builds the two combined summary rows of the multiline
 * comparison chart. Each call bumps a counter shared across calls and may add an entry to a shared
 * render list. The call that brings the counter up to the number of requested lines sorts that
 * list and moves the primary line to the front. It then sums cost and data totals into fields on
 * the presenter, appends a cost row and a data row to the shared view-state list, and hands that
 * list to the view.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.Single
import kotlin.jvm.internal.Ref
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R as TopupR
import rogers.platform.feature.topup.extensions.asDollars
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.UnitType
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans
import rogers.platform.view.adapter.common.DataRowViewState

/**
 * The counter, the render list and the view-state list are held by reference and changed here, so
 * their contents persist across every call on this instance and are seen by anything else that
 * holds them.
 */
internal class OnUpdateSubscriptionTripleHandler(
    private val planDetailsApiPerCtnSuccessCount: Ref.IntRef,
    private val presenter: MultilineComparePlansPresenter,
    private val eligibility: MultilinePpcEligibility,
    private val currentAndRecommendedPlansRenderAbleList: MutableList<Triple<SubscriptionEntity, PlanDetails, MultilineTvmRecommendedPlans>>,
    private val subscriptionsWithCurrentPlanDetails: List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>,
    private val languageFacade: LanguageFacade,
    private val interactor: MultilineComparePlansContract.Interactor,
    private val stringProvider: StringProvider,
    private val listOfViewStates: MutableList<DataRowViewState>,
    private val perMonth: String,
    private val stylePpc: MultilinePpcComparePlansFragmentStyle,
    private val spannableFacade: SpannableFacade
): (Triple<SubscriptionEntity, PlanDetails, List<MultilineTvmRecommendedPlans>?>) -> Unit {

    /**
     * Receives one line's subscription, its current plan and the recommended plans returned for
     * it; that list may be null and is then treated as empty.
     */
    override fun invoke(retrievedData: Triple<SubscriptionEntity, PlanDetails, List<MultilineTvmRecommendedPlans>?>) {
        val subscription = retrievedData.first
        val currentPlan = retrievedData.second
        val recommendedPlans = retrievedData.third
        // Counted before any filtering, so lines without an offer still move toward completion;
        // with three requested lines, the first two calls only collect and the third one renders.
        planDetailsApiPerCtnSuccessCount.element++
        val recommendedPlanForThisSubscription =
            presenter.getRecommendedPlanForSubscription(
                recommendedPlans.orEmpty(),
                subscription
            )
        // A line is kept only when the presenter reports an offer for it in the eligibility and a
        // recommended plan was matched to it.
        if (presenter.hasMultilineTvmOffer(
                eligibility,
                subscription
            ) && recommendedPlanForThisSubscription != null
        ) {
            currentAndRecommendedPlansRenderAbleList.add(
                Triple(
                    subscription,
                    currentPlan,
                    recommendedPlanForThisSubscription
                )
            )
        }

        // Runs only on the call whose increment makes the count exactly equal to the number of
        // requested lines, so the totals and rows are built once, at that point.
        if (subscriptionsWithCurrentPlanDetails.size == planDetailsApiPerCtnSuccessCount.element) {
            // Same order as the first rendering: by subscription number. The sort is stable, so
            // rows with equal numbers keep their arrival order.
            currentAndRecommendedPlansRenderAbleList.sortBy {
                it.first.subscriptionNumber
            }

            //removing primary plan from array list to place it at starting of list
            val primaryEntity =
                currentAndRecommendedPlansRenderAbleList.firstOrNull { it.first.isPrimaryCtn == true }

            // Moves the first primary line to index 0 while the rest keep their sorted order; for
            // example, sorted lines numbered 1, 2 (primary), 3 become 2, 1, 3.
            primaryEntity?.let {
                currentAndRecommendedPlansRenderAbleList.remove(it)
                currentAndRecommendedPlansRenderAbleList.add(0, it)
            }

            currentAndRecommendedPlansRenderAbleList.forEach { (subscription, currentPlan, recommendedPlan) ->
                presenter.minWidth += (if (presenter.planActivatedMap[subscription.subscriptionAlias] == true) currentPlan.price?.asDollars() ?: 0.0 else 0.0)
                presenter.startOffset += (if (presenter.planActivatedMap[subscription.subscriptionAlias] == true) recommendedPlan.price?.plan?.asDollars() ?: 0.0 else 0.0)
                (currentPlan.allowances to recommendedPlan.details?.allowances)
                    .takeIf {
                        // Data totals are touched only when both plans have allowance lists and
                        // allowance-type lists; if any of these is null, this line adds no data.
                        it.first != null && it.second != null &&
                            currentPlan.allowancesType != null && recommendedPlan.details?.allowancesType != null
                    }
                    ?.let { (currentPlanAllowances, newPlanAllowances) ->
                        if ((currentPlan.allowancesType
                                ?.any { it == AllowanceType.DATA } == true
                                    ||
                                    recommendedPlan.details?.allowancesType
                                        ?.any { it == AllowanceType.DATA } == true)
                        ) {
                            // Reached when either plan lists DATA among its types; adds the
                            // current plan's first DATA allowance in kilobytes, or 0.0 if it has
                            // none or the line is not activated.
                            presenter.maxWidth +=
                                (currentPlanAllowances?.find { it.type == AllowanceType.DATA }?.size?.asKilobytes()
                                    ?.takeIf { presenter.planActivatedMap[subscription.subscriptionAlias] == true } ?: 0.0)
                            // The same rule applies to the recommended plan's data, which is
                            // summed separately so the new column can differ from the current one.
                            presenter.endOffset +=
                                if (presenter.planActivatedMap[subscription.subscriptionAlias] == true) newPlanAllowances?.find { it.type == AllowanceType.DATA }?.size?.asKilobytes()
                                    ?: 0.0 else 0.0
                        }
                    }
            }

            // The summed amount is wrapped as a string value in a dollar Unit so the shared
            // currency formatter can localize it; a sum of 90.0 becomes the value "90.0" before
            // formatting.
            val testTotalCurrentMonthlyCost = rogers.platform.service.api.plan.response.model.Unit(
                value = presenter.minWidth.toString(),
                unit = UnitType.DOLLARS
            ).asLocalizedCurrency(languageFacade = languageFacade)

            val testTotalNewMonthlyCost = rogers.platform.service.api.plan.response.model.Unit(
                value = presenter.startOffset.toString(),
                unit = UnitType.DOLLARS
            ).asLocalizedCurrency(languageFacade = languageFacade)

            // Convert KB to a localized data size and the string resource of its scale.
            val (sizeMaximum, scaleMaximum) =
                interactor.getKbAsLocalizedDataSizeAndScale(presenter.maxWidth, languageFacade = languageFacade)
            // Converted separately from the current total, so each side carries its own scale
            // resource.
            val (sizeEndOffset, scaleEndOffset) =
                interactor.getKbAsLocalizedDataSizeAndScale(presenter.endOffset, languageFacade = languageFacade)
            // The scale resource serves as a format string, with the localized size as its
            // argument.
            val totalCurrentMonthlyData = stringProvider.getString(
                scaleMaximum,
                sizeMaximum
            )
            val totalNewMonthlyData = stringProvider.getString(
                scaleEndOffset,
                sizeEndOffset
            )

            // The first summary row compares combined monthly cost. presenter.count fills the
            // labels and their accessibility texts, and each side's amount is combined with
            // perMonth in the secondary font style and size.
            listOfViewStates.add(
                DataRowViewState(
                    leftText = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_current_plans_label,
                        presenter.count
                    ),
                    rightText = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_new_plans_label,
                        presenter.count
                    ),
                    style = stylePpc.multilineComparePlansCostStyle,
                    id = TopupR.id.view_compare_plans_price_total,
                    leftExtendedText = interactor.getPlanMonthlyAmount(
                        planCost = testTotalCurrentMonthlyCost,
                        perMonth = perMonth,
                        stylePpc.multilineComparePlansCostItemSecondaryFontStyle,
                        stylePpc.multilineComparePlansCostItemSecondaryFontSize,
                        spannableFacade = spannableFacade
                    ),
                    rightExtendedText = interactor.getPlanMonthlyAmount(
                        planCost = testTotalNewMonthlyCost,
                        perMonth = perMonth,
                        stylePpc.multilineComparePlansCostItemSecondaryFontStyle,
                        stylePpc.multilineComparePlansCostItemSecondaryFontSize,
                        spannableFacade = spannableFacade
                    ),
                    leftContentDescription =
                    stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_current_plans_label_alt_text,
                        presenter.count,
                    ),
                    rightContentDescription =
                    stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_new_plans_label_alt_text,
                        presenter.count,
                    ))
            )

            // The second row compares combined monthly data. Both visible labels use the same
            // resource, while the content descriptions use separate current and new resources
            // filled with the formatted totals.
            listOfViewStates.add(
                DataRowViewState(
                    leftText = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label
                    ),
                    rightText = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label
                    ),
                    style = stylePpc.multilineComparePlansTalkAndTextStyle,
                    id = TopupR.id.view_compare_plans_price_total_data,
                    leftExtendedText = totalCurrentMonthlyData,
                    rightExtendedText = totalNewMonthlyData,
                    leftContentDescription = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label_alt_text,
                        totalCurrentMonthlyData
                    ),
                    rightContentDescription = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_new_plans_total_monthly_data_label_alt_text,
                        totalNewMonthlyData
                    ))
            )

            // The two rows go after anything already in the list, and the whole list is passed on;
            // if the presenter has no view, nothing is shown.
            presenter.view?.updateViewStates(listOfViewStates)
        }
    }
}
