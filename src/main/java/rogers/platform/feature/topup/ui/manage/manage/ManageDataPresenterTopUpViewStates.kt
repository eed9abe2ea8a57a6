/*
 * Turns the plan-details response, an OTT flag, the billing-details response and the top-up lists
 * response into the ordered rows of the manage-data screen. The rows run in this order: the plan
 * section, the added-data section (one-time, monthly and speed-pass groups), a totals section, and
 * a closing authorize section with its button. Three running sums are shared across the sections:
 * totalMonthlyCount, totalOttCount and totalSpeedPassCount. The per-item loops fill these sums,
 * and only afterwards are they read by the totals section. Moving the totals block above the loops
 * would therefore show zeros.
 */
package rogers.platform.feature.topup.ui.manage.manage

import com.prilano.stylu.Stylu
import rogers.platform.common.extensions.kbAsLocalizedDataSize
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.ResponseWrapper
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.api.cache.PlanDetails
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.extensions.cancelLink
import rogers.platform.feature.topup.extensions.isBonus
import rogers.platform.feature.topup.extensions.isCancelled
import rogers.platform.feature.topup.extensions.sortedByPlanSize
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataSize
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewState
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.billingCycleEndDate
import rogers.platform.service.extensions.getLocalized
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * Implements a function type from the four-part tuple to a row list, so an instance can be passed
 * wherever such a mapping function is expected. It keeps no state between calls, and each invoke
 * builds a fresh list.
 */
class ManageDataPresenterTopUpViewStates(
    private val stylu: Stylu,
    private val presenter: ManageDataPresenter,
    private val stringProvider: StringProvider,
    private val spannableFacade: SpannableFacade,
    private val languageFacade: LanguageFacade,
    private val configManager: ConfigManager
) : (Tuple4<ResponseWrapper<PlanDetails>, Boolean, ResponseWrapper<AccountBillingDetailsResponse>, ResponseWrapper<TopUpLists>>) -> List<AdapterViewState> {

    /**
     * Tuple slots map as follows: first is the plan details, second is the OTT flag, third is the
     * billing details, and fourth is the top-up lists. Note that third and fourth are read here in
     * swapped order. Every row is appended to itemsList in display order, and that list is
     * returned as is.
     */
    override fun invoke(it: Tuple4<ResponseWrapper<PlanDetails>, Boolean, ResponseWrapper<AccountBillingDetailsResponse>, ResponseWrapper<TopUpLists>>): List<AdapterViewState> {
        val planDetailsData = it.first
        val isOttEnabled = it.second
        val speedPassData = it.fourth
        val billingResponseData = it.third
        // Only an explicit Failure counts as an error here. Any other non-Success state leaves the
        // flag false, so the totals section can still appear.
        val hasPlanResponseError = planDetailsData is ResponseWrapper.Failure
        // Together with hasPlanResponseError, this gates the whole totals section further down.
        val hasGetShopApisError = speedPassData is ResponseWrapper.Failure
        val itemsList = mutableListOf<AdapterViewState>()
        // Parses the presenter's raw style into the fragment style through the Stylu adapter. All
        // spaces, dividers, fonts and row styles below are read from this one object.
        val viewStyle = stylu.adapter(ManageDataFragmentStyle::class.java).fromStyle(presenter.viewStyle) as ManageDataFragmentStyle

        // The plan is used only when the response is a Success. Otherwise the plan section is
        // skipped and the monthly count starts at 0.0.
        val dataLimit = when (planDetailsData) {
            is ResponseWrapper.Success -> planDetailsData.value
            else -> null
        }
        // This running monthly total starts at the plan size converted by asKilobytes. The bonus
        // (only when a plan is present) and each monthly top-up are added to it later, and it is
        // finally shown in the totals section. Example: plan 5,000,000 plus bonus 1,000,000 plus
        // one monthly top-up 500,000 gives 6,500,000.
        var totalMonthlyCount = dataLimit?.planSize?.asKilobytes() ?: 0.0

        // The combined-plan flag picks the layout of the plan section. It also picks the string
        // used for the monthly total line later on.
        val combinedData = dataLimit?.combinedPlan ?: false

        // The plan header, plan rows and bonus handling are all built only when plan details
        // succeeded. So without a plan, the bonus never reaches totalMonthlyCount.
        if (dataLimit != null) {
            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
            itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_plan_data_title), style = viewStyle.titleTextStyle, id = R.id.view_manage_data_plan_data_title))
            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))

            // The bonus comes from the top-up lists response, not from the plan. It is read once
            // and used by both layout branches.
            val bonus = presenter.getTotalMonthlyBonus(speedPassData)
            // The same included-cost text sits on the right of the plan row and the bonus row.
            // Both its full text and its highlighted part are this same string, so the whole text
            // takes the highlight font.
            val subTitle = stringProvider.getString(R.string.manage_data_cost_included_text)
            val rightTxt = presenter.buildDataLineTextSpan(
                subTitle,
                subTitle, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade)

            // In the separate layout, the plan and the bonus each get their own row. In the
            // combined layout, a single row shows their sum followed by a reduced-speed note.
            if (!combinedData) {
                val planSize = totalMonthlyCount.kbAsLocalizedDataSize(
                    scaleArguments, stringProvider, languageFacade
                )
                // A null localized plan name becomes an empty string, so the format argument is
                // never null. Only the size part of the title is highlighted.
                val titlStr = stringProvider.getString(R.string.manage_data_plan_title, planSize, dataLimit.planName.getLocalized(languageFacade) ?: "")
                val leftTxt = presenter.buildDataLineTextSpan(
                    titlStr,
                    planSize, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                )
                itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                itemsList.add(
                    DataLineItemViewState(
                        leftTxt,
                        rightTxt, null, style = viewStyle.dataLineItemPlanViewStyle, id = R.id.view_manage_data_plan_total_item
                    )
                )
                // The plan row above was formatted before this addition, so it shows the plan size
                // alone. The total still includes the bonus. Example: plan 5,000,000 and bonus
                // 1,000,000 give a plan row of 5,000,000, a bonus row of 1,000,000, and a running
                // total of 6,000,000.
                if (bonus > 0) {
                    totalMonthlyCount += bonus
                    val bonusData = bonus.kbAsLocalizedDataSize(
                        scaleArguments, stringProvider, languageFacade
                    )
                    val bonusStr = stringProvider.getString(R.string.manage_data_bonus_data_title, bonusData)
                    val bonusTxt = presenter.buildDataLineTextSpan(
                        bonusStr,
                        bonusData, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                    )
                    itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                    itemsList.add(
                        DataLineItemViewState(
                            bonusTxt,
                            rightTxt, null, style = viewStyle.dataLineItemPlanViewStyle, id = R.id.view_manage_data_plan_bonus_item
                        )
                    )
                }
                // Closes the plan block with a divider whether or not a bonus row was added.
                itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
            } else {
                // In the combined layout, the bonus is added before formatting. Example: plan
                // 5,000,000 plus bonus 1,000,000 renders one row of 6,000,000 with the max-speed
                // string.
                if (bonus > 0) {
                    totalMonthlyCount += bonus
                }

                // This total includes the bonus but no top-ups yet, because the top-up loops run
                // later.
                val dataSize = totalMonthlyCount.kbAsLocalizedDataSize(scaleArguments, stringProvider, languageFacade)

                val titleData = stringProvider.getString(R.string.manage_data_max_speed_data, dataSize)

                itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                val leftTxt = presenter.buildDataLineTextSpan(
                    titleData,
                    dataSize, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                )
                itemsList.add(DataLineItemViewState(leftTxt, rightTxt, null, style = viewStyle.dataLineItemPlanViewStyle, id = R.id.view_manage_data_plan_total_item))
                itemsList.add(DividerViewState(viewStyle.dividerViewStyle))

                itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_reduced_speed), style = viewStyle.noteTextStyle, id = R.id.view_manage_data_plan_bonus_item))
                itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
            }
        }

        // Destructures three formatted strings from the billing response: the start date, the
        // current cycle date and the next cycle date. The current cycle date serves both the cycle
        // message and the expiry text of cancelled monthly top-ups. The next cycle date is passed
        // to every monthly row.
        val (startDate, currentCycle, nextCycle) = presenter.formatBillingCycleDates(billingResponseData)
        val date = currentCycle
        val topUpTopLimitDate = nextCycle
        // These two sums are kept apart from the monthly total. They are filled by the one-time
        // and speed-pass loops and read only by the totals section.
        var totalOttCount = 0.0
        var totalSpeedPassCount = 0.0

        // The added-data section is shown when the top-up response succeeded and at least one of
        // its three lists is non-empty. This check is also what allows the Success cast below.
        val hasOttItems = when(speedPassData) {
            is ResponseWrapper.Success -> {
                speedPassData.value.let {
                    it.oneTimeTopUp.isNotEmpty() || it.monthlyDataTopUp.isNotEmpty() ||  it.speedPass.isNotEmpty()
                }
            }
            else -> false
        }

        // Each of the three groups below is added only if its own list is non-empty. Their order
        // is fixed: one-time, then monthly, then speed pass.
        if (hasOttItems) {
            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))

            itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_added_data_title), style = viewStyle.titleTextStyle, id = R.id.view_manage_data_added_data_title))
            itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_added_data_message), style = viewStyle.noteTextStyle, id = R.id.view_manage_data_added_data_message))
            // The cycle message is added only when both dates came back non-empty. Otherwise it
            // would render with blank placeholders.
            if (startDate.isNotEmpty() && date.isNotEmpty()) {
                itemsList.add(
                    TextViewState(
                        stringProvider.getString(
                            R.string.manage_data_ott_cycle_message,
                            startDate,
                            date
                        ), style = viewStyle.noteTextStyle, id = R.id.view_manage_data_ott_cycle_message))
            }

            // hasOttItems can only be true for a Success, so the cast on the next line holds
            // inside this block.
            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))

            (speedPassData as ResponseWrapper.Success).value.let { addOns ->
                if (addOns.oneTimeTopUp.isNotEmpty()) {
                    // One-time group: each item's size is added to totalOttCount, and the item is
                    // shown as size on the left and price on the right. The item code is passed
                    // into the row.
                    itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_ott_title), style = viewStyle.subTitleTextStyle, id = R.id.view_manage_data_ott_title))
                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    // Items are iterated in the order given by sortedByPlanSize. Each row is
                    // framed by small spaces and followed by a divider.
                    addOns.oneTimeTopUp.sortedByPlanSize().forEach { planItem ->
                        totalOttCount += planItem.size.asKilobytes()

                        itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.smallSpaceViewStyle))

                        // Both the size and the price are their own highlight text, so each side
                        // is highlighted in full.
                        val value = planItem.size.asLocalizedDataSize(stringProvider = stringProvider, languageFacade = languageFacade)
                        val price = planItem.price.asLocalizedCurrency(languageFacade = languageFacade)

                        val leftTxt = presenter.buildDataLineTextSpan(
                            value,
                            value, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                        )
                        val rightTxt = presenter.buildDataLineTextSpan(
                            price,
                            price, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                        )
                        itemsList.add(
                            DataLineItemViewState(
                                leftTxt,
                                rightTxt,
                                planItem.code,
                                style = viewStyle.dataLineItemViewStyle, id = R.id.view_manage_data_ott_item
                            )
                        )
                        itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.smallSpaceViewStyle))
                        itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                    }

                    // Billing failure is tolerated here. The nullable chain leads to an empty
                    // expiry date instead of skipping the note.
                    val billingResponse = billingResponseData as? ResponseWrapper.Success
                    val billingResult = billingResponse?.value

                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))

                    // If billing is not a Success, or billingCycleEndDate returns null, the value
                    // is an empty string. The note is still added, with that empty string filled
                    // in.
                    val expiryDate = billingResult?.let{ billingResult.billingCycleEndDate()?.asLocalizedMonthDayYear(languageFacade) }.orEmpty()

                    itemsList.add(
                        TextViewState(
                            stringProvider.getString(
                                R.string.manage_data_ott_note_message,
                                expiryDate
                            ), style = viewStyle.noteTextStyle, id = R.id.view_manage_data_ott_note_message))

                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                }

                // Monthly group: each item adds to totalMonthlyCount. Each row may carry cancel
                // data, depending on showCancelLinks and the item's cancelled and bonus state.
                if (addOns.monthlyDataTopUp.isNotEmpty()) {
                    itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_mdt_title), style = viewStyle.subTitleTextStyle, id = R.id.view_manage_data_mdt_title))
                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    // Cancel controls need both the OTT flag from the tuple and the "Cancel Data
                    // TopUp" feature flag from the config manager. If either is false, every
                    // monthly row is shown plainly and the SMS footer appears instead.
                    val showCancelLinks = isOttEnabled && configManager.featureEnabled("Cancel Data TopUp")
                    addOns.monthlyDataTopUp.sortedByPlanSize(isOttEnabled && showCancelLinks).forEach { planItem ->
                        // Monthly top-ups count toward the monthly data total
                        totalMonthlyCount += (planItem.size.asKilobytes())
                        itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.smallSpaceViewStyle))

                        // Defaults are empty text with the regular row style. These stay in place
                        // for bonus items, and for all items when cancel links are off.
                        var expiryDate = ""
                        var expiryMessage = ""
                        var uiStyle = viewStyle.dataLineItemViewStyle
                        val isCancelled = planItem.isCancelled

                        // A cancelled item shows the expiry string formatted with the current
                        // cycle date, used both as the text and as its description. A non-bonus,
                        // active item gets the cancel button text, its content description and the
                        // cancel row style. A bonus item keeps the defaults.
                        if (showCancelLinks) {
                            if (isCancelled) {
                                expiryMessage = stringProvider.getString(R.string.cancel_monthly_topup_expiry_date, date)
                                expiryDate = expiryMessage
                            } else if (!planItem.isBonus) {
                                expiryDate = stringProvider.getString(R.string.manage_data_mdt_cancel_button)
                                expiryMessage = stringProvider.getString(R.string.manage_data_mdt_cancel_button_content_description)
                                uiStyle = viewStyle.dataLineItemCancelViewStyle
                            }
                        }

                        val value = planItem.size.asLocalizedDataSize(stringProvider = stringProvider, languageFacade = languageFacade)
                        val price = planItem.price.asLocalizedCurrency(languageFacade = languageFacade)

                        val leftTxt = presenter.buildDataLineTextSpan(
                            value,
                            value,uiStyle.dataLineHighlightFont, spannableFacade
                        )
                        // The right side wraps the price in the per-month format, while only the
                        // price itself is highlighted. The font comes from uiStyle, so cancellable
                        // rows use the cancel style's font.
                        val rightTxt = presenter.buildDataLineTextSpan(
                            stringProvider.getString(R.string.cost_per_month_format, price),
                            price, uiStyle.dataLineHighlightFont, spannableFacade
                        )
                        // The two flags are showCancelLinks && !isBonus and showCancelLinks &&
                        // !isCancelled && !isBonus. Example: with links on, a cancelled non-bonus
                        // item gives true, false, and an active non-bonus item gives true, true. A
                        // bonus item gives false, false either way. Every monthly row shares the
                        // cancel-button id.
                        itemsList.add(
                            DataLineItemViewState(
                                leftTxt,
                                rightTxt,
                                planItem.code,
                                expiryDate, expiryMessage, showCancelLinks && !planItem.isBonus, showCancelLinks && !isCancelled && !planItem.isBonus, date, topUpTopLimitDate, planItem.cancelLink, uiStyle, R.id.view_manage_data_cancel_button
                            )
                        )

                        itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.smallSpaceViewStyle))
                        itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                    }

                    // The cancel footer note is added under the monthly group whether or not
                    // cancel links are on.
                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    itemsList.add(TextViewState(stringProvider.getString(R.string.monthly_topup_cancel_footer), style = viewStyle.noteTextStyle, id = R.id.view_manage_data_mdt_note_message))

                    // When cancel links are off, an SMS footer is added, formatted with the SMS
                    // content and SMS address strings. It is a non-clickable page action using the
                    // note action style.
                    if (!showCancelLinks) {
                        itemsList.add(
                            PageActionViewState(
                                null,
                                stringProvider.getString(
                                    R.string.monthly_topup_cancel_sms_footer,
                                    stringProvider.getString(R.string.monthly_topup_sms_cancel_content),
                                    stringProvider.getString(R.string.monthly_topup_sms_address)
                                ),
                                0, -1, null, "", -1, "",
                                viewStyle.noteActionStyle, false, true, false, false, false,
                                id = R.id.view_manage_data_mdt_sms_note_message
                            )
                        )
                    }
                }
                // Speed-pass group: each item's size is added to totalSpeedPassCount. The item is
                // formatted with scaleArguments rather than asLocalizedDataSize, and no item code
                // is passed into the row.
                if (addOns.speedPass.isNotEmpty()) {
                    itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_speed_pass_title), style = viewStyle.subTitleTextStyle, id = R.id.view_manage_data_speed_pass_title))
                    itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    addOns.speedPass.sortedByPlanSize().forEach { planItem ->
                        planItem.size.asKilobytes().also {
                            // The value produced by asKilobytes is reused for both the sum and the
                            // displayed size, so the two always match.
                            totalSpeedPassCount += it
                            val dataStr = it.kbAsLocalizedDataSize(
                                scaleArguments, stringProvider, languageFacade
                            )
                            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.smallSpaceViewStyle))
                            val monthlyDataStr =
                                stringProvider.getString(R.string.manage_data_total_speed_pass_title, dataStr)

                            val leftTxt = presenter.buildDataLineTextSpan(
                                monthlyDataStr,
                                dataStr, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                            )

                            // The right side is the plain localized price rather than a built
                            // span, so it carries no highlight.
                            val rightTxt = planItem.price.asLocalizedCurrency(languageFacade =
                                languageFacade
                            )

                            itemsList.add(
                                DataLineItemViewState(
                                    leftTxt,
                                    rightTxt,
                                    null,
                                    style = viewStyle.dataLineItemViewStyle, id = R.id.view_manage_data_speed_pass_text_item
                                )
                            )
                            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.smallSpaceViewStyle))
                            itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
                        }
                    }
                }
            }
        }

        // Totals are shown only when neither the plan nor the top-up response is a Failure. The
        // monthly line is always added in that case, even at 0.0. The one-time and speed-pass
        // lines are added only when their sums are positive.
        if (!hasGetShopApisError && !hasPlanResponseError) {
            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
            itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_total_data_title), style = viewStyle.titleTextStyle, id = R.id.view_manage_data_total_data_title))

            // By this point the monthly count holds plan, bonus and monthly top-ups. Example:
            // 5,000,000 plus 1,000,000 plus 500,000 gives 6,500,000, and that is formatted with
            // scaleArguments.
            totalMonthlyCount.also {
                val dataStr = it.kbAsLocalizedDataSize(
                    scaleArguments, stringProvider, languageFacade
                )
                // The combined layout reuses the max-speed string for the total, matching the plan
                // section. The separate layout uses the monthly-data title.
                val monthlyDataStr =
                    stringProvider.getString(if (!combinedData) {
                        R.string.manage_data_monthly_data_title
                    } else {
                        R.string.manage_data_max_speed_data
                    }, dataStr)

                val leftTxt = presenter.buildDataLineTextSpan(
                    monthlyDataStr,
                    dataStr, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                )

                itemsList.add(
                    DataLineItemViewState(
                        leftTxt,
                        null, null,
                        style = viewStyle.dataLineItemTotalViewStyle, id = R.id.view_manage_data_monthly_total_item
                    )
                )
            }

            // The one-time sum is reported on a separate line and is never folded into the monthly
            // total.
            if (totalOttCount > 0) {
                val dataStr = totalOttCount.kbAsLocalizedDataSize(
                    scaleArguments, stringProvider, languageFacade
                )
                val ottStr =
                    stringProvider.getString(R.string.manage_data_monthly_top_ups_title, dataStr)

                val leftTxt = presenter.buildDataLineTextSpan(
                    ottStr,
                    dataStr, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                )

                itemsList.add(
                    DataLineItemViewState(
                        leftTxt,
                        null, null,
                        style = viewStyle.dataLineItemTotalViewStyle, id = R.id.view_manage_data_ott_total_item
                    )
                )
            }

            // The speed-pass sum also gets its own line. It stays separate from both the monthly
            // and the one-time totals.
            if (totalSpeedPassCount > 0) {
                val dataStr = totalSpeedPassCount.kbAsLocalizedDataSize(
                    scaleArguments, stringProvider, languageFacade
                )
                val speedPassStr =
                    stringProvider.getString(R.string.manage_data_speed_pass_addition, dataStr)

                val leftTxt = presenter.buildDataLineTextSpan(
                    speedPassStr,
                    dataStr, viewStyle.dataLineItemViewStyle.dataLineHighlightFont, spannableFacade
                )

                itemsList.add(
                    DataLineItemViewState(
                        leftTxt,
                        null, null,
                        style = viewStyle.dataLineItemTotalViewStyle, id = R.id.view_manage_data_speed_pass_total_item
                    )
                )
            }
        }

        // The closing divider matches the opening of the added-data section, so it appears only
        // when that section was built.
        if (hasOttItems) {
            itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
            itemsList.add(DividerViewState(viewStyle.dividerViewStyle))
        }
        // The authorize section is appended in every case, regardless of any response failures.
        itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))
        itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_authorize_changes_title), style = viewStyle.subTitleTextStyle, id = R.id.view_manage_data_authorize_changes_title))
        itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_authorize_changes_message), style = viewStyle.noteTextStyle, id = R.id.view_manage_data_authorize_changes_message))
        itemsList.add(TextViewState(stringProvider.getString(R.string.manage_data_wcoc_message), style = viewStyle.noteTextStyle, id = R.id.view_manage_data_wcoc_message))

        // The authorize button uses the style's right-hand icon and is the last real row. It is
        // followed only by a trailing space.
        itemsList.add(PageActionViewState(stringProvider.getString(R.string.manage_data_authorize_button), null, iconRightRes = viewStyle.authorizeActionIcon, style = viewStyle.authorizeActionStyle, id = R.id.view_manage_data_authorize_button))
        itemsList.add(SpaceViewState(viewStyle.baseFragmentStyle.mediumSpaceViewStyle))

        // The list is returned in exactly the order the rows were appended, and that order is the
        // display order.
        return itemsList
    }
}
