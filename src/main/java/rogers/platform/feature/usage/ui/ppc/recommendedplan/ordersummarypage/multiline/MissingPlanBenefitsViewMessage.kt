/*
 * Lazily builds the error message for when plan benefit view states can't be inserted, naming the
 * resource entry of the missing details view ID.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.feature.usage.R

internal class MissingPlanBenefitsViewMessage(
    private val presenter: MultilineOrderSummaryPagePresenter
) : Function0<String> {

    override fun invoke() =
        "Failed to insert Plan Benefits view states; couldn't find view with ID" +
                " [ ${presenter.context.resources.getResourceEntryName(R.id.view_order_summary_view_details)} ]"
}
