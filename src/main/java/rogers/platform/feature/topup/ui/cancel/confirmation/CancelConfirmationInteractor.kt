/*
 * Supplies an injectable interactor for the confirmation screen; its cleanUp does nothing.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.ContractInteractor

class CancelConfirmationInteractor @Inject constructor() : ContractInteractor {
  override fun cleanUp() = Unit
}
