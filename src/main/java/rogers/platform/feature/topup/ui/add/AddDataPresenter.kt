package rogers.platform.feature.topup.ui.add

import javax.inject.Inject
import unnamed.AddDataContractInteractor
import unnamed.AddDataContractPresenter
import unnamed.AddDataContractRouter
import unnamed.AddDataHelper

class AddDataPresenter @Inject constructor(
    private val view: AddDataHelper?,
    private var interactor: AddDataContractInteractor?,
    private var router: AddDataContractRouter?
) : AddDataContractPresenter {

    override fun onInitializeRequested() {
        // Do nothing
    }

    /**
     * Nulling the references makes a second call a no-op. view is a val and is never cleared.
     */
    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        interactor = null
        router = null
    }

}
