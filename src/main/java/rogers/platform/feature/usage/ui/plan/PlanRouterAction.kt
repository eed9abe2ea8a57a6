package rogers.platform.feature.usage.ui.plan

import io.reactivex.functions.Action

class PlanRouterAction(private val router: PlanContract.Router, private val kind: Int) :
    Action {
    /**
     * Kind 0 delegates, kind 1 opens the splash page, and every other kind opens the travel web
     * dialog.
     */
    override fun run() {
        when (kind) {
            0 -> `PlanPresenter$onSessionExpiredConfirmed$1$1`.onComplete(router)
            1 -> router.openSplashPage()
            else -> router.openGoWebPageDialog("goToTravelWebAction")
        }
    }
}
