package rogers.platform.feature.topup.ui.cancel

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.ViperRouter2

@StabilityInferred(parameters = 1)
class CancelDataRouter @Inject constructor() : ViperRouter2 {
  /**
   * Holds no references, so cleanup has nothing to release.
   */
  override fun cleanUp() = Unit
}
