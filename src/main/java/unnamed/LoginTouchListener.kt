/*
 * Touch listener that counts presses in the fragment's demoModeCounter while the view still
 * handles each event as usual.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.evlatra.myaccount.ui.login.login.LoginFragment

class LoginTouchListener(val fragment: LoginFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // 0 is MotionEvent.ACTION_DOWN, so the counter goes up once per touch gesture and not on
        // move or lift events.
        if (motionEvent.action == 0) {
            fragment.demoModeCounter++
        }
        return if (view != null) view.onTouchEvent(motionEvent) else true
    }
}
