/*
 * Gathers the styles for an order summary screen: headers, disclaimer, title and description text,
 * data rows in plain and bold, three spacing sizes, a button, a divider, a terms checkbox and a
 * colour for clickable text spans.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CheckBoxViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

/**
 * Five properties share TextViewStyle and three share SpaceViewStyle, so positional arguments can
 * be swapped without a compile error. The span colour is a bare Int, so any Int is accepted there.
 * The class is not a data class and gets no copy.
 */
class OrderSummaryFragmentStyle(
    val orderSummaryLargeHeaderStyle: TextViewStyle,
    val orderSummaryHeaderStyle: TextViewStyle,
    val orderSummaryDisclaimerStyle: PageActionViewStyle,
    val orderSummaryTitleTextViewStyle: TextViewStyle,
    val orderSummaryDescriptionTextViewStyle: TextViewStyle,
    val orderSummaryTextNotIncludedTextViewStyle: TextViewStyle,
    val orderSummaryDataTextViewStyle: DataRowViewStyle,
    val orderSummaryDataBoldTextViewStyle: DataRowViewStyle,
    val mediumSpaceViewStyle: SpaceViewStyle,
    val spaceViewStyle: SpaceViewStyle,
    val largeSpaceViewStyle: SpaceViewStyle,
    val buttonViewStyle: ButtonViewStyle,
    val dividerViewStyle: DividerViewStyle,
    val orderSummaryTermsCheckBoxViewStyle: CheckBoxViewStyle,
    val orderSummaryClickableSpanTextColor: Int
)
