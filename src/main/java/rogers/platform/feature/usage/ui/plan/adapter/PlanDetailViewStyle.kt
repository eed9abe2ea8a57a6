package rogers.platform.feature.usage.ui.plan.adapter

/**
 * Style of a plan detail row, read by PlanDetailViewStyleAdapter from the PlanDetailViewHolder attributes
 * (resource ids are -1 and text styles null where the style leaves them out).
 */
data class PlanDetailViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val elevation: Int,
    val background: Int,
    val headerBackground: Int,
    val itemTitleIcon: Int,
    val itemTitleStyle: PlanTextViewStyle?,
    val itemSubTitleStyle: PlanTextViewStyle?,
    val itemSubHeaderStyle: PlanTextViewStyle?,
    val costLabelStyle: PlanTextViewStyle?,
    val dollarStyle: PlanTextViewStyle?,
    val centStyle: PlanTextViewStyle?,
    val monthStyle: PlanTextViewStyle?,
    val dividerStyle: Int,
    val dataLabelStyle: PlanTextViewStyle?,
    val dataAmountStyle: PlanTextViewStyle?,
    val dataUnitStyle: PlanTextViewStyle?,
    val viewDetailStyle: PlanTextViewStyle?,
    val viewDetailBackground: Int,
    val viewDetailIcon: Int,
    val buttonContainerId: Int,
    val frameBackground: Int
)
