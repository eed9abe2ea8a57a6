/*
 * Runs as an RxJava Action that passes the stored flag to one target. For kind 0 the target must
 * be a LoginContract.View, and for any other kind an InboxCampaignWrapper. A target of the wrong
 * type throws on the cast.
 */
package unnamed

import com.evlatra.myaccount.ui.login.login.LoginContract
import io.reactivex.functions.Action
import rogers.platform.sdk.braze.InboxCampaignWrapper

class CompletionAction2(val kind: Int, val target: Any, val flag: Boolean) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as LoginContract.View
                view.viewEasLoginOptions(flag)
                return
            }
            else -> {
                val wrapper = target as InboxCampaignWrapper
                wrapper.setRead(flag)
                return
            }
        }
    }
}
