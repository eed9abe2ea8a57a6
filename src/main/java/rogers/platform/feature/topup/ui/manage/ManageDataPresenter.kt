package rogers.platform.feature.topup.ui.manage

import javax.inject.Inject

import unnamed.InteractorContract
import unnamed.Injector
import unnamed.ManageDataPresenter2
import unnamed.RouterContract

internal class ManageDataPresenter @Inject constructor(
    private val view: Injector,
    private var interactor: InteractorContract?,
    private var router: RouterContract?
) : ManageDataPresenter2 {

    /**
     * Cleans up both collaborators before dropping them. Afterwards both are null, so a repeated
     * call does nothing.
     */
    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        interactor = null
        router = null
    }

    override fun onInitializeRequested() = Unit
}
