/*
 * Describes one billing history row for the shared adapter: three texts, an arrow flag, a row
 * identifier and a style.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState

data class BillingHistoryRowViewState(
        val leftText: CharSequence,
        val centerText: CharSequence = "",
        val rightText: CharSequence,
        val style: BillingHistoryRowViewStyle,
        val isShowArrow : Boolean,
        val rowId : String  = "",
        @IdRes val id: Int
) : AdapterViewState {

    /**
     * The adapter id is the supplied id, while the view type is fixed for every row of this class.
     */
    @get:IdRes override val viewId: Int
        get() = id
    override val viewType: Int
        get() = R.id.adapter_view_type_billing_history_row
}
