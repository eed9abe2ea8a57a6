/*
 * Router with no injected dependencies, whose cleanUp does nothing.
 */
package rogers.platform.feature.usage.ui.talkandtext

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.TalkAndTextRouterContract

class TalkAndTextDetailsRouter @Inject constructor() : TalkAndTextRouterContract{
    override fun cleanUp() {
    }
}
