/*
 * Holds the immutable data for one plan-detail row. Most text fields default to empty, and the
 * icon defaults to -1. The row's adapter type is always the fixed plan-detail type, and its view
 * id is the caller-supplied id.
 */
package rogers.platform.feature.usage.ui.plan.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

data class PlanDetailViewState(
    val itemTitle: CharSequence,
    val itemSubTitle: CharSequence,
    val itemSubHeader: CharSequence = "",
    val planCostLabel: CharSequence = "",
    val planCost: CharSequence = "",
    val planPeriod: CharSequence = "",
    val planCostContentDescription: CharSequence = "",
    val planDataLabel: CharSequence = "",
    val planData: CharSequence = "",
    val planUnit: CharSequence = "",
    val planDataContentDescription: CharSequence = "",
    val itemButtonText: CharSequence,
    val itemButtonContentDescription: CharSequence = "",
    @DrawableRes val itemIcon: Int = -1,
    val style: PlanDetailViewStyle,
    @IdRes val id: Int,
    val showButtonIcon: Boolean = true,
    val customButton: Boolean = false
) : AdapterViewState {

    override val viewType: Int
        get() = R.id.adapter_view_type_plan_detail
    /**
     * The view id is taken straight from id, so two states built with the same id report the same
     * view id.
     */
    override val viewId: Int
        get() = id

}
