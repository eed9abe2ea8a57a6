/*
 * Holds the look of one monthly plan row: its adapter view type, paddings and background, a text
 * style for each label, price part and data part, a divider, and a style for the struck-through
 * amount.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.adapter

import rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

data class MonthlyPlanDetailViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val planLabelStyle: PlanTextViewStyle,
    val planNameStyle: PlanTextViewStyle,
    val dollarStyle: PlanTextViewStyle,
    val centStyle: PlanTextViewStyle,
    val monthStyle: PlanTextViewStyle,
    val dataLabelStyle: PlanTextViewStyle,
    val dataAmountStyle: PlanTextViewStyle,
    val dataUnitStyle: PlanTextViewStyle,
    val dividerStyle: Int,
    val strikedAmountStyle: TextViewStyle
)
