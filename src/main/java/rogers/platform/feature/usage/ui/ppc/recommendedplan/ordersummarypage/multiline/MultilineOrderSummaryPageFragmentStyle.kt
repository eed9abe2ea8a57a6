/*
 * Collects, in one object, the styles for a multiline order summary screen: text, button,
 * data-row, divider, radio-group, checkbox, web-link, image-grid, expandable-row and page-action
 * styles, plus several Int values. All values are set once through the constructor, and nothing in
 * the class changes them afterwards. There is no logic here; views read the public properties they
 * need.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CheckBoxViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.RadioGroupViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.WebLinkOutViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Every constructor parameter is required and has no default, so each caller must pass all of
 * them. Since many adjacent parameters share a type, such as several DataRowViewStyle or
 * TextViewStyle values, passing them by position lets a swap compile silently, and inserting a new
 * parameter mid-list shifts every positional caller; named arguments avoid both. Properties
 * declared with val are read-only. This is a plain class, not a data class, so Kotlin generates no
 * equals, copy or componentN for it.
 */
class MultilineOrderSummaryPageFragmentStyle (
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    orderSummaryTitleStyle: TextViewStyle,
    nameCtnTextStyle: TextViewStyle,
    val orderSummaryContinueButtonStyle: ButtonViewStyle,
    val orderSummaryPlanDetailViewStyle: MonthlyPlanDetailViewStyle,
    val orderSummaryTalkTextStyle: DataRowViewStyle,
    orderSummarySpeedsTextStyle: TextViewStyle,
    val orderFeaturesTextStyle: TextViewStyle,
    val orderFeatureSubTitleTextStyle: TextViewStyle,
    orderSummaryBulletPointStyle: PageActionViewStyle,
    val orderSummaryDividerViewStyle: DividerViewStyle,
    val orderSummaryPriceDetailsStyle: DataRowViewStyle,
    val orderSummaryLargeDividerViewStyle: DividerViewStyle,
    val orderSummaryPlanNameAndPriceStyle: DataRowViewStyle,
    orderSummaryMonthlyPriceTextStyle: Int,
    orderSummaryMonthlyLabelStyle: Int,
    orderSummaryDurationStyle: DataRowViewStyle,
    orderSummaryDiscountStyle: DataRowViewStyle,
    val orderSummarySendCopyRadioGroupViewStyle: RadioGroupViewStyle,
    val orderSummaryTermsCheckBoxViewStyle: CheckBoxViewStyle,
    val orderSummaryClickableSpanTextColor: Int,
    val orderSummaryViewDetailsLinkStyle: WebLinkOutViewStyle,
    val orderSummaryImageGridViewStyle: ImageGridViewStyle,
    val expandableItemParentRowViewStyle: ExpandableItemParentRowViewStyle,
    val orderSummaryCombinedPlanViewStyle: DataRowViewStyle,
    val orderSummaryTotalMonthDataPlanViewStyle: DataRowViewStyle,
    val multilineOrderSummaryDividerStyle: DividerViewStyle,
    val multilineOrderSummaryNewDiscountStyle: DataRowViewStyle,
    val multilineOrderSummaryCarriedDiscountStyle: DataRowViewStyle,
    val multilineOrderSummaryDeviceFinanceFeeStyle: DataRowViewStyle,
    val multilineOrderSummaryDeviceFinancingWarningIconSrc: Int,
    val multilineOrderSummaryDeviceFinancingErrorStyle: PageActionViewStyle
)
