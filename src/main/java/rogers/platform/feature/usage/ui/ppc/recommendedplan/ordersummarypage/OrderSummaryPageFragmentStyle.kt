/*
 * Groups every style setting for the order summary page of the recommended plan flow into one
 * immutable value. It pairs a base fragment style with per-element styles for text, buttons, data
 * rows, dividers, bullet points, a radio group, a check box, a web link and an image grid. A few
 * settings are plain Int values rather than style objects.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CheckBoxViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.RadioGroupViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.WebLinkOutViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * No parameter has a default, so callers must supply every style when building an instance. Being
 * a data class, two instances with equal fields compare equal, and copy can change single entries.
 * The Int fields (per-month font style and size, clickable span colour, warning icon source) carry
 * no type checking, so a wrong value is accepted here.
 */
data class OrderSummaryPageFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,

    val orderSummaryTitleStyle: TextViewStyle,
    val nameCtnTextStyle: TextViewStyle,
    val orderSummaryContinueButtonStyle: ButtonViewStyle,
    val orderSummaryPlanDetailViewStyle: MonthlyPlanDetailViewStyle,
    val orderSummaryTalkTextStyle: DataRowViewStyle,
    val orderSummarySpeedsTextStyle: TextViewStyle,
    val orderFeaturesTextStyle: TextViewStyle,
    val orderFeatureSubTitleTextStyle: TextViewStyle,
    val orderSummaryBulletPointStyle: PageActionViewStyle,
    val orderSummaryDividerViewStyle: DividerViewStyle,
    val orderSummaryPriceDetailsStyle: DataRowViewStyle,
    val orderSummaryLargeDividerViewStyle: DividerViewStyle,
    val orderSummaryPlanNameAndPriceStyle: DataRowViewStyle,
    val orderSummaryFeeDetailTitle: TextViewStyle,
    val orderSummaryChangeFeeDetailWaived: DataRowViewStyle,
    val orderSummaryChangeFeeDetail: DataRowViewStyle,
    val orderSummaryFeeDetailAmount: DataRowViewStyle,
    val orderSummaryPerMonthTextFontStyle: Int,
    val orderSummaryPerMonthTextFontSize: Int,
    val orderSummaryDurationStyle: DataRowViewStyle,
    val orderSummaryDiscountStyle: DataRowViewStyle,
    val orderSummarySendCopyRadioGroupViewStyle: RadioGroupViewStyle,
    val orderSummaryTermsCheckBoxViewStyle: CheckBoxViewStyle,
    val orderSummaryClickableSpanTextColor: Int,
    val orderSummaryViewDetailsLinkStyle: WebLinkOutViewStyle,
    val orderSummaryImageGridViewStyle: ImageGridViewStyle,
    val orderSummaryNewDiscountStyle: DataRowViewStyle,
    val orderSummaryCarriedDiscountStyle: DataRowViewStyle,
    val orderSummaryDeviceFinanceFeeStyle: DataRowViewStyle,
    val orderSummaryDeviceFinancingWarningIconSrc: Int,
    val orderSummaryDeviceFinancingErrorStyle: PageActionViewStyle,
)
