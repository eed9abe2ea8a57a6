/*
 * Holds the immutable data one monthly data plan row is drawn from: its texts, button visibility
 * and ids, a style, and an optional unlimited-usage summary state. As an AdapterViewState, it
 * reports its own id and a fixed view type to the adapter.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.component.unlimitedusagesummary.UnlimitedUsageSummaryViewModel
import rogers.platform.view.adapter.AdapterViewState

data class DataPlanViewState(
    val unlimitedUsagePlan: Boolean,
    val unlimitedUsageState: UnlimitedUsageSummaryViewModel.UnlimitedUsageSummaryState? = null,
    val dataWithUnits: CharSequence,
    val totalDataText: CharSequence,
    val addDataText: CharSequence,
    val showLeftButton: Boolean,
    val showRightButton: Boolean,
    val showDivider: Boolean,
    val style: DataPlanViewStyle,
    @IdRes val leftButtonId: Int,
    @IdRes val rightButtonId: Int,
    @IdRes val id: Int = View.NO_ID
) : AdapterViewState {
    /**
     * Returns the constructor's id, which is View.NO_ID when the caller passes none.
     */
    override val viewId: Int
        get() = id

    /**
     * Every instance gives the same view type resource id, so all data plan rows share one view
     * type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_monthly_data_plan
}
