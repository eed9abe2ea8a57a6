/*
 * Rx Action whose caseId picks both the type that target must have and the work done: 0 and 1 call
 * a LoginPresenter, and any other value resets the stored login values in a PreferenceFacade.
 */
package unnamed

import com.evlatra.myaccount.ui.login.login.LoginPresenter
import io.reactivex.functions.Action
import rogers.platform.common.utils.PreferenceFacade

class LoginCleanupAction(val target: Any, val caseId: Int) : Action {
    override fun run() {
        when (caseId) {
            0 -> {
                val presenter = target as LoginPresenter
                presenter.clearSessionData()
            }
            1 -> {
                val presenter = target as LoginPresenter
                presenter.onEasErrorsConfirmed()
            }
            else -> {
                val preferences = target as PreferenceFacade
                // The five values are written one after another, so if one setter fails, the later
                // ones keep their earlier values.
                preferences.setAuthN("")
                preferences.setAuthZ("")
                preferences.setGuid("")
                preferences.setTokenSet("")
                preferences.setIdToken("")
            }
        }
    }
}
