/*
 * Presenter for the temporary suspension screen: initialization does nothing, and cleanup forwards
 * to the interactor and router.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension

import javax.inject.Inject

import unnamed.ContractRouter
import unnamed.TemporarySuspensionBaseInteractor
import unnamed.TemporarySuspensionBasePresenter
import unnamed.TemporarySuspensionView

class TemporarySuspensionPresenter @Inject constructor(
    private val view: TemporarySuspensionView?,
    private var interactor: TemporarySuspensionBaseInteractor?,
    private var router: ContractRouter?
    ) :TemporarySuspensionBasePresenter {
    override fun onInitializeRequested() {
        //no op
    }

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()
        // Clearing both references makes any later onCleanUpRequested call skip both cleanups.
        interactor = null
        router = null
    }

}
