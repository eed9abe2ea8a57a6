/*
 * Groups the visual settings for one screen into an immutable value: view style objects for rows,
 * headers, dividers, page actions and the help section, plus raw Int resource and color values.
 * Being a data class, it gets structural equality and copy(), so a variant can change one field
 * and keep the rest. The Int fields are distinguished only by their Android annotations, which
 * lint uses to check what is passed in.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import rogers.platform.view.adapter.common.CustomDividerViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PhoneHeaderViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class FinancingDetailsFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val financingDataRowViewStyle: DataRowViewStyle,
    val financingTitleTextViewStyle: TextViewStyle,
    val financingPhoneHeaderViewStyle: PhoneHeaderViewStyle,
    @param:DrawableRes val financingPhoneIconSrc: Int,
    @param:DrawableRes val financingPaymentIconSrc: Int,
    @param:DrawableRes val financingBalanceIconSrc: Int,
    @param:DrawableRes val financingInfoIconSrc: Int,
    val financingPageActionStyle: PageActionViewStyle,
    val financingMiddlePageActionStyle: PageActionViewStyle,
    val financingEndPageActionStyle: PageActionViewStyle,
    val financingInfoPageActionStyle: PageActionViewStyle,
    val financingBalanceEndPageActionStyle: PageActionViewStyle,
    val financingDividerViewStyle: CustomDividerViewStyle,
  @ColorInt val financingPerMonthFontStyle: Int,
  @param:DimenRes val financingPerMonthFontSize: Int,
  val financingNeedHelpStyle: NeedHelpViewStyle,
  val financingViewDetailsButtonStyle: PageActionViewStyle,
  @param:DrawableRes val financingDetailsRightIconSrc: Int,
  val financingDetailsPageActionViewStyleTitle: PageActionViewStyle,
  val financingMonthlyFinancingPaymentStyle: PageActionViewStyle,
  val financingDividerViewStyleBlack: CustomDividerViewStyle,
  val financingDetailsPageActionViewStyleSubTitle: PageActionViewStyle,
  val financingDataRowViewStyleBottom: DataRowViewStyle,
  val financingMiddleInfoPageActionStyle: PageActionViewStyle
)
