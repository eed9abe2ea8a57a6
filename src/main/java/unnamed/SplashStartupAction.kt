/*
 * Rx Action that asks the splash presenter to start up, and every caseId, unknown ones included,
 * makes the same onStartupRequested call.
 */
package unnamed

import com.garletra.genesis.ui.splash.splash.SplashPresenter
import io.reactivex.functions.Action

class SplashStartupAction(val presenter: SplashPresenter, val caseId: Int) : Action {
    override fun run() {
        when (caseId) {
            0 -> presenter.onStartupRequested()
            1 -> presenter.onStartupRequested()
            else -> presenter.onStartupRequested()
        }
    }
}
