/*
 * Routes login-screen clicks by opcode to the fragment's presenter: 0 runs the sign-in sequence, 1
 * guest sign-in, and any other opcode registration. Every branch wraps its calls in Dynatrace
 * Callback enter and exit inside try/finally. A null presenter makes the click a no-op.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.evlatra.myaccount.ui.login.login.LoginFragment

class LoginClickListener(val `$fragment`: LoginFragment, val `$opcode`: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (`$opcode`) {
            0 -> {
                Callback.onClick_enter(it)
                try {
                    // The order is analytics capture, then deeplink reset, then the pre-auth
                    // request, and the presenter is re-read through ?. for each call.
                    `$fragment`.presenter?.analyticsSignInCapture()
                    `$fragment`.presenter?.resetDeeplink()
                    `$fragment`.presenter?.onPreAuthApiRequested("", false)
                } finally {
                    Callback.onClick_exit()
                }
            }
            1 -> {
                Callback.onClick_enter(it)
                try {
                    `$fragment`.presenter?.onEasGuestSignInRequested()
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                Callback.onClick_enter(it)
                try {
                    `$fragment`.presenter?.onEasRegisterRequested()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
