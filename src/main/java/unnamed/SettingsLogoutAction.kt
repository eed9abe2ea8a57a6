/*
 * Runs one of two presenter steps chosen by kind: kind 0 blanks the stored credentials, and any
 * other kind opens the splash page.
 */
package unnamed

import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsPresenter
import io.reactivex.functions.Action

class SettingsLogoutAction(
    val presenter: SettingsPresenter,
    val kind: Int
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                val preference = presenter.preferenceFacade
                // The !! throws if there is no preference facade, before any field is cleared.
                preference!!.authN = ""
                preference.authZ = ""
                preference.guid = ""
                preference.tokenSet = ""
                preference.setIdToken("")
            }
            else -> {
                // Nothing happens when no router is attached.
                presenter.router?.openSplashPage()
            }
        }
    }
}
