/*
 * Holds the immutable display state for one data-line row in an adapter list. It supplies the
 * row's texts, its optional action, and the bill-cycle dates and link path tied to that action.
 */
package rogers.platform.feature.topup.ui.manage.manage.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.topup.R
import rogers.platform.view.adapter.AdapterViewState

data class DataLineItemViewState(
    val leftText: CharSequence = "",
    val rightText: CharSequence?,
    val code: String?,
    val actionText: CharSequence? = null,
    val actionContentDescription: String? = null,
    val showAction: Boolean = false,
    val enableAction: Boolean = false,
    val currentBillCycleEndDate: String? = null,
    val nextBillCycleStartDate: String? = null,
    val actionLinkPath: String? = null,
    val style: DataLineItemViewStyle,
    @IdRes val id: Int
) : AdapterViewState {
    /**
     * viewId simply returns the id passed at construction.
     */
    override val viewId: Int get() = id

    /**
     * Every instance reports this same view type, whatever its style.
     */
    override val viewType: Int get() = R.id.adapter_view_type_data_line_item
}
