/*
 * Adapts several router and interactor calls to one Rx Action, picking the call by an integer id.
 * The target is cast to whatever type that id expects, so a mismatched target and id throw
 * ClassCastException.
 */
package rogers.platform.feature.more.ui

import io.reactivex.functions.Action

/**
 * Runs one of several router or interactor actions, selected by [actionId].
 */
class ActionRunner(private val target: Any, private val actionId: Int) : Action {
    override fun run() {
        when (actionId) {
            0 -> `MorePresenter$onSessionExpiredRequested$1$1`.onComplete(target as MoreContract.Router)
            1 -> (target as MoreContract.Router).openSplashPage()
            2 -> (target as MoreContract.Router).openSplashPage()
            3 -> (target as MoreContract.Router).openDataBytesHistoryPage()

            else -> {
                (target as MoreInteractor).preferenceFacade?.apply {
                    reset()
                    authN = ""
                    authZ = ""
                    idToken = ""
                    guid = ""
                    tokenSet = ""
                    isCtnAuth = false
                    selectedEnv = -1
                }
            }
        }
    }
}
