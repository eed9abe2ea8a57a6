/*
 * Supplies an injectable router with nothing to release; its cleanUp does nothing.
 */
package rogers.platform.feature.topup.ui.cancel

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.ViperRouter

class CancelDataRouter @Inject constructor() : ViperRouter {
  override fun cleanUp() = Unit
}
