/*
 * Interactor for the overage details activity; it keeps no state, so cleanup has nothing to
 * release.
 */
package rogers.platform.feature.usage.ui.overage

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.OverageDetailsInteractorContract

class OverageDetailsInteractor @Inject constructor() : OverageDetailsInteractorContract {
    override fun cleanUp() {
    }
}
