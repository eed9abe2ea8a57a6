/*
 * Action for the PIN verify presenter: code 0 clears the view's PIN input, and any other code goes
 * to the send-PIN screen. A null view or router skips the call.
 */
package unnamed

import com.evlatra.myaccount.ui.pin.verify.VerifyPresenter
import io.reactivex.functions.Action

class VerifyPresenterAction(private val presenter: VerifyPresenter,
                            private val action: Int) : Action {
    override fun run() {
        when (this.action) {
            0 -> presenter.view?.clearPinInput()
            else -> presenter.router?.goToSendPinScreen()
        }
    }
}
