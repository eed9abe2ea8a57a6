package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.compose.ui.platform.ViewCompositionStrategy

import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemMonthlyDataAndAddDataBinding
import rogers.platform.feature.usage.ui.component.unlimitedusagesummary.UnlimitedUsageSummaryView
import rogers.platform.view.adapter.BaseViewHolder

/**
 * DataPlanViewHolder
 *
 * A ViewHolder which displays the customers current data usage. It will display two different views to the customer
 * depending on the customers data plan.
 *
 * If the customer has a finite data plan, the legacy data plan view will be shown.
 * If the customer has an unlimited data plan, [UnlimitedUsageSummaryView] will be shown.
 */
class DataPlanViewHolder(viewGroup: ViewGroup, val callback: Callback?) :
    BaseViewHolder<DataPlanViewState>(R.layout.item_monthly_data_and_add_data, viewGroup) {

    private val binding = ItemMonthlyDataAndAddDataBinding.bind(itemView).apply {
        // Disposes the composition once detached, not when the holder is recycled.
        this.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    override fun bind(viewState: DataPlanViewState) {
        binding.apply {
            state = viewState
            // Data class equality skips reassigning a style equal by value.
            if (style != viewState.style) {
                style = viewState.style
            }
            this.callback = this@DataPlanViewHolder.callback
        }

        val unlimitedUsagePlan = viewState.unlimitedUsagePlan

        val legacyRemainingDataPlanView = binding.addDataRow
        val unlimitedUsageComposeView = binding.composeView
        // A true flag with null state still shows the legacy view.
        if (unlimitedUsagePlan && viewState.unlimitedUsageState != null) {
            unlimitedUsageComposeView.visibility = View.VISIBLE
            legacyRemainingDataPlanView.visibility = View.GONE

            // Click reports the view id with leftButtonId; a null callback ignores it.
            unlimitedUsageComposeView.setContent {
                UnlimitedUsageSummaryView(
                    state = viewState.unlimitedUsageState,
                    onViewDetailsClick = {
                        callback?.onDataPlanViewClicked(viewState.id, viewState.leftButtonId)
                    },
                )
            }
        } else {
            unlimitedUsageComposeView.visibility = View.GONE
            legacyRemainingDataPlanView.visibility = View.VISIBLE

            // Empty content replaces any earlier summary when a holder is reused.
            unlimitedUsageComposeView.setContent { }
        }
    }

    interface Callback {
        /**
         * analyticBinding defaults to null, so callers may omit it.
         */
        fun onDataPlanViewClicked(
            @IdRes id: Int,
            @IdRes buttonId: Int,
            analyticBinding: Any? = null,
        )
    }
}
