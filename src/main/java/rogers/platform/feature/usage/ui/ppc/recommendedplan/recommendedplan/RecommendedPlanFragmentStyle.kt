/*
 * Groups the base fragment style with one style for each kind of row on the recommended plan
 * screen as an immutable data class: the view more details action, the plan detail block, two
 * divider sizes, talk data rows, disclaimer and features text, bullet points and an image grid.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Because this is a data class, equality covers every field, and copy can build a variant with
 * only one style changed.
 */
data class RecommendedPlanFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val viewMoreDetailsStyle: PageActionViewStyle,
    val recommendedPlanDetailViewStyle: MonthlyPlanDetailViewStyle,
    val recommendedPlanDividerViewStyle: DividerViewStyle,
    val recommendedPlanTalkTextStyle: DataRowViewStyle,
    val recommendedPlanDisclaimerTextStyle: TextViewStyle,
    val recommendedPlanLargeDividerViewStyle: DividerViewStyle,
    val recommendedPlanFeaturesTextStyle: TextViewStyle,
    val recommendedPlanBulletPointStyle: PageActionViewStyle,
    val recommendedPlanImageGridViewStyle: ImageGridViewStyle
)
