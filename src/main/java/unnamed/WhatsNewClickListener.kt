/*
 * Click listener for the what's-new screen. Code 0 advances the page, and other codes pass the
 * activity to the delegate's goToNextScreen, doing nothing while the fragment has no activity.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import rogers.platform.feature.more.ui.whatsnew.WhatsNewFragment

class WhatsNewClickListener(private val fragment: WhatsNewFragment, private val actionCode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            when (actionCode) {
                0 -> fragment.advancePage()
                else -> fragment.activity?.apply {
                    fragment.delegate.goToNextScreen(this, fragment.ctnAuthenticated, fragment.afterAction)
                }
            }
        } finally {
            // This call sits in finally, so every onClick_enter is paired with an exit even when
            // the handler throws.
            Callback.onClick_exit()
        }
    }
}
