/*
 * Groups the styles used by the billing history screen: the base fragment style, separate divider
 * and row styles for the title and data rows, the sort-by control, and one text and one image
 * style.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory

import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewStyle
import rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Title and data variants share the same style types and differ only in the values passed to this
 * class.
 */
data class BillingHistoryFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val billingHistoryTitleDividerViewStyle: DividerViewStyle,
    val billingHistoryDataDividerViewStyle: DividerViewStyle,
    val billingHistoryTitleRowViewStyle: BillingHistoryRowViewStyle,
    val billingHistoryDataRowViewStyle: BillingHistoryRowViewStyle,
    val billingHistoryDateSortByViewStyle: SortByViewStyle,
    val billHistoryTextViewStyle: TextViewStyle,
    val billingHistoryImageViewStyle: ImageViewStyle
)
