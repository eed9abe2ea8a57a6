/*
 * Rx Action for a login view: type 0 calls triggeredLogin, and any other type calls
 * viewEasLoginOptions with true.
 */
package unnamed

import com.evlatra.myaccount.ui.login.login.LoginContract

import io.reactivex.functions.Action

class LoginViewAction(
    private val view: LoginContract.View,
    private val type: Int,
) : Action {

    override fun run() {
        when (type) {
            0 -> view.triggeredLogin()
            else -> view.viewEasLoginOptions(
                true
            )
        }
    }
}
