/*
 * Interactor for the find-account-number screen; it declares no members of its own.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber

import javax.inject.Inject
import unnamed.FindAccountNumberInteractorContract

class FindAccountNumberInteractor @Inject constructor() : FindAccountNumberInteractorContract
