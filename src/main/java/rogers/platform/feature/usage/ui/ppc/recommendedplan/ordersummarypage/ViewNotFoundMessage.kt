/*
 * Builds the missing-view error text only when invoked. It looks up the details view's resource
 * entry name through the presenter's context.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import rogers.platform.feature.usage.R

internal class ViewNotFoundMessage(private val presenter: OrderSummaryPagePresenter) : () -> String {

    override fun invoke() =
        "Failed to insert Plan Benefits view states; couldn't find view with ID [ " +
            presenter.context.getResources().getResourceEntryName(
                R.id.view_order_summary_view_details
            ) +
            " ]"
}
