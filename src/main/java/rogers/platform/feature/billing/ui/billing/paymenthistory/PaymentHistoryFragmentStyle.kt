/*
 * Groups every style the payment history screen needs. It holds the base fragment style plus
 * separate row, title divider, row divider, sort-by, image and message text styles, with value
 * equality and copy from being a data class.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory

import rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle
import rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class PaymentHistoryFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val paymentHistoryRowStyle: PaymentHistoryRowViewStyle,
    val paymentHistoryTitleDividerViewStyle: DividerViewStyle,
    val paymentHistoryRowDividerViewStyle: DividerViewStyle,
    val paymentHistorySortByViewStyle: SortByViewStyle,
    val paymentHistoryImageViewStyle: ImageViewStyle,
    val paymentHistoryMessageTextViewStyle: TextViewStyle
)
