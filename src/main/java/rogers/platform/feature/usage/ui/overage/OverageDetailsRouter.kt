/*
 * Flow router for the overage details activity; its cleanup has nothing to release.
 */
package rogers.platform.feature.usage.ui.overage

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.FlowRouter

class OverageDetailsRouter @Inject constructor() : FlowRouter {
    override fun cleanUp() {
    }
}
