/*
 * Holds the injected view, interactor and router. Cleanup forwards cleanUp to both collaborators,
 * and initialization does nothing.
 */
package rogers.platform.feature.topup.ui.manage

import javax.inject.Inject

import unnamed.InteractorContract
import unnamed.RouterContract

class ManageDataPresenter @Inject constructor(
    private val view: ManageDataContract.View,
    private var interactor: InteractorContract?,
    private var router: RouterContract?
) : ManageDataContract.Presenter {

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        // Nulling both references makes later cleanup calls no-ops through the safe calls above.
        interactor = null
        router = null
    }

    override fun onInitializeRequested() = Unit
}
