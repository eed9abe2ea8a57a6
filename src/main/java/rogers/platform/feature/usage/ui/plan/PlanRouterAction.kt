package rogers.platform.feature.usage.ui.plan

import io.reactivex.functions.Action

class PlanRouterAction(private val router: PlanContract.Router, private val kind: Int) :
    Action {
    /**
     * Kinds 0 (session expiry confirmed) and 1 open the splash page, and every other kind opens the travel web
     * dialog.
     */
    override fun run() {
        when (kind) {
            0, 1 -> router.openSplashPage()
            else -> router.openGoWebPageDialog("goToTravelWebAction")
        }
    }
}
