/*
 * Opens the splash page through the multiline order-summary router each time the action runs, and
 * does nothing else.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageContract

class OrderSummarySplashAction(
    private val router: MultilineOrderSummaryPageContract.Router,
) : Action {
    override fun run() {
        router.openSplashPage()
    }
}
