/*
 * Turns a triple of the current plan, the recommended plan summary and the top-up lists into the
 * rows of the compare-plans screen. One call marks the offer as viewed, tags a page view, and
 * copies the recommended plan's category, code, name and price into the presenter's order result.
 * It then sends the switch-plan button to the view and appends rows to the shared viewStates list
 * in a fixed order: header, new discounts, price, data, talk, text, add-ons, discounts, more
 * details and, for an infinite plan, a footer. Config flags gate the discount and add-on sections.
 * The finished list goes to the view in a single call at the end.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans

import rogers.platform.analytics.extensions.orNA
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PpcBuyFlowPageEvent
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.extensions.getLocalized
import rogers.platform.service.extensions.isInfinite
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SplitDividerViewState
import rogers.platform.view.adapter.common.TextViewState
import unnamed.UtilityHelpers

/**
 * Implements the function type over the triple, so an instance can be called directly or passed
 * wherever a callback taking that triple is expected. The viewStates list comes from the caller
 * and is only appended to here, never cleared, so each call adds its rows after whatever the list
 * already holds.
 */
internal class ComparePlansTripleHandler(
    private val ppcSession: PpcSession,
    private val presenter: ComparePlansPresenter,
    private val stringProvider: StringProvider,
    private val style: ComparePlansFragmentStyle,
    private val viewStates: MutableList<AdapterViewState>,
    private val configManager: ConfigManager,
    private val languageFacade: LanguageFacade,
    private val interactor: ComparePlansContract.Interactor,
    private val spannableFacade: SpannableFacade
) : (Triple<PlanDetails, PlanUpgradeSummary, TopUpLists>) -> Unit {
    @Suppress("NestedBlockDepth")
    override fun invoke(triple: Triple<PlanDetails, PlanUpgradeSummary, TopUpLists>) {
        // Destructuring follows Triple order: first is the current plan, second the recommended
        // plan summary, third the top-up lists whose bonus entries feed the data row.
        val (existingPlan, recommendedPlan, planTopUpLists) = triple
        // Runs before any other step and does not depend on analytics being present, so the offer
        // is marked viewed even when no event is tagged.
        ppcSession.setPpcOfferViewed(true)

        // Tagging happens only when both analytics and the usage analytics provider are non-null.
        // When either is null, ppcOrderResult is also left untouched.
        presenter.analytics?.let { analytics ->
            presenter.usageAnalyticsProvider?.let { provider ->
                val planCategory = recommendedPlan.details?.type.toString()
                // Same as the category: a missing description becomes the string "null" rather
                // than an empty string.
                val planName = recommendedPlan.details?.description?.getLocalized(languageFacade).toString()
                val planCode = recommendedPlan.code.orNA()
                val planPrice = recommendedPlan.price?.plan?.value.orNA()
                // The three boolean flags are passed by position, so their order must match the
                // PpcBuyFlowPageEvent constructor.
                analytics.tagView(
                    PpcBuyFlowPageEvent(
                        provider,
                        provider.plan.ppcComparePlansPageName,
                        provider.plan.planPageLevel2,
                        provider.plan.ppcPageLevel3,
                        provider.plan.singleLinePpc,
                        planCategory,
                        planCode,
                        planName,
                        planPrice,
                        false,
                        true,
                        false,
                        events = provider.plan.planEventProdView,
                        appSource = presenter.appSource
                    )
                )
                // Stores the same four values that were just tagged, so the order result matches
                // the analytics event. showEmailAddress is forced to false on every tagged view.
                presenter.ppcOrderResult.category = planCategory
                presenter.ppcOrderResult.id = planCode
                presenter.ppcOrderResult.name = planName
                presenter.ppcOrderResult.price = planPrice
                presenter.ppcOrderResult.showEmailAddress = false
            }
        }

        // The button state goes to the view separately from the row list. With no attached view,
        // the call is skipped.
        presenter.view?.switchPlansButtonState(
            ButtonViewState(
                title = stringProvider.getString(R.string.compare_plans_switch_plan_lbl),
                style = style.comparePlansSwitchPlanButtonStyle,
                contentDescription = stringProvider.getString(R.string.compare_plans_switch_plan_lbl_alt_text),
                id = R.id.add_confirmation_button
            )
        )
        // The header is the first row this method adds, ahead of any discount card or divider.
        viewStates.add(
            TextViewState(
                text = stringProvider.getString(R.string.compare_plans_header_message),
                style = style.comparePlansHeaderStyle,
                id = R.id.view_compare_plans_header_text
            )
        )

        // Collects one line per new discount, each ending in a newline, so the card lists them one
        // under another.
        val discountDescription = StringBuilder()
        // Holds the formatted price of the last new discount, shown in bold
        var discountDescriptionHeader = ""

        // The flag is looked up by its exact name. The same flag also gates the carried-over and
        // removed discounts section further down.
        if (configManager.featureEnabled("Show Discounts Comparison")) {
            // After the emptiness check, the loop reads recommendedPlan.discounts again instead of
            // discountsNew. Both refer to the same object here.
            recommendedPlan.discounts?.let { discountsNew ->
                if (!discountsNew.new.isNullOrEmpty()) {
                    recommendedPlan.discounts?.new?.forEach { discount ->
                        val discountName = discount.description?.getLocalized(languageFacade).toString()
                        // Overwritten on every pass, so after the loop it holds only the last
                        // discount's price. Example: new discounts priced 5 and 10 leave the
                        // header holding the formatted 10, and only that text is passed to
                        // convertToBold.
                        discountDescriptionHeader = stringProvider.getString(
                            R.string.plan_cost_per_month_format,
                            discount.price?.asLocalizedCurrency(languageFacade = languageFacade).toString()
                        )
                        discountDescription.append(
                            stringProvider.getString(
                                R.string.discount_plan_banner_description,
                                discountDescriptionHeader,
                                discountName
                            )
                        ).append("\n")
                    }
                    // A single card holds all new discounts. descriptionMaxLines is Int.MAX_VALUE
                    // so a long list of discount lines is not cut off, and the right icon is
                    // hidden with a -1 resource.
                    viewStates.add(
                        PageActionViewState(
                            title = stringProvider.getString(R.string.compare_plans_current_plan_discounts_new_title_text),
                            description = discountDescription.toString().convertToBold(discountDescriptionHeader),
                            descriptionMaxLines = Int.MAX_VALUE,
                            iconLeftRes = style.comparePlansNewDiscountIcon,
                            style = style.comparePlansNewDiscountStyle,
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

        // The top-style divider separates the header area from the price comparison row.
        viewStates.add(SplitDividerViewState(style.comparePlansTopDividerStyle))

        // orEmpty gives an empty amount when the current plan has no price, so the row still
        // renders with only the unit.
        val planCost = existingPlan.price?.asLocalizedCurrency(languageFacade = languageFacade).orEmpty()
        val summaryPlanCost =
            recommendedPlan.price?.plan?.asLocalizedCurrency(languageFacade = languageFacade).orEmpty()
        // The per-month format filled with an empty amount, which leaves just the unit text.
        // getPlanMonthlyAmount then combines it with each plan's price in the secondary font style
        // and size.
        val costUnit = stringProvider.getString(R.string.plan_cost_per_month_format, "")
        // Each disclaimer line below a price shows only when its text is non-blank, so leaving a
        // disclaimer string empty hides it without code changes.
        val currentPlanDisclosureText =
            stringProvider.getString(R.string.current_plan_price_disclaimer).orEmpty()
        val recommendedPlanDisclosureText =
            stringProvider.getString(R.string.recommended_plan_price_disclaimer).orEmpty()
        // Price row: the current plan sits on the left and the recommended plan on the right. The
        // accessibility descriptions read the plain formatted price rather than the styled text.
        viewStates.add(
            DataRowViewState(
                leftText = stringProvider.getString(R.string.compare_plans_current_plan_lbl),
                rightText = stringProvider.getString(R.string.compare_plans_recommended_plan_lbl),
                showExtendedText = true,
                leftExtendedText = interactor.getPlanMonthlyAmount(
                    planCost,
                    costUnit,
                    style.comparePlansCostItemSecondaryFontStyle,
                    style.comparePlansCostItemSecondaryFontSize,
                    spannableFacade
                ),
                rightExtendedText = interactor.getPlanMonthlyAmount(
                    summaryPlanCost,
                    costUnit,
                    style.comparePlansCostItemSecondaryFontStyle,
                    style.comparePlansCostItemSecondaryFontSize,
                    spannableFacade
                ),
                style = style.comparePlansCostStyle,
                leftContentDescription = stringProvider.getString(
                    R.string.compare_plans_current_plan_lbl_alt_text,
                    planCost
                ),
                rightContentDescription = stringProvider.getString(
                    R.string.compare_plans_recommended_plan_lbl_alt_text,
                    summaryPlanCost
                ),
                leftDescriptionText = currentPlanDisclosureText,
                rightDescriptionText = recommendedPlanDisclosureText,
                showLeftDescriptionText = currentPlanDisclosureText.isNotBlankOrNull(),
                id = R.id.view_compare_plans_price,
                showRightDescriptionText = recommendedPlanDisclosureText.isNotBlankOrNull()
            )
        )
        // This divider closes the price row before the allowance rows that follow.
        viewStates.add(SplitDividerViewState(style.comparePlansDividerStyle))

        // Taken from the current plan only, yet it picks the data labels and accessibility text
        // for both columns and decides whether the reduced-speeds footer is added at the end.
        val isInfinite = existingPlan.type.isInfinite()
        val existingAllowances = existingPlan.allowances
        val summaryAllowances = recommendedPlan.details?.allowances
        val existingAllowancesTypes = existingPlan.allowancesType
        val summaryAllowancesTypes = recommendedPlan.details?.allowancesType
        // If any of the four lists is null, the data, talk and text rows are all skipped together.
        // Within this block, a row appears when either plan lists that allowance type.
        if (existingAllowances != null && summaryAllowances != null && existingAllowancesTypes != null && summaryAllowancesTypes != null) {
            (existingAllowancesTypes.find { it == AllowanceType.DATA }
                ?: summaryAllowancesTypes.find { it == AllowanceType.DATA })?.run {
                // A plan without a DATA allowance, or one with no size, counts as 0.0 here rather
                // than hiding the row.
                val dataSize =
                    existingAllowances.firstOrNull { it.type == AllowanceType.DATA }?.size?.asKilobytes()
                        ?: 0.0
                // The existing plan's data includes its bonus top-ups
                val bonusSize = planTopUpLists.bonusTopUp.sumOf { it.size.asKilobytes() }
                // Example: a base allowance of 1,000,000 plus bonus top-ups of 250,000 and 250,000
                // gives 1,500,000 before scaling.
                val totalData = dataSize + bonusSize
                // The returned pair holds the scaled amount first and, second, the string resource
                // id of the format to show it with. Both are used when dataText is built.
                val dataTextAndLabelPair =
                    interactor.getKbAsLocalizedDataSizeAndScale(totalData, languageFacade)
                // The recommended side gets no bonus top-ups added, so only the current plan's
                // total includes them.
                val summaryDataSize =
                    summaryAllowances.firstOrNull { it.type == AllowanceType.DATA }?.size?.asKilobytes()
                        ?: 0.0
                val summaryDataTextAndLabelPair =
                    interactor.getKbAsLocalizedDataSizeAndScale(summaryDataSize, languageFacade)

                // Label and summaryLabel below are picked by the same current-plan flag, so both
                // columns always show the same label.
                val label = if (isInfinite) {
                    stringProvider.getString(R.string.compare_plans_base_monthly_max_speed_data_lbl)
                } else {
                    stringProvider.getString(R.string.compare_plans_base_monthly_data_lbl)
                }
                val summaryLabel = if (isInfinite) {
                    stringProvider.getString(R.string.compare_plans_base_monthly_max_speed_data_lbl)
                } else {
                    stringProvider.getString(R.string.compare_plans_base_monthly_data_lbl)
                }

                // The pair's second value is the format resource and its first is the amount
                // placed into that format.
                val dataText =
                    stringProvider.getString(dataTextAndLabelPair.second, dataTextAndLabelPair.first)
                val summaryDataText = stringProvider.getString(
                    summaryDataTextAndLabelPair.second,
                    summaryDataTextAndLabelPair.first
                )

                // The infinite variants of the content descriptions are chosen by the same
                // current-plan flag as the visible labels.
                viewStates.add(
                    DataRowViewState(
                        leftText = label,
                        rightText = summaryLabel,
                        showExtendedText = true,
                        leftExtendedText = dataText,
                        rightExtendedText = summaryDataText,
                        style = style.comparePlansDataStyle,
                        leftContentDescription = stringProvider.getString(
                            if (isInfinite) R.string.compare_plans_current_plan_monthly_infinite_data_label_alt_text else R.string.compare_plans_current_plan_monthly_data_label_alt_text,
                            dataText
                        ),
                        rightContentDescription = stringProvider.getString(
                            if (isInfinite) R.string.compare_plans_recommended_plan_monthly_infinite_data_label_alt_text else R.string.compare_plans_recommended_plan_monthly_data_label_alt_text,
                            summaryDataText
                        ),
                        id = R.id.view_compare_plans_data
                    )
                )

                // Each allowance row is followed by its own divider, so a skipped row also skips
                // its divider.
                viewStates.add(SplitDividerViewState(style.comparePlansDividerStyle))
            }
            (existingAllowancesTypes.find { it == AllowanceType.TALK }
                ?: summaryAllowancesTypes.find { it == AllowanceType.TALK })?.run {
                // These builders start empty and are filled by the presenter from each plan's
                // features. The recommended side passes null features when details is missing.
                val talk = StringBuilder()
                val summaryTalk = StringBuilder()
                // The current plan's features fill the left column and the recommended plan's
                // features fill the right.
                presenter.addTalkFeatures(existingPlan.features, talk, languageFacade, stringProvider)
                presenter.addTalkFeatures(recommendedPlan.details?.features, summaryTalk, languageFacade, stringProvider)
                val talkLabel = stringProvider.getString(R.string.compare_plans_talk_lbl)
                val summaryTalkLabel = stringProvider.getString(R.string.compare_plans_talk_lbl)
                // The builders are passed as the extended text and also as format arguments to the
                // accessibility strings, so both show the same feature text.
                viewStates.add(
                    DataRowViewState(
                        leftText = talkLabel,
                        rightText = summaryTalkLabel,
                        showExtendedText = true,
                        leftExtendedText = talk,
                        rightExtendedText = summaryTalk,
                        style = style.comparePlansTalkAndTextStyle,
                        leftContentDescription = stringProvider.getString(
                            R.string.compare_plans_current_talk_lbl_alt_text,
                            talk
                        ),
                        rightContentDescription = stringProvider.getString(
                            R.string.compare_plans_recommended_talk_lbl_alt_text,
                            summaryTalk
                        ),
                        id = R.id.view_compare_plans_talk
                    )
                )
                // Divider after the talk row, added only when the talk row itself is added.
                viewStates.add(SplitDividerViewState(style.comparePlansDividerStyle))
            }

            (existingAllowancesTypes.find { it == AllowanceType.TEXT }
                ?: summaryAllowancesTypes.find { it == AllowanceType.TEXT })?.run {
                // Works like the talk row but through addTextFeatures. Both columns share one
                // label resource.
                val text = StringBuilder()
                val summaryText = StringBuilder()
                presenter.addTextFeatures(existingPlan.features, text, languageFacade, stringProvider)
                presenter.addTextFeatures(recommendedPlan.details?.features, summaryText, languageFacade, stringProvider)
                val textLabel = stringProvider.getString(R.string.compare_plans_text_lbl)
                val summaryTalkLabel = stringProvider.getString(R.string.compare_plans_text_lbl)
                // Uses the same style as the talk row, so both rows look alike on screen.
                viewStates.add(
                    DataRowViewState(
                        leftText = textLabel,
                        rightText = summaryTalkLabel,
                        showExtendedText = true,
                        leftExtendedText = text,
                        rightExtendedText = summaryText,
                        style = style.comparePlansTalkAndTextStyle,
                        leftContentDescription = stringProvider.getString(
                            R.string.compare_plans_current_text_lbl_alt_text,
                            text
                        ),
                        rightContentDescription = stringProvider.getString(
                            R.string.compare_plans_recommended_text_lbl_alt_text,
                            summaryText
                        ),
                        id = R.id.view_compare_plans_text
                    )
                )
                // Divider after the text row. It is the last row added inside the allowance block.
                viewStates.add(SplitDividerViewState(style.comparePlansDividerStyle))
            }
        }

        // The section shows when the flag is on and at least one of addOns or droppedAddOns is
        // non-empty. Example: no add-ons but one dropped add-on still shows the header and that
        // one row.
        if (configManager.featureEnabled("Show AddOns Comparison") && !(recommendedPlan.addOns.isNullOrEmpty() && recommendedPlan.droppedAddOns.isNullOrEmpty())) {
            viewStates.add(SplitDividerViewState(style.comparePlansTopDividerStyle))
            // The header row's right column is titled with the carried-over label, and each item
            // row below uses blank left and right text.
            viewStates.add(
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.compare_plans_current_plan_addons_title_text),
                    rightText = stringProvider.getString(R.string.compare_plans_current_plan_carried_over_title_text),
                    style = style.comparePlansCostStyle,
                    id = R.id.view_compare_plan_addons_header
                )
            )

            // Each add-on adds a row and its divider. The row's description is the add-on name, a
            // line break, then the per-month price, and it uses the carried-over style.
            recommendedPlan.addOns?.forEach { addOn ->
                viewStates += mutableListOf(
                    DataRowViewState(
                        leftText = "",
                        rightText = "",
                        style = style.comparePlansAddOnsAndDiscountsCarriedOverStyle,
                        leftDescriptionText = UtilityHelpers.concatThree(
                            addOn.description?.getLocalized(languageFacade).toString(), " \n", stringProvider.getString(
                                R.string.plan_cost_per_month_format,
                                addOn.price?.asLocalizedCurrency(languageFacade = languageFacade)
                                    .toString()
                            )
                        ),
                        showLeftDescriptionText = true,
                        id = R.id.view_compare_plan_addons_item
                    ),
                    SplitDividerViewState(style.comparePlansDividerStyle)
                )
            }

            // Dropped add-ons use the not-carried-over style but the same row id as kept add-ons,
            // so the style is what tells them apart.
            recommendedPlan.droppedAddOns?.forEach { droppedAddOn ->
                viewStates += mutableListOf(
                    DataRowViewState(
                        leftText = "",
                        rightText = "",
                        style = style.comparePlansAddOnsAndDiscountsNotCarriedOverStyle,
                        leftDescriptionText = UtilityHelpers.concatThree(
                            droppedAddOn.description?.getLocalized(languageFacade).toString(), " \n", stringProvider.getString(
                                R.string.plan_cost_per_month_format,
                                droppedAddOn.price?.asLocalizedCurrency(languageFacade = languageFacade)
                                    .toString()
                            )
                        ),
                        showLeftDescriptionText = true,
                        id = R.id.view_compare_plan_addons_item
                    ),
                    SplitDividerViewState(style.comparePlansDividerStyle)
                )
            }
        }

        // Uses the same flag as the new-discounts card. The section shows when carried-over or
        // removed discounts are non-empty, no matter whether new discounts exist.
        if (configManager.featureEnabled("Show Discounts Comparison") && !(recommendedPlan.discounts?.carriedOver.isNullOrEmpty() && recommendedPlan.discounts?.removed.isNullOrEmpty())) {
            viewStates.add(SplitDividerViewState(style.comparePlansTopDividerStyle))
            viewStates.add(
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.compare_plans_current_plan_discounts_title_text),
                    rightText = stringProvider.getString(R.string.compare_plans_current_plan_carried_over_title_text),
                    style = style.comparePlansCostStyle,
                    id = R.id.view_compare_plan_discounts_header
                )
            )

            // The separator here is " \n-", unlike the add-on rows, so discount prices are shown
            // with a leading minus.
            recommendedPlan.discounts?.carriedOver?.forEach { discount ->
                viewStates += mutableListOf(
                    DataRowViewState(
                        leftText = "",
                        rightText = "",
                        style = style.comparePlansAddOnsAndDiscountsCarriedOverStyle,
                        leftDescriptionText = UtilityHelpers.concatThree(
                            discount.description?.getLocalized(languageFacade).toString(), " \n-", stringProvider.getString(
                                R.string.plan_cost_per_month_format,
                                discount.price?.asLocalizedCurrency(languageFacade = languageFacade)
                                    .toString()
                            )
                        ),
                        showLeftDescriptionText = true,
                        id = R.id.view_compare_plan_discounts_item
                    ),
                    SplitDividerViewState(style.comparePlansDividerStyle)
                )
            }

            // Removed discounts use the not-carried-over style and the same item id as
            // carried-over discounts.
            recommendedPlan.discounts?.removed?.forEach { droppedDiscount ->
                viewStates += mutableListOf(
                    DataRowViewState(
                        leftText = "",
                        rightText = "",
                        style = style.comparePlansAddOnsAndDiscountsNotCarriedOverStyle,
                        leftDescriptionText = UtilityHelpers.concatThree(
                            droppedDiscount.description?.getLocalized(languageFacade).toString(), " \n-", stringProvider.getString(
                                R.string.plan_cost_per_month_format,
                                droppedDiscount.price?.asLocalizedCurrency(languageFacade = languageFacade)
                                    .toString()
                            )
                        ),
                        showLeftDescriptionText = true,
                        id = R.id.view_compare_plan_discounts_item
                    ),
                    SplitDividerViewState(style.comparePlansDividerStyle)
                )
            }
        }

        // The more-details row is always added, whatever flags or allowances apply. Each column
        // gets its own button id so the two buttons can be told apart.
        viewStates.add(SplitDividerViewState(style.comparePlansTopDividerStyle))
        viewStates.add(
            DataRowViewState(
                leftText = stringProvider.getString(R.string.compare_plans_more_details_lbl),
                rightText = stringProvider.getString(R.string.compare_plans_more_details_lbl),
                style = style.comparePlansMoreDetailsStyle,
                leftButtonId = R.id.button_more_details_existing,
                rightButtonId = R.id.button_more_details_recommended,
                leftButtonContentDescription = stringProvider.getString(R.string.compare_plans_view_current_plan_details_alt_text),
                rightButtonContentDescription = stringProvider.getString(R.string.compare_plans_view_recommended_plan_details_alt_text),
                id = R.id.view_compare_plans_view_more_details
            )
        )

        // Added only when the current plan is infinite. It uses a plain DividerViewState rather
        // than a split divider.
        if (isInfinite) {
            viewStates.add(DividerViewState(style.comparePlansBottomDividerStyle))
            viewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.plan_reduced_speeds_thereafter),
                    style = style.comparePlansFooterStyle,
                    id = R.id.view_compare_plans_reduced_speeds_text,
                    contentDescription = "@null"
                )
            )
        }

        // The whole accumulated list is sent to the view once, after every row is in place. With
        // no view attached, the rows stay in the list and are not shown.
        presenter.view?.showViewStates(viewStates)
    }
}
