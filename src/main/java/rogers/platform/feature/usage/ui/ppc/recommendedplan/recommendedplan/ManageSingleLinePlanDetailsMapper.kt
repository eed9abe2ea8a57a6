/*
 * Builds the ordered rows for one recommended single-line plan from a PlanUpgradeSummary: an
 * optional data divider, a monthly detail card, talk and text rows, a reduced-speed disclaimer,
 * then a features heading with one bullet per feature and an overage-rate bullet. Labels come from
 * StringProvider and are localized through LanguageFacade, and every row takes its style from
 * RecommendedPlanFragmentStyle. The presenter fills the talk and text lists and supplies the
 * trademark used in feature titles. No state is kept between calls: each invoke starts a fresh
 * list, and rows appear in the order they are appended.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataSize
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewState
import rogers.platform.service.api.plan.response.model.AllowanceType.DATA
import rogers.platform.service.api.plan.response.model.AllowanceType.TALK
import rogers.platform.service.api.plan.response.model.AllowanceType.TEXT
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.extensions.getLocalized
import rogers.platform.service.extensions.isInfinite
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.TextViewState
import unnamed.MiscUtils

/**
 * Implemented as a function type from summary to rows, so an instance can be passed wherever such
 * a mapping lambda is expected.
 */
internal class ManageSingleLinePlanDetailsMapper(
    private val stringProvider: StringProvider,
    private val style: RecommendedPlanFragmentStyle,
    private val languageFacade: LanguageFacade,
    private val presenter: RecommendedPlanPresenter
) : (PlanUpgradeSummary) -> List<AdapterViewState> {

    override fun invoke(planUpgradeSummary: PlanUpgradeSummary): List<AdapterViewState> {

        val viewStates = mutableListOf<AdapterViewState>()
        val allowanceTypes = planUpgradeSummary.details?.allowancesType
        val allowances = planUpgradeSummary.details?.allowances
        // Defaults used when the plan lists no DATA allowance type: an empty amount with MB units,
        // which still feed the detail card and its alt text.
        var dataUnits = stringProvider.getString(R.string.usage_data_units_mb)
        var bonusData = ""

        // Only the allowance type list decides whether this section runs; the size is then looked
        // up separately in the allowances list.
        if (allowanceTypes?.find { it == DATA } != null) {
            viewStates += DividerViewState(style = style.recommendedPlanDividerViewStyle)

            // If no DATA allowance or no size is found, the pair falls back to an empty amount and
            // the MB unit resource.
            val (data, unit) = allowances?.find { it.type == DATA }?.size?.let {
                // The size is converted to kilobytes, then scaled and localized, giving the amount
                // text and the resource id of the chosen TB, GB or MB unit.
                it.asKilobytes().kbAsLocalizedDataSizeAndScale(
                    ScaleArguments(
                        tbFormatResId = R.string.usage_data_units_tb,
                        gbFormatResId = R.string.usage_data_units_gb,
                        mbFormatResId = R.string.usage_data_units_mb
                    ),
                    languageFacade
                )
            } ?: ("" to R.string.usage_data_units_mb)
            bonusData = data
            // The unit comes back as a resource id and is resolved to text only here.
            dataUnits = stringProvider.getString(unit)
        }

        val description = planUpgradeSummary.details?.description?.getLocalized(languageFacade).toString()
        val cost = planUpgradeSummary.price?.plan?.asLocalizedCurrency(languageFacade = languageFacade) ?: ""
        // The per-month format is filled with an empty argument, so only the surrounding period
        // text remains beside the separately shown cost.
        val costExtra = stringProvider.getString(R.string.plan_cost_per_month_format, "")
        // Screen-reader text for the cost combines the plan description and the localized price.
        val costAltText = stringProvider.getString(R.string.plan_cost_per_month_format_alt_text, description, cost)
        // The same isInfinite check picks the label, its alt text and, further down, the
        // disclaimer, so all three stay consistent.
        val bonusText =
            if (planUpgradeSummary.details?.type.isInfinite())
                stringProvider.getString(R.string.recommended_plan_base_monthly_max_speed_data_lbl)
            else
                stringProvider.getString(R.string.recommended_plan_base_monthly_data_lbl)
        val bonusTextAltText =
            stringProvider.getString(
                if (planUpgradeSummary.details?.type.isInfinite())
                    R.string.recommended_plan_base_monthly_max_speed_data_lbl_alt_text
                else
                    R.string.recommended_plan_base_monthly_data_lbl_alt_text,
                MiscUtils.concat(bonusData, dataUnits)
            )
        val moremAndModifiedDescription = stringProvider.getString(R.string.plan_bonus_data)

        viewStates += MonthlyPlanDetailViewState(
            planName = description,
            planCost = cost,
            planPeriod = costExtra,
            planCostContentDescription = costAltText,
            planDataLabel = bonusText,
            planData = bonusData,
            planUnit = dataUnits,
            planDataContentDescription = bonusTextAltText,
            bonusDataLabel = moremAndModifiedDescription,
            "",
            "",
            style = style.recommendedPlanDetailViewStyle,
            id = R.id.view_recommended_plan_plan_detail
        )

        // The presenter appends the talk features to the builder, which is then shown as the right
        // column and used inside the two-column alt text.
        if (allowanceTypes?.find { it == TALK } != null) {
            viewStates += DividerViewState(style = style.recommendedPlanDividerViewStyle)
            val talkList = StringBuilder()
            presenter.addTalkFeatures(planUpgradeSummary.details?.features, talkList, languageFacade)
            val talkTile = stringProvider.getString(R.string.talk)
            val talkValueAltText = stringProvider.getString(R.string.plan_details_two_column_alt_text, talkTile, talkList)

            viewStates += DataRowViewState(
                leftText = talkTile,
                rightText = talkList,
                style = style.recommendedPlanTalkTextStyle,
                contentDescription = talkValueAltText,
                id = R.id.view_recommended_plan_talk
            )
        }

        // Built like the talk row and deliberately reusing the talk text style.
        if (allowanceTypes?.find { it == TEXT } != null) {
            viewStates += DividerViewState(style = style.recommendedPlanDividerViewStyle)

            val textList = StringBuilder()
            presenter.addTextFeatures(planUpgradeSummary.details?.features, textList, languageFacade)
            val textTitle = stringProvider.getString(R.string.text)
            val tableValueAltText =
                stringProvider.getString(R.string.plan_details_two_column_alt_text, textTitle, textList)

            viewStates += DataRowViewState(
                leftText = textTitle,
                rightText = textList,
                style = style.recommendedPlanTalkTextStyle,
                contentDescription = tableValueAltText,
                id = R.id.view_recommended_plan_text
            )
        }

        // Only infinite plans get the reduced-speeds disclaimer, matching the max-speed label
        // chosen above.
        if (planUpgradeSummary.details?.type.isInfinite()) {
            viewStates += DividerViewState(style = style.recommendedPlanDividerViewStyle)

            viewStates += TextViewState(
                text = stringProvider.getString(R.string.plan_reduced_speeds_thereafter),
                style = style.recommendedPlanDisclaimerTextStyle,
                id = R.id.view_recommended_plan_reduced_speeds_text,
                contentDescription = "@null"
            )
        }

        // This large divider is always added, separating the plan summary from the features
        // section.
        viewStates += DividerViewState(style = style.recommendedPlanLargeDividerViewStyle)

        // First data allowance whose overage price is not zero
        val (overageValue, overageCurrencyUnit) = allowances
            ?.find { allowance ->
                allowance.type == DATA &&
                        allowance.overageRate?.price?.value?.toFloat() != 0f
            }
            ?.let { includedDataAllowance ->
                includedDataAllowance.overageRate?.size
                    ?.asLocalizedDataSize(
                        ScaleArguments(
                            tbFormatResId = R.string.compare_plans_tb_format,
                            gbFormatResId = R.string.compare_plans_gb_format,
                            mbFormatResId = R.string.compare_plans_mb_format
                        ),
                        stringProvider,
                        languageFacade
                    ) to includedDataAllowance.overageRate?.price?.asLocalizedCurrency(
                        hasCents = false,
                        languageFacade = languageFacade
                    )
            }
            ?: ("" to "")

        // The heading appears when a features list exists, even an empty one, or when both overage
        // parts are non-empty; && binds tighter than ||. The overage parts are empty when no
        // allowance matched, and null when the matched allowance lacks a size or price; a DATA
        // allowance with no overage price also passes the filter, since null is not equal to 0f.
        if (planUpgradeSummary.details?.features != null ||
            !overageValue.isNullOrEmpty() && !overageCurrencyUnit.isNullOrEmpty()
        ) {
            viewStates += TextViewState(
                text = stringProvider.getString(R.string.plan_details_features),
                style = style.recommendedPlanFeaturesTextStyle,
                id = R.id.view_recommended_plan_features_text
            )
        }

        // Talk and text features are left out because they already have their own rows above;
        // codes are compared by name.
        planUpgradeSummary.details?.features
            ?.filter { it.code?.name != TALK.name && it.code?.name != TEXT.name }
            ?.forEach {
                // Each bullet's title is localized with the presenter's trademark, and all feature
                // bullets share the same view id.
                viewStates += PageActionViewState(
                    it.getLocalized(languageFacade, presenter.trademark),
                    null,
                    iconLeftRes = R.drawable.ic_bullet_icon,
                    style = style.recommendedPlanBulletPointStyle,
                    id = R.id.view_recommended_plan_features,
                    iconRightRes = -1,
                    titleVisible = true,
                    descriptionVisible = false,
                    iconLeftVisible = true,
                    iconRightVisible = false)
            }

        // Same test as the second half of the heading condition, so the overage bullet never
        // appears without the features heading.
        if (!overageValue.isNullOrEmpty() && !overageCurrencyUnit.isNullOrEmpty()) {
            // Arguments go in currency-then-size order to match the overage rate format.
            viewStates += PageActionViewState(
                stringProvider.getString(
                    R.string.usage_plan_current_plan_features_overage_rate,
                    overageCurrencyUnit.orEmpty(),
                    overageValue.orEmpty()
                ),
                null,
                iconLeftRes = R.drawable.ic_bullet_icon,
                style = style.recommendedPlanBulletPointStyle,
                id = R.id.view_recommended_plan_features,
                iconRightRes = -1,
                titleVisible = true,
                descriptionVisible = false,
                iconLeftVisible = true,
                iconRightVisible = false)
        }

        return viewStates
    }
}
