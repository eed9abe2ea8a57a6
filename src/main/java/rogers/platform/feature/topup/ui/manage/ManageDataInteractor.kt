/*
 * Supplies the manage-data interactor; its cleanUp releases nothing and does nothing.
 */
package rogers.platform.feature.topup.ui.manage

import javax.inject.Inject

import unnamed.InteractorContract

internal class ManageDataInteractor @Inject constructor(): InteractorContract {

    override fun cleanUp() = Unit
}
