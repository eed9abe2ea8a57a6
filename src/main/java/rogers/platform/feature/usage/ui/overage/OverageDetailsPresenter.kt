/*
 * Presenter for the overage details activity. Initialization does nothing. Cleanup releases the
 * interactor and the router, then nulls both references so each is cleaned up only once.
 */
package rogers.platform.feature.usage.ui.overage

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.FlowRouter
import unnamed.OverageDetailsInteractorContract
import unnamed.OverageDetailsPresenterContract
import unnamed.OverageDetailsView

class OverageDetailsPresenter @Inject constructor(
    private val view: OverageDetailsView,
    private var interactor: OverageDetailsInteractorContract?,
    private var router: FlowRouter?
) : OverageDetailsPresenterContract {
    override fun onInitializeRequested() {
    }

    override fun onCleanUpRequested() {
        // On a repeated cleanup request both fields are already null, so the safe calls do
        // nothing.
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
    }
}
