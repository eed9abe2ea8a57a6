/*
 * Action that opens the splash page through the order-summary router it was built with.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageContract

class SplashRouteAction(@JvmField val router: OrderSummaryPageContract.Router) : Action {

	override fun run() {
		val router = this.router
		router.openSplashPage()
	}
}
