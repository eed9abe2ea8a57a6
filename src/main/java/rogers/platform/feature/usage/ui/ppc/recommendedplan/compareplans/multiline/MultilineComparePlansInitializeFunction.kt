/*
 * Collects, on each call, one line's subscription, current plan details and recommended plans.
 * Once every line has reported, it builds the whole multiline plan-comparison screen as a flat
 * list of adapter view states. Each call raises a shared counter and, when the line has an offer
 * and a matching recommendation, queues it in a shared render list. The call whose count equals
 * the number of requested lines sorts that list, builds one expandable section per queued line and
 * appends combined totals. Running price and data sums on the presenter feed those totals, so the
 * totals must be built after every section.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import androidx.databinding.ObservableBoolean
import android.view.View

import io.reactivex.Single

import kotlin.jvm.internal.Ref

import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.extensions.asDollars
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.PlanUpgradeAddOn
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ExpandableItemParentViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SplitDividerViewState
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * The counter, the render list and viewStates are mutable objects handed in by the caller. The
 * render step fires only when the counter reaches subscriptionsWithCurrentPlanDetails.size, so
 * every call for one screen must share the same counter and list. Inside invoke, the constructor
 * property multilineTvmRecommendedPlans is hidden by a destructured local of the same name and is
 * reached only through this.
 */
internal class MultilineComparePlansInitializeFunction(
    private val planDetailsApiPerCtnSuccessCount: Ref.IntRef,
    private val presenter: MultilineComparePlansPresenter,
    private val eligibility: MultilinePpcEligibility,
    private val currentAndRecommendedPlansRenderAbleList: MutableList<Triple<SubscriptionEntity, PlanDetails,
            MultilineTvmRecommendedPlans>>,
    private val subscriptionsWithCurrentPlanDetails: List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>,
            Single<DeviceDetailsResponse>>>,
    private val languageFacade: LanguageFacade,
    private val interactor: MultilineComparePlansContract.Interactor,
    private val stringProvider: StringProvider,
    private val multilineTvmRecommendedPlans: MultilineRecommendedPlans,
    private val viewStates: MutableList<AdapterViewState>,
    private val stylePpc: MultilinePpcComparePlansFragmentStyle,
    private val perMonth: String,
    private val spannableFacade: SpannableFacade,
    private val configManager: ConfigManager,
) : (Triple<SubscriptionEntity, PlanDetails, List<MultilineTvmRecommendedPlans>>) -> kotlin.Unit {
    /**
     * Implements a Kotlin function type, so the object can be passed wherever a callback taking
     * this triple is expected. It returns nothing; all output goes into the shared lists, the
     * presenter's fields and the presenter's view.
     */
    override fun invoke(data: Triple<SubscriptionEntity, PlanDetails, List<MultilineTvmRecommendedPlans>>) {
        // The third component is this line's list of recommendations, not the constructor's
        // MultilineRecommendedPlans, even though the two share a name.
        val (entity, details, multilineTvmRecommendedPlans) = data
        // Counted before any eligibility check, so a line that gets no offer still moves the
        // screen toward rendering. With three lines, the third call raises the count to 3 and
        // triggers the build whether or not the earlier lines were queued.
        planDetailsApiPerCtnSuccessCount.element++
        val multiline: MultilineTvmRecommendedPlans? = presenter
            .getRecommendedPlanForSubscription(
                multilineTvmRecommendedPlans,
                entity
            )
        // A line is queued only when the presenter reports an offer for it and a recommendation
        // was found. Otherwise it gets no section and adds nothing to the presenter's price and
        // data sums, which are taken from queued items only.
        if (presenter.hasMultilineTvmOffer(eligibility, entity) && multiline != null) {
            // Stores the single recommendation chosen for this line, not the whole per-line list.
            currentAndRecommendedPlansRenderAbleList.add(
                Triple(
                    entity,
                    details,
                    multiline
                )
            )
        }
        // Render only once the plan details of every line have arrived
        if (subscriptionsWithCurrentPlanDetails.size == planDetailsApiPerCtnSuccessCount.element) {
            // Orders the sections by subscriptionNumber; a list of zero or one item is left as it
            // is.
            if (currentAndRecommendedPlansRenderAbleList.size > 1) {
                currentAndRecommendedPlansRenderAbleList
                    .sortWith(compareBy { f -> f.first.subscriptionNumber })
            }
            // The primary line is shown first
            currentAndRecommendedPlansRenderAbleList.find { f -> f.first.isPrimaryCtn == true }?.let { primaryCtnItem ->
                currentAndRecommendedPlansRenderAbleList.remove(primaryCtnItem)
                // Removing the item and reinserting it at index 0 keeps the remaining items in
                // number order. Only the first item whose isPrimaryCtn is exactly true moves, and
                // a null flag counts as not primary.
                currentAndRecommendedPlansRenderAbleList.add(0, primaryCtnItem)
            }
            // Each queued line yields its own planComparisonViewStates list, which becomes both
            // the child content of an expandable header and a run of rows in viewStates. The loop
            // also adds to the presenter's four running sums used for the totals below.
            currentAndRecommendedPlansRenderAbleList.forEach { item ->
                val entity = item.first
                val details = item.second
                val recommendedPlans = item.third
                // Created fresh for each line, so no two sections share row objects.
                val planComparisonViewStates = mutableListOf<AdapterViewState>()
                // Because the comparison is explicit, a null isForcedMigration behaves like true:
                // no switch row and no planActivatedMap entry are added.
                if (eligibility.isForcedMigration == false) {
                    // The switch starts enabled and checked and is keyed to the line's alias
                    // string through contentIdentifierKey.
                    planComparisonViewStates.add(
                        SwitchViewState(
                            switchEnabled = ObservableBoolean(true),
                            switchChecked = ObservableBoolean(true),
                            title = stringProvider.getString(R.string.compare_plans_multiline_switch_plan_label),
                            style = stylePpc.multilineComparePlansSwitchStyle,
                            id = rogers.platform.feature.topup.R.id.view_multiline_ppc_switch,
                            contentIdentifierKey = entity
                                .subscriptionAlias
                                .toString(),
                            contentDescription = stringProvider.getString(R.string.compare_plans_multiline_switch_plan_label_alt_text),
                        )
                    )
                    // Marks this line's plan as switched on, matching the switch's initial checked
                    // state, under the same alias string the switch uses as its key.
                    presenter.planActivatedMap[entity.subscriptionAlias.toString()] = true
                }

                // member discounts
                if (configManager.featureEnabled("Show Discounts Comparison")) {
                    // The banner is built only when the new-discount list exists and has at least
                    // one entry; a null or empty list adds nothing.
                    recommendedPlans.discounts?.new?.let { discounts ->
                        if (discounts.isNotEmpty()) {
                            // Re-reads the same list already bound as discounts, so the null
                            // checks just below always pass here.
                            val recommendedDiscounts: List<PlanUpgradeAddOn>? = recommendedPlans.discounts?.new
                            // newDiscountBanner gathers one formatted line per discount, each
                            // ending in a newline. finalNewDiscountBanner keeps only the caption
                            // of the last discount seen.
                            var newDiscountBanner = ""
                            var finalNewDiscountBanner = ""
                            if (recommendedPlans.discounts != null && recommendedDiscounts != null) {
                                // With two discounts, the banner gets two lines, and
                                // finalNewDiscountBanner ends as the per-month caption built from
                                // the second item's price. That caption is what convertToBold
                                // receives.
                                for (i in recommendedDiscounts) {
                                    val planUpgradeAddOn = i
                                    planUpgradeAddOn.let {
                                        val cost =
                                            planUpgradeAddOn.price?.asLocalizedCurrency(
                                                languageFacade = languageFacade
                                            ).toString()
                                        // The caption is the localized price placed into the
                                        // per-month format; the same format is used for add-on and
                                        // discount rows further down.
                                        val caption: String =
                                            stringProvider.getString(R.string.plan_cost_per_month_format, cost)
                                        val detailCaption: String =
                                            planUpgradeAddOn.description?.getLocalized(languageFacade).toString()
                                        finalNewDiscountBanner = caption
                                        // Each banner line fills discount_plan_banner_description
                                        // with the per-month caption and the localized
                                        // description.
                                        newDiscountBanner += stringProvider.getString(
                                            R.string.discount_plan_banner_description,
                                            caption,
                                            detailCaption
                                        ) + "\n"
                                    }
                                }

                            }
                            // The title is the same for every line; only the description changes
                            // with the discounts.
                            val newDiscountActionText = stringProvider.getString(
                                R.string.compare_plans_current_plan_discounts_new_title_text
                            )
                            // Only the last caption is passed to convertToBold, so only that text
                            // is the bolding target within the joined banner.
                            val newDiscountDescription = newDiscountBanner.convertToBold(finalNewDiscountBanner)
                            // A descriptionMaxLines of Int.MAX_VALUE lets every discount line show
                            // without truncation. The right icon is hidden and given -1.
                            planComparisonViewStates.add(
                                PageActionViewState(
                                    title = newDiscountActionText,
                                    description = newDiscountDescription,
                                    descriptionMaxLines = Int.MAX_VALUE,
                                    iconLeftRes = stylePpc.multilineComparePlansNewDiscountIcon,
                                    style = stylePpc.multilineComparePlansNewDiscountStyle,
                                    id = R.id.view_compare_plan_discounts_new,
                                    iconRightRes = -1,
                                    titleVisible = true,
                                    descriptionVisible = true,
                                    iconLeftVisible = true,
                                    iconRightVisible = false
                                )
                            )
                        }
                    }
                }
                // startOffset sums current plan prices in dollars and minWidth sums recommended
                // plan prices. A missing price adds 0.0, and both add to whatever the presenter
                // already holds. For current prices of 50 and 65 on two queued lines, startOffset
                // grows by 115.0.
                presenter.startOffset += details.price
                    ?.asDollars()
                    ?: 0.0
                presenter.minWidth +=
                    recommendedPlans.price?.plan?.asDollars()
                        ?: 0.0

                // An empty string is used when a price is missing, and the same string goes into
                // both the styled amount and the accessibility text.
                val currentPlanAmount: String = details.price?.asLocalizedCurrency(languageFacade = languageFacade)
                    ?: ""
                val newPlanAmount: String = recommendedPlans
                    .price
                    ?.plan
                    ?.asLocalizedCurrency(languageFacade = languageFacade)
                    ?: ""

                // The result is given an empty fallback so the show flags on the price row can
                // test it with isNotBlankOrNull.
                val currentAmountNotes: String =
                    stringProvider.getString(R.string.current_plan_price_disclaimer) ?: ""
                val newAmountNotes: String =
                    stringProvider.getString(R.string.recommended_plan_price_disclaimer) ?: ""

                // Column titles for the price row. In every row of a section the left side is the
                // current plan and the right side is the recommended plan.
                val currentAmountTitle: String = stringProvider.getString(R.string.compare_plans_multiline_comparison_chart_current_plan_label)
                val newAmountTitle = stringProvider.getString(R.string.compare_plans_multiline_comparison_chart_recommended_plan_label)

                // The shown amount is built by interactor.getPlanMonthlyAmount from the localized
                // price, the perMonth suffix and the secondary font style and size. The same call
                // is reused below for the combined totals.
                val currentAmountContentDescription: CharSequence = interactor.getPlanMonthlyAmount(
                    currentPlanAmount,
                    perMonth,
                    stylePpc.multilineComparePlansCostItemSecondaryFontStyle,
                    stylePpc.multilineComparePlansCostItemSecondaryFontSize,
                    spannableFacade
                )

                // The recommended price is formatted the same way, so both columns render alike.
                val newAmountContentDescription: CharSequence = interactor.getPlanMonthlyAmount(
                    newPlanAmount,
                    perMonth,
                    stylePpc.multilineComparePlansCostItemSecondaryFontStyle,
                    stylePpc.multilineComparePlansCostItemSecondaryFontSize,
                    spannableFacade
                )
                // Price row: each side's disclaimer is shown only when its string is not blank.
                planComparisonViewStates.add(
                    DataRowViewState(
                        leftText = currentAmountTitle,
                        rightText = newAmountTitle,
                        style = stylePpc.multilineComparePlansCostStyle,
                        showExtendedText = true,
                        leftExtendedText = currentAmountContentDescription,
                        rightExtendedText = newAmountContentDescription,
                        leftContentDescription = stringProvider.getString(
                            R.string.compare_plans_current_plan_lbl_alt_text, currentPlanAmount
                        ),
                        rightContentDescription = stringProvider.getString(
                            R.string.compare_plans_recommended_plan_lbl_alt_text, newPlanAmount
                        ),
                        leftDescriptionText = currentAmountNotes,
                        rightDescriptionText = newAmountNotes,
                        showLeftDescriptionText = currentAmountNotes.isNotBlankOrNull(),
                        showRightDescriptionText = newAmountNotes.isNotBlankOrNull(),
                        id = R.id.view_compare_plans_price
                    )
                )
                // Divider after the price row; each later block also ends with one.
                val topDivider = SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle)
                planComparisonViewStates.add(topDivider)
                // maxWidth sums current plan data and endOffset sums recommended plan data, both
                // in kilobytes taken from the first DATA allowance. A plan with no data allowance
                // adds 0.0.
                presenter.maxWidth += details.allowances?.find { it.type == AllowanceType.DATA }?.size?.asKilobytes() ?: 0.0
                presenter.endOffset += (recommendedPlans.details?.allowances?.find { it.type == AllowanceType.DATA }?.size?.asKilobytes() ?: 0.0)
                // The interactor returns a pair: the first value is the formatted size and the
                // second is a string resource id used as its format. The text is therefore
                // produced by stringProvider.getString(second, first).
                val currentPlanDataPair = interactor.getKbAsLocalizedDataSizeAndScale(
                    details.allowances?.find { it.type == AllowanceType.DATA }?.size?.asKilobytes()
                        ?: 0.0,
                    languageFacade
                )
                // Uses the recommended plan's details; with no details or no DATA allowance it
                // formats 0.0.
                val newPlanDataPair: Pair<String, Int> = interactor.getKbAsLocalizedDataSizeAndScale(
                    recommendedPlans.details
                        ?.allowances?.find { it.type == AllowanceType.DATA }?.size?.asKilobytes()
                        ?: 0.0,
                    languageFacade
                )

                // Only the current plan falls back to the not-included text, and only when the
                // formatted size is exactly "0". The recommended side always shows its formatted
                // size.
                val currentPlanData = if (currentPlanDataPair.first.equals("0")) stringProvider.getString(R.string.compare_plans_not_included)
                else stringProvider.getString(currentPlanDataPair.second, currentPlanDataPair.first)

                // For example, a pair of "5" and a resource id yields the string at that id filled
                // with "5".
                val newPlanData = stringProvider.getString(newPlanDataPair.second, newPlanDataPair.first)

                // Both column headers use the same non-infinite data label.
                val currentAmountData =
                    stringProvider.getString(R.string.compare_plans_multiline_comparison_chart_non_infinite_plan_data_label)
                val newAmountData =
                    stringProvider.getString(R.string.compare_plans_multiline_comparison_chart_non_infinite_plan_data_label)

                planComparisonViewStates.add(
                    DataRowViewState(
                        leftText = currentAmountData,
                        rightText = newAmountData,
                        style = stylePpc.multilineComparePlansDataStyle,
                        showExtendedText = true,
                        leftExtendedText = currentPlanData,
                        rightExtendedText = newPlanData,
                        leftContentDescription = stringProvider.getString(
                            R.string.compare_plans_multiline_current_plan_monthly_data_label_alt_text, currentPlanData
                        ),
                        rightContentDescription = stringProvider.getString(
                            R.string.compare_plans_multiline_recommended_plan_monthly_data_label_alt_text, newPlanData
                        ),
                        id = R.id.view_compare_plans_data
                    )
                )
                // Divider closing the data row.
                planComparisonViewStates.add(SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle))
                // A talk row is added when either plan lists TALK in allowancesType. The let
                // branch handles a current plan that has TALK; the run branch checks the
                // recommended plan only when the current one has none.
                details.allowancesType?.find { it == AllowanceType.TALK }?.let {
                    val currentPlanTalkInfo = StringBuilder()
                    val newPlanTalkInfo = StringBuilder()
                    // addTalkFeatures fills each StringBuilder from that plan's features. The
                    // builders go straight into the row as extended text and as format arguments
                    // of the accessibility strings.
                    presenter.addTalkFeatures(details.features, currentPlanTalkInfo, languageFacade, stringProvider)
                    presenter.addTalkFeatures(recommendedPlans.details?.features, newPlanTalkInfo, languageFacade, stringProvider)

                    planComparisonViewStates.add(
                        DataRowViewState(
                            leftText = stringProvider.getString(R.string.compare_plans_talk_lbl),
                            rightText = stringProvider.getString(R.string.compare_plans_talk_lbl),
                            style = stylePpc.multilineComparePlansTalkAndTextStyle,
                            showExtendedText = true,
                            leftExtendedText = currentPlanTalkInfo,
                            rightExtendedText = newPlanTalkInfo,
                            leftContentDescription = stringProvider.getString(
                                R.string.compare_plans_current_talk_lbl_alt_text, currentPlanTalkInfo
                            ),
                            rightContentDescription = stringProvider.getString(
                                R.string.compare_plans_recommended_talk_lbl_alt_text, newPlanTalkInfo
                            ),
                            id = R.id.view_compare_plans_talk
                        )
                    )
                    // The let block ends in add, which returns a non-null Boolean. So the elvis
                    // run below executes only when find returned null, never after a row was added
                    // here.
                    planComparisonViewStates.add(SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle))
                } ?: run {
                    // Builds the same row as the branch above, but only when the current plan
                    // lacks TALK and the recommended plan has it.
                    if (recommendedPlans.details?.allowancesType?.find { it == AllowanceType.TALK } != null) {
                        val currentPlanTalkInfo = StringBuilder()
                        val newPlanTalkInfo = StringBuilder()
                        presenter.addTalkFeatures(details.features, currentPlanTalkInfo, languageFacade, stringProvider)
                        presenter.addTalkFeatures(recommendedPlans.details?.features, newPlanTalkInfo, languageFacade, stringProvider)

                        planComparisonViewStates.add(
                            DataRowViewState(
                                leftText = stringProvider.getString(R.string.compare_plans_talk_lbl),
                                rightText = stringProvider.getString(R.string.compare_plans_talk_lbl),
                                style = stylePpc.multilineComparePlansTalkAndTextStyle,
                                showExtendedText = true,
                                leftExtendedText = currentPlanTalkInfo,
                                rightExtendedText = newPlanTalkInfo,
                                leftContentDescription = stringProvider.getString(
                                    R.string.compare_plans_current_talk_lbl_alt_text, currentPlanTalkInfo
                                ),
                                rightContentDescription = stringProvider.getString(
                                    R.string.compare_plans_recommended_talk_lbl_alt_text, newPlanTalkInfo
                                ),
                                id = R.id.view_compare_plans_talk
                            )
                        )
                        planComparisonViewStates.add(SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle))
                    }
                }

                // Text rows follow the same rule as talk rows: shown when either plan lists TEXT,
                // with the current plan checked first.
                details.allowancesType?.find { it == AllowanceType.TEXT }?.let {
                    val currentPlanTextInfo = StringBuilder()
                    val newPlanTextInfo = StringBuilder()
                    // addTextFeatures fills the builders the same way addTalkFeatures does for the
                    // talk row.
                    presenter.addTextFeatures(details.features, currentPlanTextInfo, languageFacade, stringProvider)
                    presenter.addTextFeatures(recommendedPlans.details?.features, newPlanTextInfo, languageFacade, stringProvider)

                    planComparisonViewStates.add(
                        DataRowViewState(
                            leftText = stringProvider.getString(R.string.compare_plans_text_lbl),
                            rightText = stringProvider.getString(R.string.compare_plans_text_lbl),
                            style = stylePpc.multilineComparePlansTalkAndTextStyle,
                            showExtendedText = true,
                            leftExtendedText = currentPlanTextInfo,
                            rightExtendedText = newPlanTextInfo,
                            leftContentDescription = stringProvider.getString(
                                R.string.compare_plans_current_text_lbl_alt_text, currentPlanTextInfo
                            ),
                            rightContentDescription = stringProvider.getString(
                                R.string.compare_plans_recommended_text_lbl_alt_text, newPlanTextInfo
                            ),
                            id = R.id.view_compare_plans_text
                        )
                    )
                    planComparisonViewStates.add(SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle))
                } ?: run {
                    // Reached only when the current plan has no TEXT allowance type; adds the row
                    // if the recommended plan has one.
                    if (recommendedPlans.details?.allowancesType?.find { it == AllowanceType.TEXT } != null) {
                        val currentPlanTextInfo = StringBuilder()
                        val newPlanTextInfo = StringBuilder()
                        presenter.addTextFeatures(details.features, currentPlanTextInfo, languageFacade, stringProvider)
                        presenter.addTextFeatures(recommendedPlans.details?.features, newPlanTextInfo, languageFacade, stringProvider)

                        planComparisonViewStates.add(
                            DataRowViewState(
                                leftText = stringProvider.getString(R.string.compare_plans_text_lbl),
                                rightText = stringProvider.getString(R.string.compare_plans_text_lbl),
                                style = stylePpc.multilineComparePlansTalkAndTextStyle,
                                showExtendedText = true,
                                leftExtendedText = currentPlanTextInfo,
                                rightExtendedText = newPlanTextInfo,
                                leftContentDescription = stringProvider.getString(
                                    R.string.compare_plans_current_text_lbl_alt_text, currentPlanTextInfo
                                ),
                                rightContentDescription = stringProvider.getString(
                                    R.string.compare_plans_recommended_text_lbl_alt_text, newPlanTextInfo
                                ),
                                id = R.id.view_compare_plans_text
                            )
                        )
                        planComparisonViewStates.add(SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle))
                    }
                }

                // region Add-ons

                if (configManager.featureEnabled("Show AddOns Comparison")) {
                    // The header appears when at least one of addOns and droppedAddOns has items.
                    // When both are null or empty, the whole add-ons block is skipped.
                    if (!(recommendedPlans.addOns.isNullOrEmpty() && recommendedPlans.droppedAddOns.isNullOrEmpty())) {
                        planComparisonViewStates.add(
                            DataRowViewState(
                                leftText = stringProvider.getString(R.string.compare_plans_current_plan_addons_title_text),
                                rightText = stringProvider.getString(R.string.compare_plans_current_plan_carried_over_title_text),
                                style = stylePpc.multilineComparePlansCostStyle,
                                id = R.id.view_compare_plan_addons_header
                            )
                        )
                        // Add-ons kept on the new plan use the carried-over style. Each item shows
                        // its description, a newline and its per-month price, followed by its own
                        // divider.
                        recommendedPlans.addOns?.forEach { addOns ->
                            val priceValue = addOns.price?.asLocalizedCurrency(languageFacade = languageFacade)
                            val newPlanMessage = addOns.description?.getLocalized(languageFacade).toString()
                            planComparisonViewStates.addAll(
                                mutableListOf(
                                    DataRowViewState(
                                        leftText = "",
                                        rightText = "",
                                        style = stylePpc.multilineComparePlansAddOnsAndDiscountsCarriedOverStyle,
                                        leftDescriptionText = newPlanMessage + " \n" +
                                            stringProvider.getString(R.string.plan_cost_per_month_format, priceValue.toString()),
                                        showLeftDescriptionText = true,
                                        id = R.id.view_compare_plan_addons_item
                                    ),
                                    SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle)
                                )
                            )
                        }
                        // Dropped add-ons use the not-carried-over style but otherwise match the
                        // rows above, including the same item id.
                        recommendedPlans.droppedAddOns?.forEach { addOns ->
                            val priceValue = addOns.price?.asLocalizedCurrency(languageFacade = languageFacade)
                            val currentPlanMessage = addOns.description?.getLocalized(languageFacade).toString()
                            planComparisonViewStates.addAll(
                                mutableListOf(
                                    DataRowViewState(
                                        leftText = "",
                                        rightText = "",
                                        style = stylePpc.multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle,
                                        leftDescriptionText = currentPlanMessage + " \n" +
                                            stringProvider.getString(R.string.plan_cost_per_month_format, priceValue.toString()),
                                        showLeftDescriptionText = true,
                                        id = R.id.view_compare_plan_addons_item),
                                    SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle)
                                )
                            )
                        }
                    }
                }
                //endregion

                // Member Discounts

                if (configManager.featureEnabled("Show Discounts Comparison")) {
                    // Uses the same discounts flag as the new-discount banner above. This section
                    // appears when carriedOver or removed has items.
                    if (!(recommendedPlans.discounts?.carriedOver.isNullOrEmpty()
                                && recommendedPlans.discounts?.removed.isNullOrEmpty())
                    ) {
                        // The left header names current discounts; the right header reuses the
                        // carried-over title from the add-ons header.
                        planComparisonViewStates.add(
                            DataRowViewState(
                                leftText = stringProvider.getString(R.string.compare_plans_current_plan_discounts_title_text),
                                rightText = stringProvider.getString(R.string.compare_plans_current_plan_carried_over_title_text),
                                style = stylePpc.multilineComparePlansCostStyle,
                                id = R.id.view_compare_plan_discounts_header
                            )
                        )
                        // In discount rows, the price line starts with "-" directly before the
                        // per-month price, placed after the description and a newline.
                        recommendedPlans.discounts?.carriedOver?.forEach { discounts ->
                            val priceValue = discounts.price?.asLocalizedCurrency(languageFacade = languageFacade)
                            val newPlanMessage = discounts.description?.getLocalized(languageFacade).toString()
                            planComparisonViewStates.addAll(
                                mutableListOf(
                                    DataRowViewState(
                                        leftText = "",
                                        rightText = "",
                                        style = stylePpc.multilineComparePlansAddOnsAndDiscountsCarriedOverStyle,
                                        leftDescriptionText = newPlanMessage + " \n-" +
                                            stringProvider.getString(R.string.plan_cost_per_month_format, priceValue.toString()),
                                        showLeftDescriptionText = true,
                                        id = R.id.view_compare_plan_discounts_item
                                    ),
                                    SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle)
                                )
                            )
                        }
                        // Removed discounts use the not-carried-over style with the same
                        // minus-prefixed layout.
                        recommendedPlans.discounts?.removed?.forEach { discounts ->
                            val priceValue = discounts.price?.asLocalizedCurrency(languageFacade = languageFacade)
                            val currentPlanMessage = discounts.description?.getLocalized(languageFacade).toString()
                            planComparisonViewStates.addAll(
                                mutableListOf(
                                    DataRowViewState(
                                        leftText = "",
                                        rightText = "",
                                        style = stylePpc.multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle,
                                        leftDescriptionText = currentPlanMessage + " \n-" +
                                            stringProvider.getString(R.string.plan_cost_per_month_format, priceValue.toString()),
                                        showLeftDescriptionText = true,
                                        id = R.id.view_compare_plan_discounts_item),
                                    SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle)
                                )
                            )
                        }
                    }
                }

                // The more-details row carries one button per plan. It is keyed through
                // contentIdentifierKey by the line's alias, the same key the switch row uses.
                planComparisonViewStates.add(
                    DataRowViewState(
                        leftText = stringProvider.getString(R.string.compare_plans_more_details_lbl),
                        rightText = stringProvider.getString(R.string.compare_plans_more_details_lbl),
                        style = stylePpc.multilineComparePlansMoreDetailsStyle,
                        contentIdentifierKey = entity
                            .subscriptionAlias
                            .toString(),
                        leftButtonContentDescription = stringProvider.getString(R.string.compare_plans_view_current_plan_details_alt_text),
                        rightButtonContentDescription = stringProvider.getString(R.string.compare_plans_view_recommended_plan_details_alt_text),
                        id = R.id.view_compare_plans_view_more_details,
                        leftButtonId = R.id.button_more_details_existing,
                        rightButtonId = R.id.button_more_details_recommended
                    )
                )
                // Closes each line's section with a large space.
                planComparisonViewStates.add(
                    SpaceViewState(style = stylePpc.baseFragmentStyle.largeSpaceViewStyle)
                )
//        update the main view state
                viewStates.add(
                    DividerViewState(
                        style = stylePpc.multilineComparePlansRowDividerStyle
                    )
                )
                // Each header gets a fresh id from View.generateViewId and starts expanded.
                // lineNumber splits the text of subscriptionNumber into 3-3-4 digits, so
                // 1234567890 becomes 123-456-7890; text shorter than ten characters makes
                // subSequence throw. The same planComparisonViewStates list is passed as the
                // children and then appended to viewStates.
                viewStates.add(
                    ExpandableItemParentViewState(
                        id = View.generateViewId(),
                        style = stylePpc.multilineComparePlansMultilineExpandableItemViewStyle,
                        defaultExpanded = true,
                        firstName = entity
                            .firstName ?: "",
                        lineNumber = "${
                            entity
                                .subscriptionNumber.toString()
                                .subSequence(0, 3)
                        }-${
                            entity
                                .subscriptionNumber.toString()
                                .subSequence(3, 6)
                        }-${
                            entity
                                .subscriptionNumber.toString()
                                .subSequence(6, 10)
                        }",
                        carrierIcon = rogers.platform.view.R.drawable.ic_account_icon,
                        chevronLayoutIsVisible = true,
                        collapsedChevronIcon = rogers.platform.view.R.drawable.ic_chevron_down,
                        expandedChevronIcon = rogers.platform.view.R.drawable.ic_chevron_up,
                        chevronIconIsVisible = true,
                        itemViewState = planComparisonViewStates,
                        contentDescription = entity
                            .subscriptionAlias
                            .toString(),
                    )
                )
                // Appending right after the header places the line's rows directly below it in the
                // flat list.
                viewStates.addAll(planComparisonViewStates)
            }
            // Read after the loop, so each sum includes every queued line handled in this call
            // plus anything the presenter held before.
            val minWidth = presenter.minWidth.toString()
            val startOffset = presenter.startOffset.toString()
            // Total data in kilobytes goes through the same size-and-format-resource pair as each
            // line's data row.
            val totalDataPair = interactor.getKbAsLocalizedDataSizeAndScale(
                presenter.maxWidth,
                languageFacade
            )
            val totalEndDataPair = interactor.getKbAsLocalizedDataSizeAndScale(
                presenter.endOffset,
                languageFacade
            )
            // totalPlanCost comes from startOffset, the current-plan sum. The Double is turned
            // into a string and wrapped as a dollar Unit before localizing, so 115.0 becomes
            // "115.0" first.
            val totalPlanCost = Unit(startOffset, UnitType.DOLLARS).asLocalizedCurrency(languageFacade = languageFacade)
            // totalStartCost comes from minWidth, the recommended-plan sum, converted the same
            // way.
            val totalStartCost =
                Unit(minWidth, UnitType.DOLLARS).asLocalizedCurrency(languageFacade = languageFacade)
            // The totals use the pair's format resource, so the unit follows whatever size the
            // interactor chose.
            val totalPlanData: String = stringProvider.getString(totalDataPair.second, totalDataPair.first)
            val totalEndPlanData: String = stringProvider.getString(totalEndDataPair.second, totalEndDataPair.first)
            // count comes from the eligibility and the number of entries in the constructor's
            // statusByCtn, not from the number of sections rendered. It fills the format argument
            // of the combined labels.
            presenter.count = presenter.getEligibleLinesCount(
                eligibility,
                this.multilineTvmRecommendedPlans.statusByCtn.size
            )
            // Summary block: divider, header text, combined price row, divider, combined data row.
            viewStates.add(
                DividerViewState(
                    style = stylePpc.multilineComparePlansRowDividerStyle
                )
            )
            viewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.tvm_multiline_plan_summary),
                    style = stylePpc.multilineComparePlansMultilineHeaderStyle,
                    id = rogers.platform.feature.topup.R.id.tvm_multiline_plan_summary
                )
            )
            // presenter.count is the format argument; a count of 3 fills both titles with 3.
            val currentPlanCombinedAmountTitle: String = stringProvider.getString(
                R.string.compare_plans_multiline_comparison_chart_combined_current_plans_label, presenter.count
            )
            val newPlanCombinedAmountTitle: String = stringProvider.getString(
                R.string.compare_plans_multiline_comparison_chart_combined_new_plans_label, presenter.count
            )

            // The left side uses the current-plan sum and the right side the recommended-plan sum,
            // each with the per-month suffix.
            val currentPlanCombinedAmountContentDescription: CharSequence = interactor.getPlanMonthlyAmount(
                totalPlanCost.toString(),
                perMonth,
                stylePpc.multilineComparePlansCostItemSecondaryFontStyle,
                stylePpc.multilineComparePlansCostItemSecondaryFontSize,
                spannableFacade
            )

            val newPlanCombinedAmountContentDescription: CharSequence = interactor.getPlanMonthlyAmount(
                totalStartCost.toString(),
                perMonth,
                stylePpc.multilineComparePlansCostItemSecondaryFontStyle,
                stylePpc.multilineComparePlansCostItemSecondaryFontSize,
                spannableFacade
            )

            viewStates.add(
                DataRowViewState(
                    leftText = currentPlanCombinedAmountTitle,
                    rightText = newPlanCombinedAmountTitle,
                    style = stylePpc.multilineComparePlansCostStyle,
                    showExtendedText = true,
                    leftExtendedText = currentPlanCombinedAmountContentDescription,
                    rightExtendedText = newPlanCombinedAmountContentDescription,
                    id = rogers.platform.feature.topup.R.id.view_compare_plans_price_total,
                    leftContentDescription = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_current_plans_label_alt_text, presenter.count
                    ),
                    rightContentDescription = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_new_plans_label_alt_text, presenter.count
                    )
                )
            )
            // Divider between the combined cost row and the combined data row.
            viewStates.add(SplitDividerViewState(stylePpc.multilineComparePlansTopDividerStyle))
            // The left side shows summed current data and the right side summed recommended data,
            // with the same label on both.
            viewStates.add(
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label),
                    rightText = stringProvider.getString(R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label),
                    style = stylePpc.multilineComparePlansTalkAndTextStyle,
                    showExtendedText = true,
                    leftExtendedText = totalPlanData,
                    rightExtendedText = totalEndPlanData,
                    id = rogers.platform.feature.topup.R.id.view_compare_plans_price_total_data,
                    leftContentDescription = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label_alt_text, totalPlanData
                    ),
                    rightContentDescription = stringProvider.getString(
                        R.string.compare_plans_multiline_comparison_chart_combined_new_plans_total_monthly_data_label_alt_text, totalEndPlanData
                    )
                )
            )
            // If the presenter's view is null, both the button update and the list hand-off are
            // skipped, while the presenter fields set above stay changed.
            presenter.view?.switchPlansButtonState(
                ButtonViewState(
                    title = stringProvider.getString(R.string.compare_plans_multiline_next_step_button_label),
                    style = stylePpc.multilineComparePlansSwitchPlanButtonStyle,
                    contentDescription = stringProvider.getString(R.string.compare_plans_multiline_next_step_button_label_alt_text),
                    id = rogers.platform.feature.topup.R.id.add_confirmation_button
                )
            )
            // Hands over the whole accumulated viewStates list, including any states it held
            // before this build.
            presenter.view?.showViewStates(viewStates)
        }
    }
}
