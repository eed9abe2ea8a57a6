/*
 * Supplies an injectable interactor that does no work of its own; its cleanUp does nothing.
 */
package rogers.platform.feature.topup.ui.cancel

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.ViewInteractorContract

class CancelDataInteractor @Inject constructor() : ViewInteractorContract {
  override fun cleanUp() = Unit
}
