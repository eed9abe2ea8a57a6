/*
 * Groups the visual styles and icon resource for the view-bill balance row, alert action, banner
 * action and no-bill balance action.
 */
package rogers.platform.feature.billing.ui.billing.viewbill

import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle

data class ViewBillFragmentStyle(

    val viewBillBalanceViewStyle: BalanceViewStyle,
    val viewBillAlertPageActionViewStyle: PageActionViewStyle,
    val viewBillAlertPageActionIcon: Int,

    val viewBillIPPBannerActionViewStyle: PageActionViewStyle,

    val billingCurrentBalanceNoBillIPPViewStyle: PageActionViewStyle
)
