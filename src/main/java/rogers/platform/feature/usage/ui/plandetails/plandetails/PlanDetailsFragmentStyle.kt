/*
 * Groups the view styles used by the plan details fragment into one immutable value. It covers two
 * monthly plan detail variants, several dividers, spacing, a data row, title, subtitle and
 * disclaimer text, bullet points, a link-out, an image grid and the base fragment style.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails

import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.WebLinkOutViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Several fields share a type, such as DividerViewStyle and TextViewStyle. Swapping two of them in
 * a positional constructor call still compiles, so named arguments keep them apart.
 */
data class PlanDetailsFragmentStyle(
    val monthlyPlanDetailViewStyle: MonthlyPlanDetailViewStyle,
    val planDetailsDividerViewStyle: DividerViewStyle,
    val planDetailsSectionDividerViewStyle: DividerViewStyle,
    val planDetailsSectionSpaceViewStyle: SpaceViewStyle,
    val talkTextTabViewStyle: DataRowViewStyle,
    val planDetailsLargeDividerViewStyle: DividerViewStyle,
    val titleTextLabelsStyle: TextViewStyle,
    val bulletPointTextStyle: PageActionViewStyle,
    val subTitleTextStyle: TextViewStyle,
    val monthlyDataViewLinkOutStyle: WebLinkOutViewStyle,
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val disclaimerDividerViewStyle: DividerViewStyle,
    val disclaimerTextStyle: TextViewStyle,
    val monthlyPlanDetailWhiteViewStyle: MonthlyPlanDetailViewStyle,
    val planDetailsImageGridViewStyle: ImageGridViewStyle
)
