/*
 * Starts the compare-plans flow. It loads plan details on io, observes them on ui, and flatMaps
 * them through a helper into the pair that the success handler receives. Failures go to the error
 * handler, which logs them.
 */
package rogers.platform.feature.usage.ui.plan

internal class OpenComparePlansRequested(
    private val presenter: PlanPresenter,
    private val enableFallback: Boolean,
    private val withAnalytics: Boolean
) : () -> Unit {

    override fun invoke() {
        val interactor = presenter.interactor
        val schedulerFacade = presenter.schedulerFacade
        val compositeDisposable = presenter.disposables
        // If the presenter lacks an interactor, scheduler facade or disposables, the request is
        // dropped without any callback.
        if (interactor != null && schedulerFacade != null && compositeDisposable != null) {
            // The subscription joins the presenter's disposables, and the same container is handed
            // on for the nested upgrade subscription.
            interactor.planDetailsSingle
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .toObservable()
                .flatMap(PlanPresenterOpenComparePlansRequested1_1_1(interactor, schedulerFacade))
                .subscribe(
                    ComparePlansSuccessHandler(
                        presenter,
                        compositeDisposable,
                        interactor,
                        schedulerFacade,
                        enableFallback,
                        withAnalytics
                    ),
                    ComparePlansErrorHandler(presenter)
                )
                .let(compositeDisposable::add)
        }
    }
}
