/*
 * Bundles every style object used by the plan screen's rows and base fragment into one immutable
 * value, so the screen's styling travels as a single object. As a data class, it gets generated
 * equals, hashCode, toString, copy and componentN functions over all 25 properties.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewStyle
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewStyle
import rogers.platform.view.adapter.common.ActiveAddonViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Eight parameters share the type PlanDetailViewStyle, five share TextViewStyle and three share
 * DividerViewStyle. Swapping two of them in a positional call still compiles, so named arguments
 * keep each style on its intended row. No property has a default, so every constructor call must
 * supply all of them.
 */
data class PlanFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val cancelPlanViewStyle: PlanDetailViewStyle,
    val planDetailViewStyle: PlanDetailViewStyle,
    val ppcCardViewStyle: PpcCardViewStyle,
    val recommendedPlanViewStyle: PlanDetailViewStyle,
    val travelViewStyle: PlanDetailViewStyle,
    val allPlansViewStyle: PlanDetailViewStyle,
    val ppcPlansViewStyle: PlanDetailViewStyle,
    val internetPromoViewStyle: PlanDetailViewStyle,
    val internetPromoSubHeaderViewStyle: TextViewStyle,
    val dividerViewStyle: DividerViewStyle,
    val planErrorTitleViewStyle: TextViewStyle,
    val planErrorMessageViewStyle: TextViewStyle,
    val planErrorImageViewStyle: ImageViewStyle,
    val initialRecommendedPlanViewStyle: PlanDetailViewStyle,
    val planAddOnTitleViewStyle: TextViewStyle,
    val planAddOnDeviceProtection: DataRowViewStyle,
    val planDeviceNameTitle: TextViewStyle,
    val planTempSuspension: SupportArticleViewStyle,
    val dividerViewStyleTempSuspension: DividerViewStyle,
    val activeAddonViewHolderTitle: ActiveAddonViewStyle,
    val activeAddonViewHolderItem: ActiveAddonViewStyle,
    val planPrimaryButtonStyle: ButtonViewStyle,
    val smallDividerViewStyle: DividerViewStyle,
    val activeAddonErrorViewStyle: PageActionViewStyle
)
