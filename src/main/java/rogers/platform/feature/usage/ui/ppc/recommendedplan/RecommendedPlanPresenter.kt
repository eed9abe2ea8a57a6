/*
 * Presenter for the recommended plan screen whose only behaviour is cleanup; initialize does
 * nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.RecommendedPlanInteractorContract
import unnamed.RecommendedPlanViewContract
import unnamed.RecommendedPlanPresenterContract
import unnamed.ViperNavRouter

class RecommendedPlanPresenter @Inject constructor(
        private val view: RecommendedPlanViewContract?,
        interactor: RecommendedPlanInteractorContract?,
        router: ViperNavRouter?) : RecommendedPlanPresenterContract {

    private var interactor: RecommendedPlanInteractorContract? = interactor
    private var router: ViperNavRouter? = router

    /**
     * Cleans up the interactor and the router, then nulls them, so a later call skips both and the
     * presenter holds no references afterwards.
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
