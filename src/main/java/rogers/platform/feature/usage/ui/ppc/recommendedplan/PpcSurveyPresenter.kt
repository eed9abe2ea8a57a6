/*
 * Presenter for the survey screen that does no work on initialize. On cleanup it asks the
 * interactor and the router to clean up, then drops both references. A repeated cleanup call
 * therefore finds them null and does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.ActivityContract
import unnamed.PpcSurveyPresenterContract
import unnamed.PpcSurveyRouterContract
import unnamed.ViewInteractor

class PpcSurveyPresenter @Inject constructor(
        private val view: ActivityContract?,
        interactor: ViewInteractor?,
        router: PpcSurveyRouterContract?
) : PpcSurveyPresenterContract {
    private var interactor: ViewInteractor? = interactor
    private var router: PpcSurveyRouterContract? = router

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
