/*
 * Presenter for the terms and conditions screen; initialize does nothing, and its only behaviour
 * is releasing collaborators.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.PpcTermsAndConditionsDependency
import unnamed.PpcTermsAndConditionsInteractorContract
import unnamed.PpcTermsAndConditionsRouterContract
import unnamed.ViperPresenter

class PpcTermsAndConditionsPresenter @Inject constructor(
        private val view: PpcTermsAndConditionsDependency?,
        interactor: PpcTermsAndConditionsInteractorContract?,
        router: PpcTermsAndConditionsRouterContract?) : ViperPresenter {

    private var interactor: PpcTermsAndConditionsInteractorContract? = interactor
    private var router: PpcTermsAndConditionsRouterContract? = router

    /**
     * Calls each collaborator's cleanup before nulling it, so the interactor and router are told
     * to clean up exactly once even if this runs twice.
     */
    override fun onCleanUpRequested(): Unit {
        interactor?.cleanUp()
        router?.cleanUp()

        interactor = null
        router = null
    }

    override fun onInitializeRequested(): Unit {
        // no-op
    }
}
