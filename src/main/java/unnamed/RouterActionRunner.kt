/*
 * Runs one of two router calls when the Action fires: type 0 calls showCtnNotListedErrorDialog,
 * and every other type opens the splash page.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansContract

class RouterActionRunner : Action {
    constructor(_router: ComparePlansContract.Router, _type: Int) {
        type = _type
        router = _router
    }

    @JvmField
    val type: Int
    @JvmField
    val router: ComparePlansContract.Router
    override fun run() {
        when (type) {
            0 -> router.showCtnNotListedErrorDialog()
            else -> router.openSplashPage()
        }
    }
}
