/*
 * Describes one payment history row for the shared adapter: its texts, style, optional row key and
 * view id, with viewId and viewType letting the adapter identify the item and pick its holder.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * View state for a payment history row.
 */
data class PaymentHistoryRowViewState(
    val dateText: CharSequence,
    val referenceText: CharSequence = "",
    val transactionText: CharSequence = "",
    val rightText: CharSequence,
    val style: PaymentHistoryRowViewStyle,
    val rowId: String = "",
    @param:IdRes val id: Int
) : AdapterViewState {

    override val viewId: Int
        get() = id

    /**
     * Fixed for every row, so all instances share one view type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_payment_history_row

}
