/*
 * Forwards a tab click to the holder's listener with the holder's tab. The call sits between the
 * Dynatrace click callbacks, and the exit callback runs even if the listener throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.evlatra.myaccount.ui.main.MainTabViewHolder

class MainTabClickListener(val holder: MainTabViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            val listener = holder.listener
            // The click is dropped when no listener is set or the holder is disabled.
            if (listener != null && holder.enabled) {
                listener.onTabSelected(holder.tab)
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
