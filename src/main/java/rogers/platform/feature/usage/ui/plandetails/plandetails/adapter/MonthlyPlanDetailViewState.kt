/*
 * Holds the text for one monthly plan row: name, cost, period, plan data, bonus data, units,
 * content descriptions and the cost before promotion. It also holds a style and an id. Every text
 * field defaults to an empty string, so callers must supply only style and id.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

data class MonthlyPlanDetailViewState(
    val planName: CharSequence = "",
    val planCost: CharSequence = "",
    val planPeriod: CharSequence = "",
    val planCostContentDescription: CharSequence = "",
    val planDataLabel: CharSequence = "",
    val planData: CharSequence = "",
    val planUnit: CharSequence = "",
    val planDataContentDescription: CharSequence = "",
    val bonusDataLabel: CharSequence = "",
    val bonusData: CharSequence = "",
    val bonusUnit: CharSequence = "",
    val bonusDataContentDescription: CharSequence = "",
    val planCostBeforePromo: CharSequence = "",
    val style: MonthlyPlanDetailViewStyle,
    @IdRes val id: Int
) : AdapterViewState {
    override val viewId: Int get() = id
    /**
     * Every instance returns the same fixed resource id, so all rows of this state share one view
     * type.
     */
    override val viewType: Int get() = R.id.adapter_view_type_monthly_plan_detail
}
