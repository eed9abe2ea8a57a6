/*
 * Add-data presenter: initialization does nothing, while cleanup has the interactor and router
 * clean up and then drops both.
 */
package rogers.platform.feature.topup.ui.add

import javax.inject.Inject

class AddDataPresenter @Inject constructor(
    private val view: AddDataContract.View?,
    private var interactor: AddDataContract.Interactor?,
    private var router: AddDataContract.Router?
) : AddDataContract.Presenter {

    override fun onInitializeRequested() {
        // Do nothing
    }

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        // Setting them to null makes a repeated cleanup call a no-op through the safe calls; the
        // view reference is kept.
        interactor = null
        router = null
    }

}
